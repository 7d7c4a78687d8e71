/*
 * Once setContentView has run, the title bar exists; a setTitle before then only sets the
 * activity's own title. The screen's own layout always sits in the body below the bar.
 */
package com.support.framework.base;

import android.view.ViewGroup;

import com.support.resources.IdRes;
import com.support.resources.LayoutRes;

/**
 * A BaseActivity whose content sits under the title bar: setContentView puts the layout into the
 * body of base_activity, and the title set through setTitle / setTitleText shows in the bar.
 */
public class TitleActivity extends BaseActivity {

	private TitleBar titleBar;

	@Override
	public void setContentView(int layoutResID) {
		// The base frame is set first, so the title bar and the body exist before the screen's
		// layout is inflated into the body.
		super.setContentView(LayoutRes.base_activity);
		titleBar = new TitleBar(findViewById(IdRes.base_activity_layout_title), this);
		getLayoutInflater().inflate(layoutResID, (ViewGroup) findViewById(IdRes.base_activity_fl_body));
	}

	@Override
	public void setTitle(CharSequence title) {
		super.setTitle(title);
		if (titleBar != null) {
			titleBar.setTitle(title);
		}
	}

	@Override
	public void setTitle(int titleId) {
		// Routed through the CharSequence form so the bar shows the text too.
		setTitle(getText(titleId));
	}

	public void setTitleText(String title) {
		setTitle(title);
	}

	public TitleBar getTitleBar() {
		return titleBar;
	}
}

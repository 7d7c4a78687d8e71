/*
 * Wraps three views that it finds by id in the bar. The constructor installs finish() as the
 * default back action, and setOnBackClickListener replaces it.
 */
package com.support.framework.base;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.support.resources.IdRes;

/**
 * The title bar of a TitleActivity (layout base_layout_title): back arrow and title on the left,
 * an optional button on the right. The back arrow and the title finish the activity unless
 * another listener is set.
 */
public class TitleBar {

	private TextView titleView;
	private ImageView backView;
	private ImageView rightView;

	TitleBar(View bar, final Activity activity) {
		titleView = (TextView) bar.findViewById(IdRes.base_title_tv_left);
		backView = (ImageView) bar.findViewById(IdRes.base_title_img_left);
		// The right button appears only once setRightButton is called.
		rightView = (ImageView) bar.findViewById(IdRes.base_title_img_right);
		setOnBackClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.finish();
			}
		});
	}

	void setTitle(CharSequence title) {
		titleView.setText(title);
	}

	public void setOnBackClickListener(View.OnClickListener listener) {
		backView.setOnClickListener(listener);
		// The title text shares the back listener, so tapping it acts as back too.
		titleView.setOnClickListener(listener);
	}

	public void setRightButton(int drawableRes, View.OnClickListener listener) {
		rightView.setImageResource(drawableRes);
		rightView.setOnClickListener(listener);
		// Shown here and nowhere else; nothing in this class hides it again.
		rightView.setVisibility(View.VISIBLE);
	}
}

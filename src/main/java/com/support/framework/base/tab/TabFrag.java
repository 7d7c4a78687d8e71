/*
 * Keeps the tab buttons and the pager in step both ways: checking a tab moves the pager, and
 * selecting a page checks its tab and moves the worm line. Tab ids equal their indexes, so ids and
 * page positions can be swapped for each other. initViews must run before setTabs, since setTabs
 * uses the views it finds.
 */
package com.support.framework.base.tab;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.support.framework.base.BaseFrag;
import com.support.resources.IdRes;
import com.support.resources.LayoutRes;

import java.util.List;

/**
 * A BaseFrag of pages in a ViewPager under a strip of tabs (a RadioGroup of base_null_radiobtn
 * buttons with a "worm" line under the chosen one). The tabs come from createTabs once the view
 * exists, or later from setTabs.
 */
public abstract class TabFrag extends BaseFrag implements RadioGroup.OnCheckedChangeListener {

	private List<TabItem> tabs;
	private ViewPager pager;
	private HorizontalScrollView tabScroll;
	private RadioGroup tabGroup;
	private View wormView;

	/* May return null when the tabs are set later through setTabs */
	protected abstract List<TabItem> createTabs();

	@Override
	protected int getLayoutId() {
		return LayoutRes.base_frag_tab;
	}

	@Override
	protected void initViews(View view) {
		pager = (ViewPager) view.findViewById(IdRes.base_layout_tab_pager);
		tabScroll = (HorizontalScrollView) view.findViewById(IdRes.base_layout_tab);
		tabGroup = (RadioGroup) view.findViewById(IdRes.base_layout_tab_drg);
		wormView = view.findViewById(IdRes.base_layout_tab_view_worm);
		tabGroup.setOnCheckedChangeListener(this);
		// Selecting a page only checks its tab and moves the worm; the pager is changed through
		// onCheckedChanged.
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// check() fires onCheckedChanged, which sets the pager to the page it is already
				// on.
				tabGroup.check(position);
				moveWorm(position);
			}
		});
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs after onCreateView, so the views from initViews already exist.
		List<TabItem> items = createTabs();
		if (items != null) {
			setTabs(items);
		}
	}

	public void setTabs(List<TabItem> items) {
		tabs = items;
		// Old buttons are removed first, so repeated calls do not pile up tabs.
		tabGroup.removeAllViews();
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		for (int i = 0; i < tabs.size(); i++) {
			// Inflated with the group as parent for its layout params, then attached by addView.
			RadioButton button = (RadioButton) inflater.inflate(LayoutRes.base_null_radiobtn, tabGroup, false);
			// the id of a tab is its index
			button.setId(i);
			button.setText(tabs.get(i).getTitle());
			tabGroup.addView(button);
		}
		// A FragmentPagerAdapter on the child manager, so the page fragments belong to this
		// fragment; getItem is asked only for pages not yet created.
		pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return tabs.get(position).getFragment();
			}

			@Override
			public int getCount() {
				return tabs.size();
			}
		});
		// Checks the tab of the current page; that check fires onCheckedChanged too.
		tabGroup.check(pager.getCurrentItem());
		// Posted because the new buttons have no width or position until they are laid out.
		tabGroup.post(new Runnable() {
			@Override
			public void run() {
				moveWorm(pager.getCurrentItem());
			}
		});
	}

	public void selectTab(int index, boolean smooth) {
		pager.setCurrentItem(index, smooth);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// RadioGroup reports -1 when the check is cleared, and that matches no page.
		if (checkedId >= 0) {
			pager.setCurrentItem(checkedId);
		}
	}

	/* Puts the worm line under the tab at index and scrolls that tab into sight */
	private void moveWorm(int index) {
		View button = tabGroup.getChildAt(index);
		// No button at that index, e.g. before any tabs are set.
		if (button == null) {
			return;
		}
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) wormView.getLayoutParams();
		// The worm takes the tab's width and its left offset within the group.
		params.width = button.getWidth();
		params.leftMargin = button.getLeft();
		wormView.setLayoutParams(params);
		// Centres the tab in the scroll view: a tab at 300 that is 100 wide, in a view 400 wide,
		// scrolls to 300 - 150 = 150.
		tabScroll.smoothScrollTo(button.getLeft() - (tabScroll.getWidth() - button.getWidth()) / 2, 0);
	}
}

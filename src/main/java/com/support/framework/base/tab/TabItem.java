/*
 * Both values are fixed in the constructor and there are no setters, so a tab keeps the fragment
 * and title it was given, null included.
 */
package com.support.framework.base.tab;

import android.support.v4.app.Fragment;

/**
 * One page of a TabFrag: the fragment and the title of its tab.
 */
public class TabItem {

	private Fragment fragment;
	private String title;

	public TabItem(Fragment fragment, String title) {
		this.fragment = fragment;
		this.title = title;
	}

	public Fragment getFragment() {
		return fragment;
	}

	public String getTitle() {
		return title;
	}
}

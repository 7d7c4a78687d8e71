// Stand-in for the pull-to-refresh library the app had copied in as com.pulltorefresh (a list
// widget): the refresh listener.
package com.pulltorefresh;

import android.view.View;

/**
 * Told when a refresh starts; the caller ends it with PullToRefreshBase.onRefreshComplete().
 */
public interface OnRefreshListener<V extends View> {

	void onRefresh(PullToRefreshBase<V> refreshView);
}

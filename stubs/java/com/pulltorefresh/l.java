// Stand-in for the pull-to-refresh library the app had copied in as com.pulltorefresh (a list
// widget): the refresh listener, under the short names the callers use (a = on refresh).
package com.pulltorefresh;

import android.view.View;

/**
 * Told when a refresh starts; the caller ends it with PullToRefreshBase.f().
 */
public interface l<V extends View> {

	void a(PullToRefreshBase<V> refreshView);
}

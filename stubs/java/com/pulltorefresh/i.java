// Stand-in for the pull-to-refresh library the app had copied in as com.pulltorefresh (a list
// widget): the refresh mode, under the short name the callers use.
package com.pulltorefresh;

/**
 * Refresh mode: DISABLED (no pull), PULL_FROM_START (pull down at the top of the list).
 */
public enum i {
	DISABLED, PULL_FROM_START
}

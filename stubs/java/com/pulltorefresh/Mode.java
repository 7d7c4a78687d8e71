// Stand-in for the pull-to-refresh library the app had copied in as com.pulltorefresh (a list
// widget): the refresh mode.
package com.pulltorefresh;

/**
 * Refresh mode: DISABLED (no pull), PULL_FROM_START (pull down at the top of the list).
 */
public enum Mode {
	DISABLED, PULL_FROM_START
}

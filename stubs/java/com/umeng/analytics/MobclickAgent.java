// Stand-in for the Umeng Analytics SDK (usage analytics): events are not recorded or sent
// anywhere; both calls do nothing.
package com.umeng.analytics;

import android.content.Context;

/**
 * Analytics event and lifecycle calls.
 */
public class MobclickAgent {

	public static void onEvent(Context context, String eventId) {
	}

	public static void onKillProcess(Context context) {
	}
}

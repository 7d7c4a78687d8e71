// Stand-in for the Umeng Analytics SDK (usage analytics): nothing is collected or sent here,
// so the setting has no effect.
package com.umeng.analytics;

/**
 * Analytics settings.
 */
public class AnalyticsConfig {

	public static void enableEncrypt(boolean enable) {
	}
}

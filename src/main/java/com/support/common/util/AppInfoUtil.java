/*
 * Reads the UMENG_CHANNEL value from the application's manifest meta-data through PackageManager.
 */
package com.support.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The app's distribution channel.
 */
public class AppInfoUtil {

	/* the UMENG_CHANNEL meta-data of the application, null if there is none */
	public static String getChannel(Context context) {
		try {
			// GET_META_DATA is needed; without it, metaData is not filled in.
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			// metaData is null when the application declares no meta-data at all.
			return info.metaData == null ? null : info.metaData.getString("UMENG_CHANNEL");
		} catch (PackageManager.NameNotFoundException e) {
			// The checked exception must be handled even for the app's own package name.
			return null;
		}
	}
}

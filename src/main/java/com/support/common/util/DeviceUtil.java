/*
 * Reads the installed version code and the active network kind through Android system services,
 * and starts a phone call intent.
 */
package com.support.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.support.framework.broadcast.NetType;

/**
 * Device facts (app version, network) and the phone call.
 */
public class DeviceUtil {

	/* versionCode of the installed app, 0 if unknown */
	public static int getVersionCode(Context context) {
		try {
			// Flags 0: only the plain PackageInfo fields are needed.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	public static NetType getNetType(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// No active network, or one that is not yet connected, counts as NONET.
		if (info == null || !info.isConnected()) {
			return NetType.NONET;
		}
		// Every connected type other than Wi-Fi, such as Ethernet, is reported as MOBILE.
		return info.getType() == ConnectivityManager.TYPE_WIFI ? NetType.WIFI : NetType.MOBILE;
	}

	/* calls the number straight away (CALL_PHONE permission) */
	public static void callPhone(Context context, String phone) {
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
		// ACTION_CALL dials without a confirmation screen; without the CALL_PHONE permission,
		// startActivity throws a SecurityException.
		context.startActivity(intent);
	}
}

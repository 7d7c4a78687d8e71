/*
 * Uses the application context, so it can be called with no activity at hand, from a thread that
 * has a Looper.
 */
package com.support.common.util;

import android.widget.Toast;

import com.support.BaseApp;

/**
 * Short toast on the application context.
 */
public class ToastUtil {

	public static void show(String text) {
		Toast.makeText(BaseApp.getAppContext(), text, Toast.LENGTH_SHORT).show();
	}
}

/*
 * Thin wrappers over Log.d, Log.i and Log.e that accept either a tag string or any object as the
 * tag.
 */
package com.support.common.util.log;

import android.util.Log;

/**
 * Logging through android.util.Log. The tag is a String or an object whose class name is used.
 */
public class Logger {

	public static void debug(Object tag, String msg) {
		Log.d(tagOf(tag), msg);
	}

	public static void info(Object tag, String msg) {
		Log.i(tagOf(tag), msg);
	}

	public static void error(Object tag, String msg) {
		Log.e(tagOf(tag), msg);
	}

	private static String tagOf(Object tag) {
		// Any tag that is not a String gives its class's simple name, e.g. an activity instance
		// logs under its class name.
		return tag instanceof String ? (String) tag : tag.getClass().getSimpleName();
	}
}

/*
 * Reads strings, colors and drawable ids through the application context that BaseApp holds.
 */
package com.support.common.utils;

import com.support.BaseApp;

/**
 * Resource lookups on the application context, also by name.
 */
public class ResourceUtil {

	public static String getString(int resId) {
		return BaseApp.getAppContext().getString(resId);
	}

	public static int getColor(int colorId) {
		return BaseApp.getAppContext().getResources().getColor(colorId);
	}

	/* id of the drawable with this name, or defaultId if there is none */
	public static int getDrawableId(String name, int defaultId) {
		int id = getResourceId(name);
		// getIdentifier returns 0 for an unknown name, which is what triggers the fallback.
		return id == 0 ? defaultId : id;
	}

	/* id of the drawable with this name, 0 if there is none */
	public static int getResourceId(String name) {
		// Searches only the drawables of the app's own package; looking up by name is slower than
		// using an R id.
		return BaseApp.getAppContext().getResources().getIdentifier(name, "drawable",
				BaseApp.getAppContext().getPackageName());
	}
}

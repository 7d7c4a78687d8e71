/*
 * Converts dp to pixels by the screen density, rounding to the nearest pixel: 3 dp at density 1.5
 * gives 4.5 + 0.5, which is 5.
 */
package com.support.common.util;

import android.content.Context;

/**
 * dp to pixel conversion.
 */
public class DensityUtil {

	public static int dpToPx(Context context, int dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}

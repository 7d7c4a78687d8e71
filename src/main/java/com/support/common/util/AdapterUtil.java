/*
 * Fetches the adapter item at a click position through the AdapterView, taking the arguments of
 * onItemClick as they come.
 */
package com.support.common.util;

import android.view.View;
import android.widget.AdapterView;

/**
 * The data item behind a clicked row; header rows are accounted for by the AdapterView.
 */
public class AdapterUtil {

	public static Object getItem(AdapterView<?> parent, View view, int position, long id) {
		return parent.getItemAtPosition(position);
	}
}

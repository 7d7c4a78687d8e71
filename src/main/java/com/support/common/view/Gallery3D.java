/*
 * Passes the three standard View constructors through, so the view can be declared in XML;
 * SuppressWarnings covers Gallery's deprecation.
 */
package com.support.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * The horizontal strip of order state icons on the bill screen; a plain Gallery.
 */
@SuppressWarnings("deprecation")
public class Gallery3D extends Gallery {

	public Gallery3D(Context context) {
		super(context);
	}

	public Gallery3D(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Gallery3D(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}

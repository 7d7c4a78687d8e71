/*
 * Adapter for UIL's ImageLoadingListener: every callback is empty, and the LoadOption given at
 * construction stays in a field for subclasses to read.
 */
package com.support.common.util.image;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.support.common.util.LoadOption;

/**
 * UIL loading listener that does nothing; subclasses override the callbacks they need.
 */
public class ImageLoadListener implements ImageLoadingListener {

	/**
	 * Set once at construction; subclasses decide what it changes.
	 */
	protected final LoadOption option;

	public ImageLoadListener(LoadOption option) {
		this.option = option;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
	}
}

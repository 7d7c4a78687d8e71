/*
 * Both overloads share one path; the short one uses the loader's default display options and
 * passes no listener.
 */
package com.support.common.util;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.support.BaseApp;
import com.support.common.util.image.ImageLoadListener;

/**
 * Shows a picture from the server in an ImageView: the url is made absolute by the app
 * (BaseApp.resolveImageUrl), then loaded by Universal-Image-Loader.
 */
public class ImageLoaderUtil {

	public static void displayImage(ImageView view, String url) {
		// ImageLoader.getInstance() must have been initialised with a configuration before this
		// runs.
		ImageLoader.getInstance().displayImage(BaseApp.getInstance().resolveImageUrl(view, url), view);
	}

	/* options: one of the ImageOptions constants */
	public static void displayImage(ImageView view, String url, DisplayImageOptions options, ImageLoadListener listener) {
		// The listener gets UIL's started, failed, complete and cancelled callbacks for this one
		// load.
		ImageLoader.getInstance().displayImage(BaseApp.getInstance().resolveImageUrl(view, url), view, options, listener);
	}
}

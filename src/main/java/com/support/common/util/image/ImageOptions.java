package com.support.common.util.image;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * UIL display options used by the screens.
 */
public class ImageOptions {

	/* detail pictures: cached in memory and on disk */
	public static final DisplayImageOptions DETAIL_PICTURE = new DisplayImageOptions.Builder()
			.cacheInMemory(true).cacheOnDisk(true).build();
}

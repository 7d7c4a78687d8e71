/*
 * Takes the text after the last '/'; with no '/', lastIndexOf gives -1 and the whole string comes
 * back.
 */
package com.support.common.util;

/**
 * File name helpers.
 */
public class FileUtil {

	/* the last path segment of a url or path */
	public static String getFileName(String url) {
		return url.substring(url.lastIndexOf('/') + 1);
	}
}

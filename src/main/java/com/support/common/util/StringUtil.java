/*
 * Null-tolerant emptiness checks, comma joining and random alphanumeric strings.
 */
package com.support.common.util;

import java.util.Random;

/**
 * String helpers.
 */
public class StringUtil {

	/**
	 * 62 characters in total: lower-case letters, upper-case letters and digits.
	 */
	private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

	public static boolean isEmpty(CharSequence str) {
		return str == null || str.length() == 0;
	}

	public static boolean isNotEmpty(CharSequence str) {
		return !isEmpty(str);
	}

	/* The items joined with "," */
	public static String join(String[] items) {
		StringBuilder sb = new StringBuilder();
		if (items != null) {
			for (int i = 0; i < items.length; i++) {
				// Separator goes before every item except the first: {"a","b"} gives "a,b", and a
				// null or empty array gives "".
				if (i > 0) {
					sb.append(',');
				}
				// A null element is appended as the text null.
				sb.append(items[i]);
			}
		}
		return sb.toString();
	}

	/* length random letters and digits */
	public static String randomString(int length) {
		Random random = new Random();
		StringBuilder sb = new StringBuilder();
		// A length of zero or less gives an empty string.
		for (int i = 0; i < length; i++) {
			sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
		}
		return sb.toString();
	}
}

/*
 * Single-value enum; an ImageLoadListener stores the value it is given in its option field.
 */
package com.support.common.util;

/**
 * Option of an ImageLoadListener; NO = plain loading.
 */
public enum LoadOption {
	NO
}

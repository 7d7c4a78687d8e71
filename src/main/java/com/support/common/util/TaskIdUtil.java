/*
 * Each id is a random UUID in its 36-character text form.
 */
package com.support.common.util;

import java.util.UUID;

/**
 * New unique task ids for requests.
 */
public class TaskIdUtil {

	public static String newTaskId() {
		return UUID.randomUUID().toString();
	}
}

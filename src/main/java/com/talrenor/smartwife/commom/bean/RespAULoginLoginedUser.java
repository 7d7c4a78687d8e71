/*
 * A plain Gson bean with no setters; a missing key reads as false.
 */
package com.talrenor.smartwife.commom.bean;

/**
 * The logged-in user part (rLoginedUser) of the login reply.
 */
public final class RespAULoginLoginedUser {
	private boolean HasPassword;

	public boolean isHasPassword() {
		return HasPassword;
	}
}

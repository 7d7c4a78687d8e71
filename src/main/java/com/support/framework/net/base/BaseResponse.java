/*
 * Gson fills the fields by name, so the capitalised field names must match the JSON keys exactly.
 * A missing key leaves false or null.
 */
package com.support.framework.net.base;

import java.io.Serializable;

/**
 * Common part of every server reply: {"Success":true,"Message":"","NeedLogin":false,...}.
 * Response beans extend it; body-less replies use it as is.
 */
public class BaseResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Decides which callback answer calls: true gives updateSuccess, false gives
	 * updateResponseError.
	 */
	private boolean Success;
	private String Message;
	/**
	 * Read only when Success is false; it then makes HttpClient call BaseApp.onNeedLogin.
	 */
	private boolean NeedLogin;

	public boolean isSuccess() {
		return Success;
	}

	public String getMessage() {
		return Message;
	}

	public boolean isNeedLogin() {
		return NeedLogin;
	}
}

/*
 * HttpClient calls exactly one of the three methods for each request, from the main looper.
 */
package com.support.framework.net.base;

/**
 * Receives the outcome of a request on the main thread; tag is the request's task id.
 */
public interface ResponseHandler {

	/**
	 * response is an instance of the request's responseClass, so the handler can cast it to that
	 * class.
	 */
	void updateSuccess(String tag, BaseResponse response);

	/* network or parse failure */
	void updateHttpFail(String tag);

	/* the server answered Success=false */
	void updateResponseError(String tag, String message);
}

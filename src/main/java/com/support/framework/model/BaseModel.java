/*
 * A subclass calls launchRequest with a request and an optional handler. HttpClient later calls
 * back on the main thread, and the wrapper runs the model's own override of the matching hook
 * before the caller's. The constructor adds the model to BaseApp's components, and the app later
 * calls onDestroy on it.
 */
package com.support.framework.model;

import com.support.BaseApp;
import com.support.framework.component.Component;
import com.support.framework.net.HttpClient;
import com.support.framework.net.base.BaseResponse;
import com.support.framework.net.base.ResponseHandler;
import com.support.framework.net.request.HttpRequest;

/**
 * A data model that loads through HttpClient. It registers itself with the app as a component; its
 * own updateSuccess runs before the caller's handler, so the handler already sees the model's new
 * state.
 */
public abstract class BaseModel implements ResponseHandler, Component {

	public BaseModel() {
		// With no BaseApp instance, such as outside a running app, the model is made but not
		// registered.
		if (BaseApp.getInstance() != null) {
			BaseApp.getInstance().registerComponent(this);
		}
	}

	/**
	 * Sends the request; the model's hooks run first, then the handler's (which may be null).
	 * Returns the task id.
	 */
	protected String launchRequest(HttpRequest request, final ResponseHandler handler) {
		// The anonymous wrapper is the handler HttpClient sees. Without it the model's hooks would
		// never run, because only the caller's handler would be called.
		return HttpClient.send(request, new ResponseHandler() {
			@Override
			public void updateSuccess(String tag, BaseResponse response) {
				BaseModel.this.updateSuccess(tag, response);
				if (handler != null) {
					handler.updateSuccess(tag, response);
				}
			}

			@Override
			public void updateHttpFail(String tag) {
				BaseModel.this.updateHttpFail(tag);
				if (handler != null) {
					handler.updateHttpFail(tag);
				}
			}

			@Override
			public void updateResponseError(String tag, String message) {
				BaseModel.this.updateResponseError(tag, message);
				if (handler != null) {
					handler.updateResponseError(tag, message);
				}
			}
		});
	}

	/**
	 * The default hooks do nothing; a subclass overrides only the outcomes it keeps state for.
	 */
	@Override
	public void updateSuccess(String tag, BaseResponse response) {
	}

	@Override
	public void updateHttpFail(String tag) {
	}

	@Override
	public void updateResponseError(String tag, String message) {
	}
}

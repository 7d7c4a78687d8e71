/*
 * HttpClient.send reads every field. It writes only taskId, and only when it is null. The class is
 * a plain holder with no checks, so the caller must set the url and responseClass before sending.
 */
package com.support.framework.net.request;

import com.support.framework.net.base.BaseResponse;
import com.support.framework.net.model.LoadMode;

import java.util.Map;

/**
 * One POST request: url, form parameters, the class the JSON reply is parsed into, an optional
 * preset task id and an optional load mode.
 */
public class HttpRequest {

	private String url;
	/**
	 * Gson parses the reply into this class, and the handler can cast to it.
	 */
	private Class<? extends BaseResponse> responseClass;
	/**
	 * May be null, which sends an empty form body.
	 */
	private Map<String, String> params;
	/**
	 * Reusing a request object keeps the id from its first send, so later replies carry the same
	 * tag.
	 */
	private String taskId;
	/**
	 * Null means network only and no caching; see LoadMode.
	 */
	private LoadMode loadMode;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public Class<? extends BaseResponse> getResponseClass() {
		return responseClass;
	}

	public void setResponseClass(Class<? extends BaseResponse> responseClass) {
		this.responseClass = responseClass;
	}

	public Map<String, String> getParams() {
		return params;
	}

	public void setParams(Map<String, String> params) {
		this.params = params;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public LoadMode getLoadMode() {
		return loadMode;
	}

	public void setLoadMode(LoadMode loadMode) {
		this.loadMode = loadMode;
	}
}

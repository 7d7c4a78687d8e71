/*
 * send hands the request to a worker thread, where load picks the cache or the network by
 * LoadMode. post does the form POST, and Gson turns the JSON into the request's response class.
 * The result is posted to the main looper, and answer sorts it into one of the handler's three
 * callbacks. A null result stands for any failure. The cookie manager installed at class load is
 * process-wide, so every HttpURLConnection shares the session cookies.
 */
package com.support.framework.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.support.AppConfig;
import com.support.BaseApp;
import com.support.common.util.TaskIdUtil;
import com.support.common.util.log.Logger;
import com.support.framework.db.core.DbManager;
import com.support.framework.net.base.BaseResponse;
import com.support.framework.net.base.ResponseHandler;
import com.support.framework.net.model.LoadMode;
import com.support.framework.net.request.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends an HttpRequest: a form-encoded POST on a worker thread, the JSON reply parsed with Gson into
 * the request's response class, the handler answered on the main thread. One CookieManager keeps the
 * login session for every request. The load mode decides how the reply cache (DbManager) is used.
 */
public final class HttpClient {

	private static final String TAG = "HttpClient";

	/**
	 * A cached pool has no thread limit: each request without an idle worker starts a new thread.
	 */
	private static final ExecutorService executor = Executors.newCachedThreadPool();

	/**
	 * One Gson instance serves every worker thread.
	 */
	private static final Gson gson = new Gson();

	static {
		// This replaces the default CookieHandler for the whole process, not only for this class,
		// and runs the first time HttpClient is used.
		CookieHandler.setDefault(new CookieManager());
	}

	private HttpClient() {
	}

	/**
	 * Returns the task id: the preset one, or a new one that is also set on the request. The
	 * handler may be null.
	 */
	public static String send(final HttpRequest request, final ResponseHandler handler) {
		// The id is set on the request before the work starts, so the caller can read it from
		// either the request or the return value.
		if (request.getTaskId() == null) {
			request.setTaskId(TaskIdUtil.newTaskId());
		}
		final String tag = request.getTaskId();
		executor.execute(new Runnable() {
			@Override
			public void run() {
				final BaseResponse response = load(request);
				// The Handler is bound to the main looper, so the callbacks run on the UI thread
				// whatever thread called send.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						answer(tag, response, handler);
					}
				});
			}
		});
		// Returns at once, before the request has run.
		return tag;
	}

	/* Runs on the main thread; a null response means the request failed */
	private static void answer(String tag, BaseResponse response, ResponseHandler handler) {
		// The null checks make a null handler a fire-and-forget request. onNeedLogin runs even
		// without a handler, but only when Success is false.
		if (response == null) {
			if (handler != null) {
				handler.updateHttpFail(tag);
			}
		} else if (!response.isSuccess()) {
			if (response.isNeedLogin()) {
				BaseApp.getInstance().onNeedLogin();
			}
			if (handler != null) {
				handler.updateResponseError(tag, response.getMessage());
			}
		} else if (handler != null) {
			handler.updateSuccess(tag, response);
		}
	}

	/* Runs on the worker thread: cache and network as the load mode says */
	private static BaseResponse load(HttpRequest request) {
		LoadMode mode = request.getLoadMode();
		String body = encode(request.getParams());
		String key = request.getUrl() + "?" + body;
		// LOCAL stops at the cache only on a hit; a miss falls through to the network like the
		// other modes.
		if (mode == LoadMode.LOCAL) {
			String cached = DbManager.getInstance().getCache(key);
			if (cached != null) {
				return gson.fromJson(cached, request.getResponseClass());
			}
		}
		try {
			String json = post(request.getUrl(), body);
			BaseResponse response = gson.fromJson(json, request.getResponseClass());
			// Any non-null mode stores a successful reply, LOCAL and FIRST included. A
			// Success=false reply never overwrites a cached one.
			if (mode != null && response.isSuccess()) {
				DbManager.getInstance().putCache(key, json);
			}
			return response;
		} catch (Exception e) {
			Logger.error(TAG, request.getUrl() + ": " + e);
			// Only FIRST falls back to the cache after a failure. Other modes, and FIRST with no
			// cached row, return null.
			if (mode == LoadMode.FIRST) {
				String cached = DbManager.getInstance().getCache(key);
				if (cached != null) {
					return gson.fromJson(cached, request.getResponseClass());
				}
			}
			return null;
		}
	}

	/* key=value&key=value, UTF-8 url-encoded; an empty key is sent as it is */
	private static String encode(Map<String, String> params) {
		StringBuilder sb = new StringBuilder();
		// Null params give an empty body, and the key then ends with "?".
		if (params != null) {
			try {
				for (Map.Entry<String, String> entry : params.entrySet()) {
					if (sb.length() > 0) {
						sb.append('&');
					}
					sb.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
					sb.append('=');
					// A null value is sent as "key=" with nothing after the equals sign.
					if (entry.getValue() != null) {
						sb.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
					}
				}
			} catch (IOException e) {
				// UTF-8 is always there
			}
		}
		return sb.toString();
	}

	private static String post(String url, String body) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			// The same limit applies to connecting and to each read, so a slow reply can take
			// longer than one limit in total.
			conn.setConnectTimeout(AppConfig.TIMEOUT_MS);
			conn.setReadTimeout(AppConfig.TIMEOUT_MS);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(body.getBytes("UTF-8"));
			out.close();
			// For an HTTP error status, getInputStream throws IOException, so error pages never
			// reach Gson.
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) != -1) {
				bytes.write(buf, 0, n);
			}
			in.close();
			// The whole reply is buffered before decoding, so a multi-byte UTF-8 character split
			// across two reads still decodes correctly.
			return bytes.toString("UTF-8");
		} finally {
			conn.disconnect();
		}
	}
}

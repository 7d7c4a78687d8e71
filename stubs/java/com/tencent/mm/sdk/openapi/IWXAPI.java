// Stand-in for the WeChat SDK (sign-in and pay service): the API object the app registers and
// sends its sign-in and pay requests through. See WXAPIFactory for what the stand-in does.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * The WeChat API object: registration, requests, and handing a returned response to a handler.
 */
public interface IWXAPI {

	boolean registerApp(String appId);

	boolean isWXAppInstalled();

	boolean isWXAppSupportAPI();

	boolean sendReq(BaseReq req);

	/**
	 * Hands the response carried in the intent's extras to the handler; false if there is none.
	 */
	boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}

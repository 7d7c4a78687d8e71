// Stand-in for the WeChat SDK (sign-in and pay service). There is no WeChat app here: the API
// reports WeChat as not installed and sends nothing anywhere (no sign-in, no payment), unless a
// test's own call to setInstalled(true) says otherwise. A response reaches the app only when a
// test starts WXEntryActivity / WXPayEntryActivity with an intent whose extras hold
// BaseResp.toBundle(..); handleIntent then delivers it.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelpay.PayResp;

/**
 * Creates the IWXAPI object.
 */
public class WXAPIFactory {

	private static boolean installed = false;

	/**
	 * Test hook: whether the API reports the WeChat app as installed (and supported). Default false.
	 */
	public static void setInstalled(boolean isInstalled) {
		installed = isInstalled;
	}

	public static IWXAPI createWXAPI(Context context, String appId) {
		return new StandInApi();
	}

	private static class StandInApi implements IWXAPI {

		@Override
		public boolean registerApp(String appId) {
			return true;
		}

		@Override
		public boolean isWXAppInstalled() {
			return installed;
		}

		@Override
		public boolean isWXAppSupportAPI() {
			return installed;
		}

		/** Nothing is sent: there is no WeChat app to sign in or pay with. */
		@Override
		public boolean sendReq(BaseReq req) {
			return installed;
		}

		@Override
		public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
			Bundle extras = intent == null ? null : intent.getExtras();
			if (extras == null) {
				return false;
			}
			BaseResp resp;
			switch (extras.getInt(BaseResp.KEY_TYPE)) {
			case 1:
				resp = new SendAuth.Resp();
				break;
			case 5:
				resp = new PayResp();
				break;
			default:
				return false;
			}
			resp.fromBundle(extras);
			handler.onResp(resp);
			return true;
		}
	}
}

// Stand-in for the WeChat SDK (sign-in and pay service): base of the responses delivered to the
// WeChat entry screens. toBundle/fromBundle carry a response in intent extras, which is how a
// test hands one to WXEntryActivity / WXPayEntryActivity.
package com.tencent.mm.sdk.modelbase;

import android.os.Bundle;

/**
 * A response from WeChat: its type (1 = sign-in, 5 = pay) and error code (0 = ok).
 */
public abstract class BaseResp {

	/** Extras keys of a response carried in an intent. */
	public static final String KEY_TYPE = "wx_resp_type";
	public static final String KEY_ERR_CODE = "wx_resp_err_code";

	public interface ErrCode {
		int ERR_OK = 0;
		int ERR_USER_CANCEL = -2;
		int ERR_AUTH_DENIED = -4;
	}

	public int errCode;

	public abstract int getType();

	public void toBundle(Bundle bundle) {
		bundle.putInt(KEY_TYPE, getType());
		bundle.putInt(KEY_ERR_CODE, errCode);
	}

	public void fromBundle(Bundle bundle) {
		errCode = bundle.getInt(KEY_ERR_CODE);
	}
}

// Stand-in for the WeChat SDK (sign-in and pay service): the pay response (type 5) that
// handleIntent delivers to WXPayEntryActivity; errCode 0 means paid.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * A WeChat pay response.
 */
public class PayResp extends BaseResp {

	@Override
	public int getType() {
		return 5;
	}
}

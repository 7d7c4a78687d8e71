// Stand-in for the WeChat SDK (sign-in and pay service): the pay request (type 5) built from
// the shop server's prepay fields. It counts as paid only after a test's own WXAPIFactory.setPaid(true).
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * A WeChat pay request.
 */
public class PayReq extends BaseReq {
	public String appId;
	public String partnerId;
	public String prepayId;
	public String packageValue;
	public String nonceStr;
	public String timeStamp;
	public String sign;

	@Override
	public int getType() {
		return 5;
	}
}

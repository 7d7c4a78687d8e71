/*
 * Gson reads the fields by their exact names, capitalised or snake_case as the reply has them.
 * Order is the placed order, and the remaining fields carry the payment parameters for the client.
 */
package com.talrenor.smartwife.commom.bean;

import com.support.framework.net.base.BaseResponse;

/**
 * Reply of placing an order: the order and the parameters of its Alipay or WeChat payment
 * (RealPrice in cents).
 */
public class RespAOrderAdd extends BaseResponse {
	private String OrderTitle;
	private CommOrder Order;
	/**
	 * An int in cents, so one yuan arrives as 100.
	 */
	private int RealPrice;
	/**
	 * The snake_case names match reply keys, so a rename would leave the field null.
	 */
	private String it_b_pay;
	private String notify_url;
	private String Sign;
	private String WeixinPrePayId;
	private String Timestamp;
	private String Noncestr;

	public String getOrderTitle() {
		return OrderTitle;
	}

	public CommOrder getOrder() {
		return Order;
	}

	public int getRealPrice() {
		return RealPrice;
	}

	public String getIt_b_pay() {
		return it_b_pay;
	}

	public String getNotify_url() {
		return notify_url;
	}

	public String getSign() {
		return Sign;
	}

	public String getWeixinPrePayId() {
		return WeixinPrePayId;
	}

	public String getTimestamp() {
		return Timestamp;
	}

	public String getNoncestr() {
		return Noncestr;
	}
}

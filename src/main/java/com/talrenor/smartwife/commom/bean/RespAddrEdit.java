/*
 * The address comes back with the server's values, including its ID.
 */
package com.talrenor.smartwife.commom.bean;

import com.support.framework.net.base.BaseResponse;

/**
 * Reply of an address edit: the stored address, like RespAddrAdd.
 */
public class RespAddrEdit extends BaseResponse {
	private CommAddress Address;

	public CommAddress getAddress() {
		return Address;
	}
}

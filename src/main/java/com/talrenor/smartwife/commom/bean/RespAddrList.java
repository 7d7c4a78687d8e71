/*
 * data is null when the reply has no data key, not an empty list.
 */
package com.talrenor.smartwife.commom.bean;

import com.support.framework.net.base.BaseResponse;

import java.util.List;

/**
 * Reply of the address list: the user's addresses in data.
 */
public class RespAddrList extends BaseResponse {
	private List<CommAddress> data;

	public List<CommAddress> getData() {
		return data;
	}
}

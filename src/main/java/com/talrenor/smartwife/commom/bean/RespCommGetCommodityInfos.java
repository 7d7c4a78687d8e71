/*
 * data lists the commodities the server returned for the request.
 */
package com.talrenor.smartwife.commom.bean;

import com.support.framework.net.base.BaseResponse;

import java.util.List;

/**
 * Reply of the commodity details: the asked commodities in data.
 */
public class RespCommGetCommodityInfos extends BaseResponse {
	private List<CommCommodity> data;

	public List<CommCommodity> getData() {
		return data;
	}
}

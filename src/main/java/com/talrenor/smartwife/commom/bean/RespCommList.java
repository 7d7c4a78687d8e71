/*
 * The getter name follows the field rCommodityList, and the field name must match the reply key.
 */
package com.talrenor.smartwife.commom.bean;

import com.support.framework.net.base.BaseResponse;

import java.util.List;

/**
 * Reply of the commodity list of a category.
 */
public class RespCommList extends BaseResponse {
	private List<CommCommodity> rCommodityList;

	public List<CommCommodity> getrCommodityList() {
		return rCommodityList;
	}
}

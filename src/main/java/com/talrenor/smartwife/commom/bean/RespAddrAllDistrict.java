/*
 * Gson builds each District straight from the reply's data array; nothing here writes to the
 * table.
 */
package com.talrenor.smartwife.commom.bean;

import com.support.framework.net.base.BaseResponse;
import com.talrenor.smartwife.commom.db.District;

import java.util.List;

/**
 * Reply of the whole district list (provinces to streets), stored in the DISTRICT table.
 */
public class RespAddrAllDistrict extends BaseResponse {
	private List<District> data;

	public List<District> getData() {
		return data;
	}
}

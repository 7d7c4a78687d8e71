/*
 * Gson fills the three fields by their exact names. URL and Changes matter only when HasNew is
 * true.
 */
package com.talrenor.smartwife.commom.bean;

import com.support.framework.net.base.BaseResponse;

/**
 * Reply of the update check: whether a newer app exists, its change notes and download URL.
 */
public class RespMiscAndroidCheckUpdate extends BaseResponse {
	private boolean HasNew;
	private String Changes;
	private String URL;

	/**
	 * False when the key is missing, which is handled the same as no update.
	 */
	public boolean isHasNew() {
		return HasNew;
	}

	public String getChanges() {
		return Changes;
	}

	public String getURL() {
		return URL;
	}
}

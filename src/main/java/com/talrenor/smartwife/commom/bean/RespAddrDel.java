package com.talrenor.smartwife.commom.bean;

import com.support.framework.net.base.BaseResponse;

/**
 * Reply of an address delete; it carries only the common reply fields.
 */
public class RespAddrDel extends BaseResponse {
}

/*
 * Produced by DeviceUtil.getNetType and forwarded by BroadcastReceiverNet to OnNetChangeListener.
 */
package com.support.framework.broadcast;

/**
 * Kind of the active network connection.
 */
public enum NetType {
	NONET, WIFI, MOBILE
}

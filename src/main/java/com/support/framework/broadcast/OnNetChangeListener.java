/*
 * Called on each connectivity broadcast with the type DeviceUtil reports at that moment.
 */
package com.support.framework.broadcast;

/**
 * Told by BroadcastReceiverNet whenever the connectivity changes.
 */
public interface OnNetChangeListener {

	void onNetChange(NetType type);
}

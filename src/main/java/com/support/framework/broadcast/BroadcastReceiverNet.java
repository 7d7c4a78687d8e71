/*
 * Creating the object registers it at once, so delivery starts in the constructor. Each
 * connectivity broadcast makes it ask DeviceUtil for the current type and forward that type.
 */
package com.support.framework.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.support.common.util.DeviceUtil;

/**
 * Registers itself for connectivity changes and passes the current network type to the listener.
 * The owner unregisters it with Context.unregisterReceiver.
 */
public class BroadcastReceiverNet extends BroadcastReceiver {

	/**
	 * Must not be null: onReceive calls it on every broadcast without a check.
	 */
	private final OnNetChangeListener listener;

	public BroadcastReceiverNet(Context context, OnNetChangeListener listener) {
		this.listener = listener;
		context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		listener.onNetChange(DeviceUtil.getNetType(context));
	}
}

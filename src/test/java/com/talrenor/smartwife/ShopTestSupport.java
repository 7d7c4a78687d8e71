package com.talrenor.smartwife;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talrenor.shopserver.ShopServer;

import java.util.concurrent.Callable;

/**
 * Test helper: one stand-in shop server for the test JVM (at the address that surefire hands the
 * app as "shop.server"), and a wait that runs the paused main looper until replies have arrived.
 */
public final class ShopTestSupport {
	public static ShopServer server;

	public static synchronized ShopServer server() throws Exception {
		if (server == null) {
			String address = System.getProperty("shop.server");
			server = new ShopServer(Integer.parseInt(address.substring(address.lastIndexOf(':') + 1))).start();
		}
		return server;
	}

	/** Runs the main looper until the condition holds, for at most ten seconds. */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("condition not met in time");
			}
			Thread.sleep(20);
		}
	}
}

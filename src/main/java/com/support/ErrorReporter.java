/*
 * Shows the crash toast on a thread of its own, which first gets its own message loop.
 */
package com.support;

import android.os.Looper;
import android.widget.Toast;

/**
 * Started by CrashHandler when the app crashes: tells the user on a thread of its own, since the
 * crashed thread cannot show anything. CrashHandler then restarts the app.
 */
class ErrorReporter extends Thread {

	private final CrashHandler handler;

	ErrorReporter(CrashHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		Looper.prepare();
		Toast.makeText(handler.app, "程序出错，即将重启", Toast.LENGTH_LONG).show();
		// Runs until the looper is quit, which nothing here does, so the thread stays alive to
		// handle the toast's messages.
		Looper.loop();
	}
}

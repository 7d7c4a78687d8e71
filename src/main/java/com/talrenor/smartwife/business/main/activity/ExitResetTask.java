/*
 * The worker sleeps and then clears the activity's exitPending flag, which MainActivity reads on
 * the next Back press.
 */
package com.talrenor.smartwife.business.main.activity;

/**
 * Runs on its own thread after the first Back press: after two seconds the exit is no longer
 * pending, so a later Back press asks again instead of exiting.
 */
class ExitResetTask implements Runnable {
	private final MainActivity activity;

	ExitResetTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			// An interrupt ends the wait early, and the flag is still cleared.
			Thread.sleep(2000);
		} catch (InterruptedException e) {
		}
		activity.exitPending = false;
	}
}

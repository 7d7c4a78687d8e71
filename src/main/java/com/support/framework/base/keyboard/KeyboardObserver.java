/*
 * register adds one global-layout listener per activity to its decor view and keeps it in a static
 * map keyed by the activity; unregister removes both. Each listener remembers the last visible
 * state and calls back only when that state changes.
 */
package com.support.framework.base.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Watches an activity's window for the soft keyboard: on each layout of the decor view, the part
 * of the window the keyboard covers is measured, and the listener is told when it opens or closes.
 */
public final class KeyboardObserver {

	/**
	 * Registering the same activity twice keeps only the newer listener here, so unregister
	 * removes only that one.
	 */
	private static final Map<Activity, ViewTreeObserver.OnGlobalLayoutListener> layoutListeners =
			new HashMap<Activity, ViewTreeObserver.OnGlobalLayoutListener>();

	private KeyboardObserver() {
	}

	public static void register(Activity activity, OnKeyboardChangeListener listener) {
		View decorView = activity.getWindow().getDecorView();
		ViewTreeObserver.OnGlobalLayoutListener layoutListener = new KeyboardLayoutListener(decorView, listener);
		decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
		layoutListeners.put(activity, layoutListener);
	}

	public static void unregister(Activity activity) {
		ViewTreeObserver.OnGlobalLayoutListener layoutListener = layoutListeners.remove(activity);
		if (layoutListener != null) {
			// removeGlobalOnLayoutListener is the older name of removeOnGlobalLayoutListener and
			// exists on all API levels.
			activity.getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
		}
	}

	private static class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
		private final View decorView;
		private final OnKeyboardChangeListener listener;
		/**
		 * Starts false, so a window that opens with the keyboard already up reports it on the
		 * first layout.
		 */
		private boolean visible = false;

		KeyboardLayoutListener(View decorView, OnKeyboardChangeListener listener) {
			this.decorView = decorView;
			this.listener = listener;
		}

		@Override
		public void onGlobalLayout() {
			Rect frame = new Rect();
			// The visible frame is the part of the window that system windows such as the keyboard
			// leave uncovered.
			decorView.getWindowVisibleDisplayFrame(frame);
			int windowHeight = decorView.getRootView().getHeight();
			// Example: a window 1920 tall with the frame bottom at 1100 gives 820, which is above
			// 480, so the keyboard counts as visible.
			int keyboardHeight = windowHeight - frame.bottom;
			// a keyboard covers more than a quarter of the window; bars cover less
			boolean nowVisible = keyboardHeight > windowHeight / 4;
			// Layouts that do not change the state are ignored.
			if (nowVisible != visible) {
				visible = nowVisible;
				listener.onKeyboardChange(visible, keyboardHeight);
			}
		}
	}
}

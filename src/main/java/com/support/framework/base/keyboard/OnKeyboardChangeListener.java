package com.support.framework.base.keyboard;

/**
 * Told by KeyboardObserver when the soft keyboard opens or closes.
 */
public interface OnKeyboardChangeListener {

	/* keyboardHeight: the height the keyboard covers, in pixels */
	void onKeyboardChange(boolean visible, int keyboardHeight);
}

/*
 * Dialog base class that gives subclasses a default full-window translucent theme, plus helpers
 * for inflating a layout and showing a toast.
 */
package com.support.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.support.common.util.ToastUtil;

/**
 * Base of the app's dialogs. Without a theme it is a full-window dialog with a see-through
 * background and no title, so the subclass's layout decides what shows.
 */
public class BaseDialog extends Dialog {

	public BaseDialog(Context context) {
		this(context, android.R.style.Theme_Translucent_NoTitleBar);
	}

	public BaseDialog(Context context, int theme) {
		super(context, theme);
	}

	public View inflate(int layoutRes) {
		// Inflated with no parent, so the root's layout params are dropped and the caller attaches
		// the view itself, e.g. through setContentView.
		return LayoutInflater.from(getContext()).inflate(layoutRes, null);
	}

	public void showToast(String message) {
		// Uses the app-wide toast, not one tied to this dialog.
		ToastUtil.show(message);
	}
}

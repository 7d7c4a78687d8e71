package com.talrenor.smartwife.commom.dialog;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

class DismissAnimListener extends AnimatorListenerAdapter {

	final BottomDialog dialog;

	DismissAnimListener(BottomDialog dialog) {
		this.dialog = dialog;
	}

	// 动画结束时关闭对话框
	@Override
	public void onAnimationEnd( Animator animation ) {
		// Closes the owning dialog once the slide-out ends; it is registered only on the content
		// animator in hideWithAnim.
		dialog.dismiss();
	}
}

/*
 * A Runnable reposted on the view's handler drives auto-scrolling while the view is attached. The
 * internal listener tracks the scroll state, makes the end-page jump and forwards every event to
 * the listener set from outside.
 */
package com.support.common.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A ViewPager that wraps round both ways and turns by itself every few seconds until
 * stopAutoScroll. Its adapter serves n + 2 pages for n items: page 0 repeats the last item,
 * pages 1..n are the items, page n + 1 repeats the first. Once a scroll settles on a repeated
 * page the pager jumps to the real one. Listeners are told page positions.
 */
public class CycleViewPager extends ViewPager {

	/**
	 * Milliseconds between automatic page turns, and before the first one.
	 */
	private static final long AUTO_SCROLL_DELAY = 4000;

	private OnPageChangeListener pageListener;
	private int scrollState = SCROLL_STATE_IDLE;
	/**
	 * Cleared for good by stopAutoScroll; any later attach then posts nothing.
	 */
	private boolean autoScroll = true;

	private final Runnable autoScrollTask = new Runnable() {
		@Override
		public void run() {
			// Skipped while the user drags, or when there is one page or none; the task still
			// reposts itself, so scrolling resumes later.
			if (getAdapter() != null && getAdapter().getCount() > 1 && scrollState != SCROLL_STATE_DRAGGING) {
				// Leaves a repeated page without animation first, so +1 never goes past the last
				// page: with 3 items (count 5), page 4 jumps to 1 and then animates to 2.
				jumpFromRepeatedPage();
				setCurrentItem(getCurrentItem() + 1, true);
			}
			postDelayed(this, AUTO_SCROLL_DELAY);
		}
	};

	public CycleViewPager(Context context) {
		super(context);
		// The internal listener is set through super, because the override below only stores the
		// caller's listener.
		super.setOnPageChangeListener(new CyclePageListener());
	}

	public CycleViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setOnPageChangeListener(new CyclePageListener());
	}

	@Override
	public void setOnPageChangeListener(OnPageChangeListener listener) {
		pageListener = listener;
	}

	public void stopAutoScroll() {
		autoScroll = false;
		removeCallbacks(autoScrollTask);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (autoScroll) {
			// Removed first so that re-attaching never queues a second copy of the task.
			removeCallbacks(autoScrollTask);
			postDelayed(autoScrollTask, AUTO_SCROLL_DELAY);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Stops the loop while the view is detached; onAttachedToWindow starts it again.
		removeCallbacks(autoScrollTask);
		super.onDetachedFromWindow();
	}

	/* From a repeated end page to the page of the same item */
	private void jumpFromRepeatedPage() {
		int count = getAdapter().getCount();
		if (getCurrentItem() == 0) {
			// count - 2 is the last real item: with count 5, page 0 goes to page 3.
			setCurrentItem(count - 2, false);
		} else if (getCurrentItem() == count - 1) {
			setCurrentItem(1, false);
		}
	}

	private class CyclePageListener implements OnPageChangeListener {

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			if (pageListener != null) {
				pageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
			}
		}

		@Override
		public void onPageSelected(int position) {
			if (pageListener != null) {
				pageListener.onPageSelected(position);
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			// Kept so the auto-scroll task can hold off while the user drags.
			scrollState = state;
			if (state == SCROLL_STATE_IDLE) {
				// Jumping only once the scroll is idle keeps the swap out of sight; the jump
				// reports onPageSelected again with the real position.
				jumpFromRepeatedPage();
			}
			if (pageListener != null) {
				pageListener.onPageScrollStateChanged(state);
			}
		}
	}
}

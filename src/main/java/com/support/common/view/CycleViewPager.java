package com.support.common.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A ViewPager that wraps round both ways and turns by itself every few seconds until
 * stopAutoScroll. The adapter given has n items and serves n + 2 pages: page 0 repeats the last
 * item, pages 1..n are the items, page n + 1 repeats the first. Once a scroll settles on a
 * repeated page the pager jumps to the real one. The page change listener is told item indexes
 * (0..n-1), not page positions; setCurrentItem takes page positions.
 */
public class CycleViewPager extends ViewPager {

	private static final long AUTO_SCROLL_DELAY = 4000;

	private OnPageChangeListener pageListener;
	private int scrollState = SCROLL_STATE_IDLE;
	private boolean autoScroll = true;

	private final Runnable autoScrollTask = new Runnable() {
		@Override
		public void run() {
			if (getAdapter() != null && getAdapter().getCount() > 1 && scrollState != SCROLL_STATE_DRAGGING) {
				jumpFromRepeatedPage();
				setCurrentItem(getCurrentItem() + 1, true);
			}
			postDelayed(this, AUTO_SCROLL_DELAY);
		}
	};

	public CycleViewPager(Context context) {
		super(context);
		super.setOnPageChangeListener(new CyclePageListener());
	}

	public CycleViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setOnPageChangeListener(new CyclePageListener());
	}

	@Override
	public void setAdapter(PagerAdapter adapter) {
		super.setAdapter(adapter != null ? new CycleAdapter(adapter) : null);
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
			removeCallbacks(autoScrollTask);
			postDelayed(autoScrollTask, AUTO_SCROLL_DELAY);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(autoScrollTask);
		super.onDetachedFromWindow();
	}

	/* From a repeated end page to the page of the same item */
	private void jumpFromRepeatedPage() {
		int count = getAdapter().getCount();
		if (getCurrentItem() == 0) {
			setCurrentItem(count - 2, false);
		} else if (getCurrentItem() == count - 1) {
			setCurrentItem(1, false);
		}
	}

	private int toItemIndex(int position) {
		int itemCount = getAdapter().getCount() - 2;
		return itemCount > 0 ? (position - 1 + itemCount) % itemCount : position;
	}

	private class CyclePageListener implements OnPageChangeListener {

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			if (pageListener != null) {
				pageListener.onPageScrolled(toItemIndex(position), positionOffset, positionOffsetPixels);
			}
		}

		@Override
		public void onPageSelected(int position) {
			if (pageListener != null) {
				pageListener.onPageSelected(toItemIndex(position));
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			scrollState = state;
			if (state == SCROLL_STATE_IDLE) {
				jumpFromRepeatedPage();
			}
			if (pageListener != null) {
				pageListener.onPageScrollStateChanged(state);
			}
		}
	}

	/* Shows the n + 2 pages of an adapter of n items, the pages asked of it by position */
	private static class CycleAdapter extends PagerAdapter {
		private final PagerAdapter adapter;

		CycleAdapter(PagerAdapter adapter) {
			this.adapter = adapter;
			adapter.registerDataSetObserver(new DataSetObserver() {
				@Override
				public void onChanged() {
					notifyDataSetChanged();
				}
			});
		}

		@Override
		public int getCount() {
			return adapter.getCount() > 0 ? adapter.getCount() + 2 : 0;
		}

		@Override
		public void startUpdate(ViewGroup container) {
			adapter.startUpdate(container);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			return adapter.instantiateItem(container, position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			adapter.destroyItem(container, position, object);
		}

		@Override
		public void finishUpdate(ViewGroup container) {
			adapter.finishUpdate(container);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return adapter.isViewFromObject(view, object);
		}
	}
}

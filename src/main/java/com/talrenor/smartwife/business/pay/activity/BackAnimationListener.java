/*
 * The listener is attached to a label animation and acts only at onAnimationEnd. It always clears
 * the city. At level 2 it also clears the province. It then pops either the whole fragment back
 * stack or only its top entry.
 */
package com.talrenor.smartwife.business.pay.activity;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.animation.Animation;

/**
 * When a selected-label animation of DistrictActivity ends, steps back to the given level: 3 drops
 * the city and its district list; 2 drops province and city and returns to the province list
 * (popping only the top list when coming from the back key).
 */
public class BackAnimationListener implements Animation.AnimationListener {

	private final DistrictActivity activity;
	/**
	 * Only 2 is tested; any other value takes the city-only path.
	 */
	private final int level;
	private final boolean fromBack;

	public BackAnimationListener(DistrictActivity activity, int level) {
		this(activity, level, false);
	}

	public BackAnimationListener(DistrictActivity activity, int level, boolean fromBack) {
		this.activity = activity;
		this.level = level;
		this.fromBack = fromBack;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		FragmentManager manager = activity.getSupportFragmentManager();
		// The city is cleared at every level, because going back from any list drops it.
		activity.selectedCity = null;
		activity.cityTv.setVisibility(View.GONE);
		if (level == 2) {
			activity.selectedProvince = null;
			activity.provinceTv.setVisibility(View.GONE);
		}
		if (level == 2 && !fromBack) {
			// A null name with POP_BACK_STACK_INCLUSIVE pops every entry, so only the province
			// list added without the back stack stays.
			manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		} else {
			// Level 3, or level 2 from the back key, removes only the top list. For example, level
			// 3 drops the district list and shows the city list again.
			manager.popBackStack();
		}
	}
}

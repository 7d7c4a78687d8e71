/*
 * Each tap either moves one level down, storing the name on the activity, or ends the activity
 * with the result. Earlier taps fill selectedProvince and selectedCity, and BackAnimationListener
 * clears them again when the user steps back.
 */
package com.talrenor.smartwife.business.pay.activity;

import android.content.Intent;
import android.view.View;

import com.talrenor.smartwife.commom.db.District;

/**
 * Takes the district picked in one of DistrictActivity's lists: a province or a city shows its
 * label and opens the next level; a district returns province, city, district and district id.
 */
public class DistrictSelectListener {

	private final DistrictActivity activity;

	public DistrictSelectListener(DistrictActivity activity) {
		this.activity = activity;
	}

	public void onSelect(District district) {
		// Only levels 2 and 3 open a list; any other level, normally 4, is treated as the final
		// pick.
		switch (district.getLevel()) {
			case 2:
				activity.selectedProvince = district.getName();
				activity.provinceTv.setText(district.getName());
				activity.provinceTv.setVisibility(View.VISIBLE);
				// The picked name goes to showFragment as the parent of the level-3 list.
				activity.showFragment(3, district.getName());
				break;
			case 3:
				activity.selectedCity = district.getName();
				activity.cityTv.setText(district.getName());
				activity.cityTv.setVisibility(View.VISIBLE);
				activity.showFragment(4, district.getName());
				break;
			default:
				Intent data = new Intent();
				// Province and city come from the activity, set by the earlier taps; the district
				// name and ID come from this tap.
				data.putExtra(DistrictActivity.KEY_SELECTED_PROVINCE, activity.selectedProvince);
				data.putExtra(DistrictActivity.KEY_SELECTED_CITY, activity.selectedCity);
				data.putExtra(DistrictActivity.KEY_SELECTED_DISTRICT, district.getName());
				data.putExtra(DistrictActivity.KEY_SELECTED_DISTRICT_ID, district.getID());
				// RESULT_OK goes back to the caller of startActivityForResult, which reads the
				// four KEY_ extras.
				activity.setResult(DistrictActivity.RESULT_OK, data);
				activity.finish();
				break;
		}
	}
}

package com.talrenor.smartwife.business.pay.activity;

import com.support.framework.base.TitleActivity;

/**
 * Base of the address-picking screens (DistrictActivity, StreetActivity): a titled screen whose
 * lists are fragments, placed with BaseActivity's addFragment/replaceFragment.
 */
public class CommAddressActivity extends TitleActivity {
}

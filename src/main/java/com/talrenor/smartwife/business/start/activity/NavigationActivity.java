package com.talrenor.smartwife.business.start.activity;

import com.support.framework.base.BaseActivity;

/**
 * The first-use guide screen, opened by StartExitTask only when pref IS_FRIST_USE is true.
 */
public class NavigationActivity extends BaseActivity {
}

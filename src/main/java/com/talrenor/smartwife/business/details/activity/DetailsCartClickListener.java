/*
 * The login state is read when the button is tapped, not when the listener is built, so logging in
 * later takes effect at once.
 */
package com.talrenor.smartwife.business.details.activity;

import android.view.View;

import com.talrenor.smartwife.SmartWiftApp;
import com.talrenor.smartwife.business.login.activity.LoginActivity;

/**
 * Sends logged-in users to the cart and everyone else to the login screen.
 */
class DetailsCartClickListener implements View.OnClickListener {
    final DetailsActivity activity;

    DetailsCartClickListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A logged-out user sees the login screen; the cart is not opened after the login.
        if (SmartWiftApp.getAppInstance().isLoggedIn()) {
            activity.openCart();
        } else {
            activity.openActivity(LoginActivity.class);
        }
    }
}

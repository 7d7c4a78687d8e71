/*
 * The activity owns the delete request; this class only forwards the dialog's confirm.
 */
package com.talrenor.smartwife.business.pay.activity;

import com.talrenor.smartwife.commom.dialog.OnSureListener;

/**
 * Dialog confirm handler. Confirming deletes the address through the activity.
 */
class DeleteAddressConfirmListener implements OnSureListener {
	
	final EditAddrActivity activity;

	DeleteAddressConfirmListener(EditAddrActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSure() {
		// Only a confirm reaches here, so no request is sent when the dialog is dismissed.
		this.activity.requestDeleteAddress();
	}
}

package com.talrenor.smartwife.business.cart.activity;

import android.view.View;
import android.widget.AdapterView;

import com.talrenor.smartwife.commom.bean.RespShopCarGetAll;
import com.support.common.util.AdapterUtil;

class CartItemClickListener implements AdapterView.OnItemClickListener {
	final CartAcitivity activity;

	CartItemClickListener(CartAcitivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Item is resolved through AdapterUtil, not by indexing cartItems with position, then
		// opened in SelectBuy.
		RespShopCarGetAll.Data data = (RespShopCarGetAll.Data) AdapterUtil.getItem(parent, view, position, id);
		activity.startSelectBuy(data);
	}
}

/*
 * Each list level is one subclass of this fragment. A tapped row's item is cast to District and
 * passed to DistrictSelectListener.onSelect, which chooses the next level or finishes the picker.
 */
package com.talrenor.smartwife.business.pay.frag;

import android.view.View;
import android.widget.AdapterView;

import com.talrenor.smartwife.business.pay.activity.DistrictSelectListener;
import com.talrenor.smartwife.business.pay.adapter.DistrictAdapter;
import com.talrenor.smartwife.commom.db.District;
import com.talrenor.smartwife.framework.base.ListFrag;
import com.support.common.util.AdapterUtil;

import java.util.List;

/**
 * 地址选择列表的基类: one level of districts (province, city or district). The district of a
 * tapped row is handed to the select listener.
 */
public abstract class CommAddressListFrag extends ListFrag {

	/**
	 * The protected fields are shared with the level subclasses, which fill them.
	 */
	protected String upName;
	protected String previousUpName;
	protected String selectedDistrict;
	protected List<District> districts;
	protected DistrictAdapter adapter;

	/**
	 * Must be set before any row can be tapped, since onItemClick calls it without a null check.
	 */
	private DistrictSelectListener selectListener;

	public void setOnSelectListener(DistrictSelectListener listener) {
		this.selectListener = listener;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// AdapterUtil returns the row's item, and the cast assumes the adapter holds District
		// objects.
		selectListener.onSelect((District) AdapterUtil.getItem(parent, view, position, id));
	}
}

/*
 * Implements BaseAdapter over a list: count and items come from the list, and the item id is the
 * position. getView inflates a row only when none is recycled, then binds it.
 */
package com.support.framework.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.support.common.util.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a list of T: each row is the layout of getLayoutId(), filled by bindView. The data
 * list is never null; setItems swaps it for the caller's list.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

	private Context context;
	private List<T> data;

	public BaseListAdapter(Context context) {
		this(context, null);
	}

	public BaseListAdapter(Context context, List<T> data) {
		this.context = context;
		// A null list becomes an empty ArrayList, so getCount never sees null.
		this.data = data != null ? data : new ArrayList<T>();
	}

	public abstract int getLayoutId();

	public abstract void bindView(View view, T item, int position);

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public T getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// parent is passed with attach set to false, so the row root keeps its layout params.
			convertView = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
		}
		// Rows are recycled, so bindView must set every field it may have changed before.
		bindView(convertView, getItem(position), position);
		return convertView;
	}

	public List<T> getData() {
		// The live list: changes made through it show only after notifyDataSetChanged.
		return data;
	}

	public void setItems(List<T> items) {
		// The caller's list is kept, not copied, so later changes to it show after
		// notifyDataSetChanged.
		data = items != null ? items : new ArrayList<T>();
		notifyDataSetChanged();
	}

	public void clearItems() {
		// Clears in place; after setItems this is the caller's own list, and it is emptied too.
		data.clear();
		notifyDataSetChanged();
	}

	public View findView(View parent, int id) {
		return parent.findViewById(id);
	}

	public void loadImage(ImageView view, String url) {
		ImageLoaderUtil.displayImage(view, url);
	}

	public Context getContext() {
		return context;
	}

	public String getString(int stringRes) {
		return context.getString(stringRes);
	}

	public int getColor(int colorRes) {
		return context.getResources().getColor(colorRes);
	}

	public float getDimension(int dimenRes) {
		return context.getResources().getDimension(dimenRes);
	}
}

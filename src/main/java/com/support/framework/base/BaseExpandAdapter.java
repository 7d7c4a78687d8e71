/*
 * Turns the group and child callbacks of BaseExpandableListAdapter into inflate-and-bind: a row is
 * inflated only when the list has no view to recycle, and it is bound every time. Ids are
 * positions, so they are not stable when the data changes.
 */
package com.support.framework.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;

import com.support.common.util.ImageLoaderUtil;

/**
 * Adapter of groups G with children C: group rows use getGroupLayoutId() and bindGroupView, child
 * rows getChildLayoutId() and bindChildView. The subclass holds the data (counts, getGroup,
 * getChild).
 */
public abstract class BaseExpandAdapter<G, C> extends BaseExpandableListAdapter {

	private Context context;

	public BaseExpandAdapter(Context context) {
		this.context = context;
	}

	public abstract int getGroupLayoutId();

	public abstract int getChildLayoutId();

	public abstract void bindGroupView(View view, G item, int groupPosition);

	public abstract void bindChildView(View view, C item, int groupPosition, int childPosition);

	@SuppressWarnings("unchecked")
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated against the parent without attaching, so the layout root's params apply.
			convertView = LayoutInflater.from(context).inflate(getGroupLayoutId(), parent, false);
		}
		// The subclass's getGroup must return G objects; the erased cast itself checks nothing.
		bindGroupView(convertView, (G) getGroup(groupPosition), groupPosition);
		return convertView;
	}

	@SuppressWarnings("unchecked")
	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(getChildLayoutId(), parent, false);
		}
		// Same rule as for groups: getChild must return C objects, and bindChildView must reset
		// every field of a recycled row.
		bindChildView(convertView, (C) getChild(groupPosition, childPosition), groupPosition, childPosition);
		return convertView;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids repeat across groups, e.g. child 0 of every group has id 0; with hasStableIds
		// false, the list does not rely on them.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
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
}

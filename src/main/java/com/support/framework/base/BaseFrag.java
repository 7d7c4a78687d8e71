/*
 * onCreateView builds the view in a fixed order: the base_frag frame, then the subclass layout
 * inflated into its body, then initViews on the frame. Requests go through HttpClient. With this
 * fragment as the handler, failures and server errors hide the loading view and show an app-wide
 * toast, and success is left to subclasses.
 */
package com.support.framework.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.support.common.util.ToastUtil;
import com.support.framework.net.HttpClient;
import com.support.framework.net.base.BaseResponse;
import com.support.framework.net.base.ResponseHandler;
import com.support.framework.net.request.HttpRequest;
import com.support.resources.IdRes;
import com.support.resources.LayoutRes;
import com.talrenor.smartwife.R;

/**
 * Base of the fragments: the view is base_frag with the layout of getLayoutId() in its body
 * (base_frag_fl_body), handed to initViews; requests answer to the fragment, and a loading view
 * can be laid over the body.
 */
public abstract class BaseFrag extends Fragment implements ResponseHandler {

	private ViewGroup rootView;
	private View loadingView;

	protected abstract int getLayoutId();

	/* view: the whole fragment view */
	protected abstract void initViews(View view);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = (ViewGroup) inflater.inflate(LayoutRes.base_frag, container, false);
		// Passing the body as root attaches the subclass layout to it, so initViews can find its
		// views from rootView.
		inflater.inflate(getLayoutId(), (ViewGroup) rootView.findViewById(IdRes.base_frag_fl_body));
		// A new view tree leaves the old loading view with the discarded tree, so the reference is
		// dropped and the view is re-created when needed.
		loadingView = null;
		initViews(rootView);
		return rootView;
	}

	/* Hook for messages between fragments */
	public void handleFragMessage(BaseFrag frag, Message message) {
	}

	/* Returns the task id of the request */
	public String sendRequest(HttpRequest request, ResponseHandler handler) {
		return HttpClient.send(request, handler);
	}

	public void openActivity(Class<?> cls) {
		startActivity(new Intent(getActivity(), cls));
	}

	public View inflate(int layoutRes) {
		return LayoutInflater.from(getActivity()).inflate(layoutRes, null);
	}

	public float getDimension(int dimenRes) {
		return getResources().getDimension(dimenRes);
	}

	public void showLoading() {
		if (loadingView == null) {
			loadingView = inflate(LayoutRes.base_layout_loading);
			// Added to the root frame above the body; onCreateView must have run first, because
			// rootView is set there.
			rootView.addView(loadingView);
		}
		loadingView.setVisibility(View.VISIBLE);
	}

	public void hideLoading() {
		if (loadingView != null) {
			loadingView.setVisibility(View.GONE);
		}
	}

	@Override
	public void updateSuccess(String tag, BaseResponse response) {
	}

	@Override
	public void updateHttpFail(String tag) {
		hideLoading();
		// Uses the app-wide toast rather than BaseActivity's custom toast view.
		ToastUtil.show(getString(R.string.base_http_fail));
	}

	@Override
	public void updateResponseError(String tag, String message) {
		hideLoading();
		ToastUtil.show(message);
	}
}

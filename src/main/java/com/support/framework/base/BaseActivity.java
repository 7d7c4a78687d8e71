/*
 * Adds itself to BaseApp's activity list in onCreate and removes itself in onDestroy. sendRequest
 * hands requests to HttpClient. When this activity is the handler, network failures and server
 * error messages end up as toasts, and success is left to subclasses. The loading and no-data
 * overlays are inflated once, on first use, and added to the body frame (or the content frame);
 * after that they are only shown or hidden.
 */
package com.support.framework.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.support.BaseApp;
import com.support.framework.net.HttpClient;
import com.support.framework.net.base.BaseResponse;
import com.support.framework.net.base.ResponseHandler;
import com.support.framework.net.request.HttpRequest;
import com.support.resources.IdRes;
import com.support.resources.LayoutRes;
import com.talrenor.smartwife.R;

/**
 * Base of every screen: a support FragmentActivity registered with BaseApp while it lives, the
 * default request handler, and the toast / loading / no-data views of the base_layout_* layouts,
 * laid over the content.
 */
public class BaseActivity extends FragmentActivity implements ResponseHandler {

	/**
	 * Created on the first showLoading and reused afterwards; null until then.
	 */
	private View loadingView;
	private View noDataView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered after super.onCreate and unregistered before super.onDestroy, so BaseApp
		// holds the activity only between these two calls.
		BaseApp.getInstance().addActivity(this);
	}

	@Override
	protected void onDestroy() {
		BaseApp.getInstance().removeActivity(this);
		super.onDestroy();
	}

	/* Returns the task id of the request */
	public String sendRequest(HttpRequest request, ResponseHandler handler) {
		// The handler need not be this activity; a fragment or any other ResponseHandler can
		// receive the result.
		return HttpClient.send(request, handler);
	}

	public void openActivity(Class<?> cls) {
		startActivity(new Intent(this, cls));
	}

	public View inflate(int layoutRes) {
		// No parent: the root's layout params are dropped and the view is not attached.
		return LayoutInflater.from(this).inflate(layoutRes, null);
	}

	public void showToast(String message) {
		View view = inflate(LayoutRes.base_layout_toast);
		((TextView) view.findViewById(IdRes.base_layout_toast_tv)).setText(message);
		Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
		// The custom base_layout_toast view takes the place of the toast's standard one, so the
		// message shows through its TextView.
		toast.setView(view);
		toast.show();
	}

	public void showLoading() {
		if (loadingView == null) {
			loadingView = inflate(LayoutRes.base_layout_loading);
			// Added once; later calls reuse the same view.
			getOverlayParent().addView(loadingView);
		}
		loadingView.setVisibility(View.VISIBLE);
		// bringToFront keeps it above siblings added to the same frame after it.
		loadingView.bringToFront();
	}

	public void hideLoading() {
		if (loadingView != null) {
			loadingView.setVisibility(View.GONE);
		}
	}

	public void showNoDataView(int drawableRes, String text) {
		showNoDataView(drawableRes, text, null);
	}

	/* listener: a tap anywhere on the no-data view, may be null */
	public void showNoDataView(int drawableRes, String text, View.OnClickListener listener) {
		if (noDataView == null) {
			noDataView = inflate(LayoutRes.base_layout_nodata);
			getOverlayParent().addView(noDataView);
		}
		((ImageView) noDataView.findViewById(IdRes.base_layout_nodata_img)).setImageResource(drawableRes);
		((TextView) noDataView.findViewById(IdRes.base_layout_nodata_tv)).setText(text);
		// A null listener clears any listener left from an earlier call.
		noDataView.setOnClickListener(listener);
		noDataView.setVisibility(View.VISIBLE);
		noDataView.bringToFront();
	}

	public void hideNoDataView() {
		if (noDataView != null) {
			noDataView.setVisibility(View.GONE);
		}
	}

	public void addFragment(int containerId, Fragment fragment, boolean addToBackStack) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.add(containerId, fragment);
		if (addToBackStack) {
			transaction.addToBackStack(null);
		}
		// commit() runs later on the main thread and throws if it is called after the activity
		// state has been saved.
		transaction.commit();
	}

	public void replaceFragment(int containerId, Fragment fragment) {
		// Not added to the back stack, so Back does not undo the replacement.
		getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
	}

	/* The body under the title bar of a TitleActivity, else the whole content frame */
	private ViewGroup getOverlayParent() {
		View body = findViewById(IdRes.base_activity_fl_body);
		// TitleActivity's layout has base_activity_fl_body; every other screen falls back to
		// android.R.id.content.
		return (ViewGroup) (body != null ? body : findViewById(android.R.id.content));
	}

	@Override
	public void updateSuccess(String tag, BaseResponse response) {
	}

	@Override
	public void updateHttpFail(String tag) {
		// Every request tag gets the same message.
		showToast(getString(R.string.base_http_fail));
	}

	@Override
	public void updateResponseError(String tag, String message) {
		showToast(message);
	}
}

// Stand-in for the afinal library (HTTP helper): the callback of FinalHttp.download. All calls
// arrive on the main thread; the default implementations do nothing.
package net.tsz.afinal.http;

/**
 * Progress, result and failure of a FinalHttp call.
 */
public abstract class AjaxCallBack<T> {

	/** count = total bytes (-1 if unknown), current = bytes so far. */
	public void onLoading(long count, long current) {
	}

	public void onSuccess(T t) {
	}

	/** errorNo = the HTTP status for a refused request, 0 for a transport failure. */
	public void onFailure(Throwable t, int errorNo, String strMsg) {
	}
}

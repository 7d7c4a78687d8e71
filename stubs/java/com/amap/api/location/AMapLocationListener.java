// Stand-in for the AMap (Gaode) location SDK (a device): the callback that receives a fix.
package com.amap.api.location;

/**
 * Receives the location found by AMapLocationClient, on the main thread.
 */
public interface AMapLocationListener {

	void onLocationChanged(AMapLocation location);
}

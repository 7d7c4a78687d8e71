// Stand-in for the AMap (Gaode) location SDK (a device): a location fix with the province, city
// and district it lies in, as AMapLocationClient fills them from Android's Geocoder.
package com.amap.api.location;

import android.location.Location;

/**
 * A location plus its administrative names (empty when the Geocoder gave none, as the app's
 * callers read them without a null check).
 */
public class AMapLocation extends Location {

	private String province = "";
	private String city = "";
	private String district = "";

	public AMapLocation(Location location) {
		super(location);
	}

	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	public String getDistrict() {
		return district;
	}

	void setNames(String province, String city, String district) {
		this.province = province == null ? "" : province;
		this.city = city == null ? "" : city;
		this.district = district == null ? "" : district;
	}
}

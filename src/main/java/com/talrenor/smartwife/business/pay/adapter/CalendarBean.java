/*
 * A day is built either from a date string, parsed by DateUtil and kept as given, or from a
 * Calendar, formatted with DateUtil.DATE_FORMAT. The day and month are stored as text. The Parcel
 * constructor and writeToParcel must keep the same field order, date then day then month.
 */
package com.talrenor.smartwife.business.pay.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import com.support.common.util.DateUtil;

import java.util.Calendar;

/**
 * One day of the delivery calendar: the date as DateUtil formats it, the day of the month and the
 * 0-based month, both as text. Parcelable so the picked day can travel in an Intent.
 */
public class CalendarBean implements Parcelable {

	/**
	 * Android looks up the public static field named CREATOR when it rebuilds the bean from a
	 * Parcel.
	 */
	public static final Parcelable.Creator CREATOR = new CalendarBeanCreator();

	private String date;
	private String day;
	private String month;

	public CalendarBean(String date) {
		Calendar calendar = Calendar.getInstance();
		// The text must be one that DateUtil.parseDate accepts.
		calendar.setTime(DateUtil.parseDate(date));
		this.date = date;
		this.day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
		// Calendar.MONTH is 0-based, so January is stored as "0".
		this.month = String.valueOf(calendar.get(Calendar.MONTH));
	}

	public CalendarBean(Calendar calendar) {
		this.date = DateUtil.DATE_FORMAT.format(calendar.getTime());
		this.day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
		this.month = String.valueOf(calendar.get(Calendar.MONTH));
	}

	CalendarBean(Parcel in) {
		// The reads follow the order of writeToParcel; swapping two reads would swap those fields.
		date = in.readString();
		day = in.readString();
		month = in.readString();
	}

	public String getDate() {
		return date;
	}

	public String getDay() {
		return day;
	}

	public String getMonth() {
		return month;
	}

	@Override
	public int describeContents() {
		// 0 because no file descriptors are written.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(date);
		dest.writeString(day);
		dest.writeString(month);
	}
}

/*
 * Formats and parses calendar dates as yyyy-MM-dd text through one shared formatter, and works out
 * weekdays and day differences from that text.
 */
package com.support.common.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers on "yyyy-MM-dd" date strings.
 */
public class DateUtil {

	public static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

	/**
	 * Milliseconds in 24 hours: 86,400,000.
	 */
	private static final long DAY_MS = 24L * 60 * 60 * 1000;

	public static String getToday() {
		return DATE_FORMAT.format(new Date());
	}

	/* the current time in DATE_FORMAT */
	public static String getCurTime() {
		return DATE_FORMAT.format(new Date());
	}

	/* the date days after today */
	public static String getDateAfterDays(int days) {
		Calendar calendar = Calendar.getInstance();
		// Calendar rolls over month and year ends, and negative days go back in time.
		calendar.add(Calendar.DATE, days);
		return DATE_FORMAT.format(calendar.getTime());
	}

	/* null if the text is not a date */
	public static Date parseDate(String date) {
		try {
			return DATE_FORMAT.parse(date);
		} catch (ParseException e) {
			return null;
		}
	}

	/* Calendar.SUNDAY (1) .. Calendar.SATURDAY (7) */
	public static int getDayOfWeek(String date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(parseDate(date));
		// Parsed text has no time part, so the weekday is that of local midnight on the given
		// date.
		return calendar.get(Calendar.DAY_OF_WEEK);
	}

	/* days from b to a (a - b), fractional across a daylight-saving change */
	public static double daysBetween(String a, String b) {
		// Both dates parse to local midnight, so the same day gives 0 and the next day 1.0; across
		// a 23-hour day the result is about 0.96.
		return (parseDate(a).getTime() - parseDate(b).getTime()) / (double) DAY_MS;
	}
}

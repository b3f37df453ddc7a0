package com.lanbelor.generalpurpose.utils.time;

import java.util.Calendar;

/**
 * Stand-in for the maker's general-purpose library (not available): a point in time that repeats.
 * Each field is matched against a calendar time; -1 matches any value. day is the day of the week
 * as Calendar numbers it (1 = Sunday).
 */
public class SchedulerSlot {

	final int dayOfMonth;
	final int day;
	final int hour;
	final int minute;
	final int second;

	public SchedulerSlot(int dayOfMonth, int day, int hour, int minute, int second) {
		this.dayOfMonth = dayOfMonth;
		this.day = day;
		this.hour = hour;
		this.minute = minute;
		this.second = second;
	}

	public SchedulerSlot(int day, int hour, int minute, int second) {
		this(-1, day, hour, minute, second);
	}

	/** @return the first matching time after from (second precision) */
	Calendar next(Calendar from) {
		Calendar c = (Calendar) from.clone();
		c.set(Calendar.MILLISECOND, 0);
		c.add(Calendar.SECOND, 1);
		while (true) {
			if ((dayOfMonth != -1 && c.get(Calendar.DAY_OF_MONTH) != dayOfMonth)
					|| (day != -1 && c.get(Calendar.DAY_OF_WEEK) != day)) {
				c.add(Calendar.DAY_OF_MONTH, 1);
				c.set(Calendar.HOUR_OF_DAY, 0);
				c.set(Calendar.MINUTE, 0);
				c.set(Calendar.SECOND, 0);
			} else if (hour != -1 && c.get(Calendar.HOUR_OF_DAY) != hour) {
				c.add(Calendar.HOUR_OF_DAY, 1);
				c.set(Calendar.MINUTE, 0);
				c.set(Calendar.SECOND, 0);
			} else if (minute != -1 && c.get(Calendar.MINUTE) != minute) {
				c.add(Calendar.MINUTE, 1);
				c.set(Calendar.SECOND, 0);
			} else if (second != -1 && c.get(Calendar.SECOND) != second) {
				c.add(Calendar.SECOND, 1);
			} else {
				return c;
			}
		}
	}
}

package com.lanbelor.generalpurpose.utils.time;

import com.lanbelor.generalpurpose.stl.STLGenUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for the maker's general-purpose library (not available): finds the next time at which
 * one of its slots fires.
 */
public class SchedulerCalculator {

	private final List<SchedulerSlot> slots = new ArrayList<>();

	public void add(SchedulerSlot slot) {
		slots.add(slot);
	}

	public Date getNextDateToExecute(STLGenUtils l) {
		return getNextDateToExecute(l, Calendar.getInstance());
	}

	/** @return the earliest time after from that matches a slot, or null without slots */
	public Date getNextDateToExecute(STLGenUtils l, Calendar from) {
		Calendar next = null;
		for (SchedulerSlot s : slots) {
			Calendar c = s.next(from);
			if (next == null || c.before(next)) {
				next = c;
			}
		}
		l.debug("SchedulerCalculator - next date to execute after " + from.getTime() + " :" + (next != null ? next.getTime() : null));
		return next != null ? next.getTime() : null;
	}
}

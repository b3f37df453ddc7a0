package com.lanbelor.translog.log.cfg;

import com.lanbelor.codesystem.model.CP;
import com.lanbelor.generalpurpose.utils.time.SchedulerSlot;

/**
 * Configuration of scheduled time slot in cfg
 *
 */
public class ScheduledTimeSlot extends CP {
	private static final long serialVersionUID = 1719174534436184900L;

	/**
	 * Creates a SchedulerSlot out of this
	 * @return SchedulerSlot
	 * @throws Exception
	 */
	public SchedulerSlot createSchedulerSlot() throws Exception {
		// Any missing attribute becomes -1 and is passed on unchanged. The argument order is
		// dayOfMonth, day, hour, minute, second.
		return new SchedulerSlot(getAttrValInt("dayOfMonth", -1), getAttrValInt("day", -1), getAttrValInt("hour", -1),
				getAttrValInt("minute", -1), getAttrValInt("second", -1));
	}
}

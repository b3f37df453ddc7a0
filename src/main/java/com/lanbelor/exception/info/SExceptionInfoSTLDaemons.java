/*
 * Error descriptors for the STL daemon tasks that lock index directories, list and zip index
 * segments, and trigger indexes from sub directories. All of them use ExceptionPrefix.STLDaemon
 * with codes 00001 to 00005.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

public class SExceptionInfoSTLDaemons extends SExceptionInfo
{
	public SExceptionInfoSTLDaemons(final STLLevel level, final String text, final ExceptionPrefix prefix, final String code)
	{
		super(level, text, prefix, code);
	}

	/**
	 * Has no body, but calling it initializes the class and thereby builds the constants below.
	 */
	public static void init()
	{
	}

	public static final SExceptionInfo ErrorWhileLockingIndexDir = new SExceptionInfoSTLDaemons(STLLevel.ERROR, "Error while locking index dir", ExceptionPrefix.STLDaemon, "00001");
	/**
	 * The only WARN entry in the class, while every other entry is level ERROR.
	 */
	public static final SExceptionInfo ErrorWhileReleasingLockFromIndexDir = new SExceptionInfoSTLDaemons(STLLevel.WARN, "Error while releasing lock from index dir", ExceptionPrefix.STLDaemon,
			"00002");

	public static final SExceptionInfo UnableToListSegmentsOfIndex = new SExceptionInfoSTLDaemons(STLLevel.ERROR, "Unable to list segments of index", ExceptionPrefix.STLDaemon, "00003");

	public static final SExceptionInfo ErrorWhileTriggeringIndexesFromSubDirs = new SExceptionInfoSTLDaemons(STLLevel.ERROR, "Error while triggering indexes from sub directories",
			ExceptionPrefix.STLDaemon, "00004");

	public static final SExceptionInfo UnableToZipIndexSegments = new SExceptionInfoSTLDaemons(STLLevel.ERROR, "UnableToZipIndexSegments",ExceptionPrefix.STLDaemon, "00005");

}

/*
 * Log levels from OFF to ALL, each with a numeric value, a single-bit flag and a handler that both
 * log methods delegate to. Levels can be combined in an int mask and tested with isLevelFlagged,
 * or resolved from their number with level4Int.
 */
package com.lanbelor.translog.log.obj;

import com.lanbelor.translog.log.msg.STL;
import com.lanbelor.translog.log.processor.STLProcObjBase;

public enum STLLevel{

	ALL(10, 1 << 10, new LogAll()), 
	TRACE(8, 1 << 9, new LogTrace()), 
	DEBUG(7, 1 << 8, new LogDebug()), 
	INFO(6, 1 << 7, new LogInfo()), 
	NOTICE(5, 1 << 6, new LogNotice()), 
	WARN(4, 1 << 5, new LogWarn()), 
	ERROR(3, 1 << 4, new LogError()), 
	CRITICAL(2, 1 << 3, new LogCritical()), 
	ALERT(1, 1 << 2, new LogAlert()), 
	EMERGENCY(0, 1 << 1, new LogEmergency()), 
	OFF(-1, 0, new LogOFF());

	private int value = -1, bitFlag = 0;	
	private LogMyLevel logMyLevel = null;

	STLLevel(int level,int bitFlag, LogMyLevel logMyLevel) {
		this.value = level;
		this.bitFlag  = bitFlag;
		this.logMyLevel = logMyLevel;
		// Each non-negative level registers itself in STLLevelDetect's table at its value, so slot
		// 9 stays empty and OFF is not stored.
		if(level >= 0) STLLevelDetect.allLevels[level] = this;
	}

	public int bitFlag() {
		return bitFlag;
	}
	public int value() {
		return value;
	}
	public void log(STL l, Object obj){
		logMyLevel.log(l, obj);
	}
	public void log(STLProcObjBase proc, Object obj){
		logMyLevel.log(proc, obj);
	}
	public static boolean isLevelFlagged(int all, STLLevel level){
		// True only when the level's bit is set in the mask, e.g. mask 48 holds ERROR's bit 16 and
		// WARN's bit 32; OFF has flag 0 and so matches any mask.
		return ((all & level.bitFlag()) == (level.bitFlag()));
	}
	public static STLLevel level4Int(int level){
		// Accepts -1 through 8 and 10; 9 and any other value throw.
		if(level==-1) return OFF;
		else if(level==0) return EMERGENCY;
		else if(level==1) return ALERT;
		else if(level==2) return CRITICAL;
		else if(level==3) return ERROR;
		else if(level==4) return WARN;
		else if(level==5) return NOTICE;
		else if(level==6) return INFO;
		else if(level==7) return DEBUG;
		else if(level==8) return TRACE;
		else if(level==10) return ALL;
		else throw new IllegalArgumentException("unknown int level :" + level);
	}

}

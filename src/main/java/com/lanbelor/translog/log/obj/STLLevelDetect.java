package com.lanbelor.translog.log.obj;

public final class STLLevelDetect {

	private  STLLevelDetect(){}
		
	/**
	 * Declared before the static block, so the array exists whichever class is initialized first.
	 */
	static final STLLevel[] allLevels = new STLLevel[11];
	static STLLevel fake;
	static {
		fake = STLLevel.ALERT;
	}

	/**
	 * Given the name of a level, return the level.
	 * 
	 * @param name of the level.
	 * @return the {@link STLLevel} constant with this name
	 * @throws IllegalArgumentException if no level has this name.
	 */
	public
	static
	STLLevel forName(String name) {
		return STLLevel.valueOf(name);			
	}

	/**
	 * Given the numeric value of a level, return the level.
	 * 
	 * @param value of the level.
	 * @return the registered {@link STLLevel} for this value, null if none is registered
	 * @throws IllegalArgumentException if <code>value</code> is negative or too large.
	 */
	public
	static
	STLLevel forValue(int value) {
		// Accepts 0..10; value 9 is in range but returns null because no level registers it.
		if(value>=STLLevelDetect.allLevels.length) throw new IllegalArgumentException("value '"+value+"' is too large, maxLevel value is :" + STLLevelDetect.allLevels.length);
		if(value<0) throw new IllegalArgumentException("value '"+value+"' is negative, it has to be 0 or higher");
		return STLLevelDetect.allLevels[value];
	}
}

package com.lanbelor.translog.log.msg;

/**
 * Monitor notified about STL events.
 *
 */
public interface STLMonitor {

	/**
	 * STL created event
	 * @param stl
	 */
	public void created( STL stl );
	
	/**
	 * STL committed event
	 * @param stl
	 */
	public void committed( STL stl );
}

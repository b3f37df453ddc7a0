package com.lanbelor.translog.log.msg;

/**
 * Internal STL interface
 */
public interface STLI extends STL {

	/**
	 * Write message...
	 * @param message
	 */
	public void write(Object message);

	/**
	 * Processor count for STL
	 * @return amount of processors used
	 */
	public int processorCount();

	/**
	 * Reset the persisted STLShouldLog
	 */
	public void resetShouldLog();
}

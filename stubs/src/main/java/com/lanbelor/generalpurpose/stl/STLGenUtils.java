package com.lanbelor.generalpurpose.stl;

/**
 * Stand-in for the maker's general-purpose library (not available): the logging surface shared by
 * STL and the console logger.
 */
public interface STLGenUtils {

	void trace(Object message);

	void debug(Object message);

	void info(Object message);

	void warn(Object message);

	void error(Object message);
}

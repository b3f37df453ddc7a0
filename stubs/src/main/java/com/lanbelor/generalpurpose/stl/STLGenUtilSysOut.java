package com.lanbelor.generalpurpose.stl;

/**
 * Stand-in for the maker's general-purpose library (not available): a console logger. The level
 * uses the STL level values (8 trace, 7 debug, 6 info, 4 warn, 3 error); a message is printed when
 * its value is at most the level, so -1 prints nothing.
 */
public class STLGenUtilSysOut implements STLGenUtils {

	private final int level;

	public STLGenUtilSysOut() {
		this(10);
	}

	public STLGenUtilSysOut(int level) {
		this.level = level;
	}

	private void print(int value, String name, Object message) {
		if (value <= level) {
			System.out.println(name + " " + message);
		}
	}

	@Override
	public void trace(Object message) {
		print(8, "TRACE", message);
	}

	@Override
	public void debug(Object message) {
		print(7, "DEBUG", message);
	}

	@Override
	public void info(Object message) {
		print(6, "INFO", message);
	}

	@Override
	public void warn(Object message) {
		print(4, "WARN", message);
	}

	@Override
	public void error(Object message) {
		print(3, "ERROR", message);
	}
}

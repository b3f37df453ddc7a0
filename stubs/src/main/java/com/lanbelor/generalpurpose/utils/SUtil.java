package com.lanbelor.generalpurpose.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Stand-in for the maker's general-purpose library (not available): small string helpers.
 */
public class SUtil {

	/** @return the class name without its package, e.g. "STLFac" */
	public static String classNameFromClass(String className) {
		return className.substring(className.lastIndexOf('.') + 1);
	}

	public static String classNameFromClass(Class<?> c) {
		return classNameFromClass(c.getName());
	}

	public static String stacktraceToString(Throwable t) {
		StringWriter sw = new StringWriter();
		t.printStackTrace(new PrintWriter(sw));
		return sw.toString();
	}

	/** @return bytes for "512KB", "10MB", "1GB" or a plain byte count; "-1" gives -1 */
	public static long fromSizeUnit2Bytes(String size) {
		String s = size.trim().toUpperCase();
		long factor = 1;
		if (s.endsWith("KB")) {
			factor = 1024L;
		} else if (s.endsWith("MB")) {
			factor = 1024L * 1024;
		} else if (s.endsWith("GB")) {
			factor = 1024L * 1024 * 1024;
		}
		if (factor > 1) {
			s = s.substring(0, s.length() - 2).trim();
		} else if (s.endsWith("B")) {
			s = s.substring(0, s.length() - 1).trim();
		}
		return Long.parseLong(s) * factor;
	}

	/** @return milliseconds for "7d", "12h", "30m", "10s", "250ms" or a plain millisecond count */
	public static long toMillis(String time) {
		String s = time.trim().toLowerCase();
		long factor = 1;
		if (s.endsWith("ms")) {
			s = s.substring(0, s.length() - 2);
		} else if (s.endsWith("d")) {
			factor = 24L * 60 * 60 * 1000;
		} else if (s.endsWith("h")) {
			factor = 60L * 60 * 1000;
		} else if (s.endsWith("m")) {
			factor = 60L * 1000;
		} else if (s.endsWith("s")) {
			factor = 1000L;
		}
		if (factor > 1) {
			s = s.substring(0, s.length() - 1);
		}
		return Long.parseLong(s.trim()) * factor;
	}
}

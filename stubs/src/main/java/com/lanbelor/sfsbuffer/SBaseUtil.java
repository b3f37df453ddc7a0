package com.lanbelor.sfsbuffer;

import com.lanbelor.generalpurpose.utils.SUtil;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the maker's buffer library (not available): small helpers used by STL.
 */
public class SBaseUtil {

	private static final Pattern VARIABLE = Pattern.compile("\\$\\{([^}]+)\\}");

	public static String classNameFromClass(Class<?> c) {
		return SUtil.classNameFromClass(c);
	}

	public static String classNameFromClass(String className) {
		return SUtil.classNameFromClass(className);
	}

	/** @return this machine's address, the loopback address when the host name does not resolve */
	public static InetAddress getLocalInetAddress() {
		try {
			return InetAddress.getLocalHost();
		} catch (UnknownHostException e) {
			return InetAddress.getLoopbackAddress();
		}
	}

	/** Replaces each ${name} by the system property, else the environment variable of that name. */
	public static String parsePath(String path) {
		Matcher m = VARIABLE.matcher(path);
		StringBuilder sb = new StringBuilder();
		while (m.find()) {
			String v = System.getProperty(m.group(1), System.getenv(m.group(1)));
			m.appendReplacement(sb, Matcher.quoteReplacement(v != null ? v : m.group()));
		}
		m.appendTail(sb);
		return sb.toString();
	}

	/** @return true when the whole value matches the regular expression */
	public static boolean matches(String value, String regex) {
		return value != null && value.matches(regex);
	}

	/** @return two spaces per depth level */
	public static String getLevelString(int depth) {
		return "  ".repeat(Math.max(depth, 0));
	}
}

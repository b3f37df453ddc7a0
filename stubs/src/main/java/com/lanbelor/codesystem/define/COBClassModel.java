package com.lanbelor.codesystem.define;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the maker's code-system library (not available): maps element names to the node
 * class built for them. A class given by name is resolved only when its element is met.
 */
public class COBClassModel {

	private static final COBClassModel INSTANCE = new COBClassModel();

	private final Map<String, Object> classes = new HashMap<>();

	public static COBClassModel instance() {
		return INSTANCE;
	}

	public synchronized void addClassDef(String elemName, Class<?> c, String description) {
		classes.put(elemName, c);
	}

	public synchronized void addClassDef(String elemName, String className, String description) {
		classes.put(elemName, className);
	}

	/**
	 * @return the class registered for the element name, or null when none is registered
	 * @throws ClassNotFoundException when the class was registered by a name that cannot be loaded
	 */
	public synchronized Class<?> classFor(String elemName) throws ClassNotFoundException {
		Object c = classes.get(elemName);
		if (c instanceof String) {
			c = Class.forName((String) c);
			classes.put(elemName, c);
		}
		return (Class<?>) c;
	}
}

package com.lanbelor.codesystem.model;

/**
 * Stand-in for the maker's code-system library (not available): selects the code objects that are
 * instances of a class.
 */
public class COBIteratorFilterClass {

	private final Class<?> c;

	public COBIteratorFilterClass(Class<?> c) {
		this.c = c;
	}

	public boolean matches(Object o) {
		return c.isInstance(o);
	}
}

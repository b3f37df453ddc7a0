package com.lanbelor.codesystem.model;

import com.lanbelor.codesystem.access.CodeObject;

import java.util.List;

/**
 * Stand-in for the maker's code-system library (not available): like IteratorClassType, but next()
 * gives null once no matching child is left.
 */
public class IteratorCOBImpl<T> extends IteratorClassType<T> {

	public IteratorCOBImpl(Class<T> c, List<CodeObject> childs) {
		super(c, childs);
	}

	public IteratorCOB<T> iterator() {
		return this;
	}

	@Override
	public T next() {
		return hasNext() ? super.next() : null;
	}
}

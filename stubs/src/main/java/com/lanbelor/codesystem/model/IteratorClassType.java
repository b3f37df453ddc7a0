package com.lanbelor.codesystem.model;

import com.lanbelor.codesystem.access.CodeObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's code-system library (not available): iterates the children that are
 * instances of a class, subclasses included.
 */
public class IteratorClassType<T> implements IteratorCOB<T> {

	private final List<T> list = new ArrayList<>();
	private int pos = 0;

	public IteratorClassType(Class<T> c, List<CodeObject> childs) {
		for (CodeObject o : childs) {
			if (c.isInstance(o)) {
				list.add(c.cast(o));
			}
		}
	}

	@Override
	public boolean hasNext() {
		return pos < list.size();
	}

	@Override
	public T next() {
		return list.get(pos++);
	}

	/** @return the number of matching children, without moving the iterator */
	public int calculateCount() {
		return list.size();
	}

	/** @return a new mutable list of the matching children */
	public List<T> getList() {
		return new ArrayList<>(list);
	}
}

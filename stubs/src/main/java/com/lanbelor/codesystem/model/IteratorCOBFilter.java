package com.lanbelor.codesystem.model;

import com.lanbelor.codesystem.access.CodeObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's code-system library (not available): the children that a filter
 * selects.
 */
public class IteratorCOBFilter<T> {

	private final List<T> list = new ArrayList<>();

	@SuppressWarnings("unchecked")
	public IteratorCOBFilter(COBIteratorFilterClass filter, List<CodeObject> childs) {
		for (CodeObject o : childs) {
			if (filter.matches(o)) {
				list.add((T) o);
			}
		}
	}

	/** @return a new mutable list of the selected children */
	public List<T> getList() {
		return new ArrayList<>(list);
	}
}

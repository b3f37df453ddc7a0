package com.lanbelor.codesystem.model;

import com.lanbelor.codesystem.access.CodeItem;
import com.lanbelor.codesystem.access.CodeObject;
import com.lanbelor.codesystem.exception.CodeSystemException;

import java.util.ArrayList;

/**
 * Stand-in for the maker's code-system library (not available): a code item, a node whose child
 * items are found by key.
 */
public class CI extends CP implements CodeItem {
	private static final long serialVersionUID = 1L;

	@Override
	public CodeItem getCI(String key) throws CodeSystemException {
		for (CodeObject c : childs) {
			if (c instanceof CodeItem && key.equals(c.getKey())) {
				return (CodeItem) c;
			}
		}
		return null;
	}

	public CodeItem getCINotNull(String key) throws CodeSystemException {
		CodeItem ci = getCI(key);
		if (ci == null) {
			throw new CodeSystemException("code item '" + key + "' not found in '" + getKey() + "'");
		}
		return ci;
	}

	/** @return a new list of all children, typed as the caller expects */
	@SuppressWarnings("unchecked")
	public <T> ArrayList<T> getChildCOBs() {
		return (ArrayList<T>) new ArrayList<>(childs);
	}

	/** @return the values of a comma separated attribute, trimmed, or null when it is absent */
	public String[] getAttrValStrgA(String name) {
		String v = getAttrVal(name);
		if (v == null) {
			return null;
		}
		String[] a = v.split(",");
		for (int i = 0; i < a.length; i++) {
			a[i] = a[i].trim();
		}
		return a;
	}

	/** @return the code system this item belongs to */
	public CS getCS() {
		return cs;
	}
}

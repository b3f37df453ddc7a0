package com.lanbelor.codesystem.model;

import com.lanbelor.codesystem.access.CodeObject;
import com.lanbelor.codesystem.exception.CodeSystemAttributeNotFoundException;
import com.lanbelor.codesystem.exception.CodeSystemException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Stand-in for the maker's code-system library (not available): a code property, one element of a
 * code system file. Its attributes are the element's attributes; attribute "key" is its key (the
 * element name when absent) and "display" its display text.
 */
public class CP implements CodeObject, Serializable {
	private static final long serialVersionUID = 1L;

	final LinkedHashMap<String, String> attributes = new LinkedHashMap<>();
	final ArrayList<CodeObject> childs = new ArrayList<>();
	String elemName;
	CS cs;

	public CP() {
	}

	/** Runs once the node and all its children are loaded; children run first. */
	public void afterInitCS() throws CodeSystemException {
	}

	@Override
	public String getKey() {
		String key = attributes.get("key");
		return key != null ? key : elemName;
	}

	@Override
	public String getDisplay() {
		return attributes.get("display");
	}

	public String getElemName() {
		return elemName;
	}

	@Override
	public String getAttrVal(String name) {
		return attributes.get(name);
	}

	public String getAttrVal(String name, String def) {
		String v = attributes.get(name);
		return v != null ? v : def;
	}

	public String getAttrValNotNull(String name) throws CodeSystemAttributeNotFoundException {
		String v = attributes.get(name);
		if (v == null) {
			throw new CodeSystemAttributeNotFoundException("attribute '" + name + "' not found in '" + getKey() + "'");
		}
		return v;
	}

	public boolean getAttrValBool(String name, boolean def) {
		String v = attributes.get(name);
		return v != null ? Boolean.parseBoolean(v.trim()) : def;
	}

	public int getAttrValInt(String name, int def) {
		String v = attributes.get(name);
		return v != null ? Integer.parseInt(v.trim()) : def;
	}

	public void setAttribute(String name, String value) {
		attributes.put(name, value);
	}

	/** @return false only when the attribute active is "false" */
	public boolean isActive() {
		return getAttrValBool("active", true);
	}

	@Override
	public List<CodeObject> getChilds() {
		return childs;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " " + elemName + attributes;
	}
}

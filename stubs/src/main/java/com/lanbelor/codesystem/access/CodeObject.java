package com.lanbelor.codesystem.access;

import java.util.List;

/**
 * Stand-in for the maker's code-system library (not available): one node of a code system tree.
 */
public interface CodeObject {

	String getKey();

	String getDisplay();

	/** @return the attribute value, or null when the attribute is absent */
	String getAttrVal(String name);

	List<CodeObject> getChilds();
}

package com.lanbelor.codesystem.access;

import com.lanbelor.codesystem.exception.CodeSystemException;

/**
 * Stand-in for the maker's code-system library (not available): a node whose children can be
 * looked up by key.
 */
public interface CodeItem extends CodeObject {

	/** @return the child item with this key, or null when there is none */
	CodeItem getCI(String key) throws CodeSystemException;
}

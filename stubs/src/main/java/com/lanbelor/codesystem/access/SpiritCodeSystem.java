package com.lanbelor.codesystem.access;

import com.lanbelor.codesystem.exception.CodeSystemException;

/**
 * Stand-in for the maker's code-system library (not available): the root of a loaded code system.
 */
public interface SpiritCodeSystem {

	/** @return the top-level item with this key, or null when there is none */
	CodeItem getCI(String key) throws CodeSystemException;

	/** The listener is told about the next reload of this code system. */
	void addListener(CSListener listener);
}

package com.lanbelor.codesystem.model;

import com.lanbelor.codesystem.access.CSListener;
import com.lanbelor.codesystem.access.SpiritCodeSystem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the maker's code-system library (not available): the root node of a code system.
 */
public class CS extends CI implements SpiritCodeSystem {
	private static final long serialVersionUID = 1L;

	private final transient List<CSListener> listeners = new ArrayList<>();

	/** @return the live attribute map of the root node */
	public Map<String, String> getAttributes() {
		return attributes;
	}

	@Override
	public synchronized void addListener(CSListener listener) {
		listeners.add(listener);
	}

	/** @return a copy of the registered listeners */
	public synchronized List<CSListener> listeners() {
		return new ArrayList<>(listeners);
	}
}

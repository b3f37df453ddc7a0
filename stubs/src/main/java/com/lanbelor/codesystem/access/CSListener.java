package com.lanbelor.codesystem.access;

/**
 * Stand-in for the maker's code-system library (not available): told when a code system is
 * reloaded. reloadFinihsed receives the newly loaded code system.
 */
public interface CSListener {

	void reloadStart(SpiritCodeSystem cs);

	void reloadFinihsed(SpiritCodeSystem cs);
}

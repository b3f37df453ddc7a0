package com.lanbelor.generalpurpose.utils.id;

import java.util.UUID;

/**
 * Stand-in for the maker's general-purpose library (not available): GUID generator.
 */
public class IDGeneratorGUID {

	/** @return a new random GUID */
	public String generate() {
		return UUID.randomUUID().toString();
	}
}

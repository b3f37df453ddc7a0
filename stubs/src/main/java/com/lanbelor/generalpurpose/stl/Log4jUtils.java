package com.lanbelor.generalpurpose.stl;

import java.io.File;

import org.apache.logging.log4j.core.config.Configurator;

/**
 * Stand-in for the maker's general-purpose library (not available): hands log4j2 configuration on
 * to log4j-core.
 */
public class Log4jUtils {

	/** Reconfigures log4j2 from the given configuration file. */
	public static void configureFile(File file) {
		if (!file.isFile()) {
			throw new IllegalArgumentException("log4j configuration file '" + file + "' not found");
		}
		Configurator.reconfigure(file.toURI());
	}
}

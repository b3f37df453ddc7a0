package com.lanbelor.codesystem.define;

/**
 * Stand-in for the maker's code-system library (not available): the known code systems, each with
 * the class of its root node. The file of a code system is named after it, e.g. STL.xml.
 */
public enum CodeSystemDef {
	STL("STL", "com.lanbelor.translog.log.cfg.STLConfig"),
	ErrorCodes("ErrorCodes", "com.lanbelor.codesystem.model.CS"),
	Audits("Audits", "com.lanbelor.codesystem.model.CS");

	private final String name;
	private final String rootClassName;

	CodeSystemDef(String name, String rootClassName) {
		this.name = name;
		this.rootClassName = rootClassName;
	}

	public String getName() {
		return name;
	}

	public String getRootClassName() {
		return rootClassName;
	}

	/** @return the definition with this name, or null */
	public static CodeSystemDef forName(String name) {
		for (CodeSystemDef d : values()) {
			if (d.name.equals(name)) {
				return d;
			}
		}
		return null;
	}
}

package com.lanbelor.codesystem.exception;

/**
 * Stand-in for the maker's code-system library (not available): a required attribute is missing.
 */
public class CodeSystemAttributeNotFoundException extends CodeSystemException {
	private static final long serialVersionUID = 1L;

	public CodeSystemAttributeNotFoundException(String message) {
		super(message);
	}
}

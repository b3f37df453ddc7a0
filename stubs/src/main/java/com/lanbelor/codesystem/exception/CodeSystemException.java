package com.lanbelor.codesystem.exception;

/**
 * Stand-in for the maker's code-system library (not available): a code system could not be read or
 * an entry is missing.
 */
public class CodeSystemException extends Exception {
	private static final long serialVersionUID = 1L;

	public CodeSystemException(String message) {
		super(message);
	}

	public CodeSystemException(String message, Throwable cause) {
		super(message, cause);
	}
}

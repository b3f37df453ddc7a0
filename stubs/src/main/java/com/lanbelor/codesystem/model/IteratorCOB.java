package com.lanbelor.codesystem.model;

import java.util.Iterator;

/**
 * Stand-in for the maker's code-system library (not available): iterator over code objects.
 */
public interface IteratorCOB<T> extends Iterator<T> {
}

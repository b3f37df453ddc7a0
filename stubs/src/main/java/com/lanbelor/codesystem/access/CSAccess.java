package com.lanbelor.codesystem.access;

import com.lanbelor.codesystem.define.CodeSystemDef;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.cs.store.CSStoreImpl;

/**
 * Stand-in for the maker's code-system library (not available): typed access to a code system held
 * by CSStoreImpl. cs() always returns the store's current tree, so it sees reloads.
 */
public class CSAccess<A extends SpiritCodeSystem> {

	private final CodeSystemDef def;

	public CSAccess(CodeSystemDef def, CSListener listener) throws CodeSystemException {
		this.def = def;
		SpiritCodeSystem cs = CSStoreImpl.instance().cs(def);
		if (listener != null) {
			cs.addListener(listener);
		}
	}

	@SuppressWarnings("unchecked")
	public A cs() {
		try {
			return (A) CSStoreImpl.instance().cs(def);
		} catch (CodeSystemException e) {
			throw new IllegalStateException(e);
		}
	}

	/** @return true when the code system's file can be found */
	public static boolean csExists(CodeSystemDef def) {
		return CSStoreImpl.instance().exists(def.getName());
	}
}

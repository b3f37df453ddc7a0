package com.lanbelor.cs.store;

import com.lanbelor.codesystem.access.CSListener;
import com.lanbelor.codesystem.define.CodeSystemDef;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.codesystem.model.COBXmlReader;
import com.lanbelor.codesystem.model.CS;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the maker's code-system store (not available): loads each code system once from
 * "<name>.xml" and keeps it until reloadCS. The file is looked up in the folder named by the system
 * property codesystem.dir, then on the classpath.
 */
public class CSStoreImpl {

	public static final String DIR_PROPERTY = "codesystem.dir";

	private static final CSStoreImpl INSTANCE = new CSStoreImpl();

	private final Map<String, CS> loaded = new HashMap<>();

	public static CSStoreImpl instance() {
		return INSTANCE;
	}

	/** @return the loaded code system, reading its file on first use */
	public CS cs(CodeSystemDef def) throws CodeSystemException {
		initRootClass(def);
		synchronized (this) {
			CS cs = loaded.get(def.getName());
			if (cs == null) {
				cs = read(def);
				loaded.put(def.getName(), cs);
			}
			return cs;
		}
	}

	/**
	 * The root class is initialised outside the store's lock: its static block may itself ask the
	 * store for another code system.
	 */
	private static void initRootClass(CodeSystemDef def) throws CodeSystemException {
		try {
			Class.forName(def.getRootClassName(), true, CSStoreImpl.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new CodeSystemException("root class of '" + def.getName() + "' not found :" + e, e);
		}
	}

	/** @return true when a file for the code system can be found */
	public boolean exists(String name) {
		return file(name) != null || getClass().getClassLoader().getResource(name + ".xml") != null;
	}

	/**
	 * Reads the file again; the listeners of the old tree get reloadStart with the old tree and
	 * reloadFinihsed with the new one, which cs() returns from then on.
	 */
	public void reloadCS(String name) throws CodeSystemException {
		CodeSystemDef def = CodeSystemDef.forName(name);
		if (def == null) {
			throw new CodeSystemException("unknown code system '" + name + "'");
		}
		CS old;
		synchronized (this) {
			old = loaded.get(name);
		}
		initRootClass(def);
		List<CSListener> listeners = old != null ? old.listeners() : List.of();
		for (CSListener l : listeners) {
			l.reloadStart(old);
		}
		CS cs = read(def);
		synchronized (this) {
			loaded.put(name, cs);
		}
		for (CSListener l : listeners) {
			l.reloadFinihsed(cs);
		}
	}

	private static File file(String name) {
		String dir = System.getProperty(DIR_PROPERTY);
		if (dir == null) {
			return null;
		}
		File f = new File(dir, name + ".xml");
		return f.isFile() ? f : null;
	}

	private CS read(CodeSystemDef def) throws CodeSystemException {
		File f = file(def.getName());
		try (InputStream in = f != null ? new FileInputStream(f)
				: getClass().getClassLoader().getResourceAsStream(def.getName() + ".xml")) {
			if (in == null) {
				throw new CodeSystemException("code system file '" + def.getName() + ".xml' not found");
			}
			return COBXmlReader.read(def, in);
		} catch (IOException e) {
			throw new CodeSystemException("unable to read code system '" + def.getName() + "' :" + e, e);
		}
	}
}

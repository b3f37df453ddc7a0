/*
 * Opens the STL code system as an STLConfig and passes the processor-config and config requests on
 * to it.
 */
package com.lanbelor.translog.log.cfg;

import com.lanbelor.codesystem.access.CSAccess;
import com.lanbelor.codesystem.define.CodeSystemDef;
import com.lanbelor.codesystem.exception.CodeSystemException;

public class STLConfigAccess extends CSAccess<STLConfig> {

	public STLConfigAccess() throws CodeSystemException {
		super(CodeSystemDef.STL, null);
	}

	public LogProcessorsCfg getProcessorsCfg() throws CodeSystemException {
		return this.cs().getProcessorsCfg();
	}

	public STLConfig getCfg() {
		return this.cs();
	}

}

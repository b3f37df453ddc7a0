/*
 * Reads syslog processor settings from its code system attributes once afterInitCS runs and
 * exposes them through getters.
 */
package com.lanbelor.translog.log.cfg;

import com.lanbelor.codesystem.exception.CodeSystemException;

/**
 * Configuration of SysLogProcessor in CS
 *
 */
public class SysLogProcessorCfg extends ProcessorCfg {
	private static final long serialVersionUID = 1815066674893925240L;
	private String usedProt;
	private boolean addMethodToMsg = true;
	private boolean addLevelToMsg = true;

	public SysLogProcessorCfg() {
		super();
	}

	/**
	 * Before this runs, getters return the field initializers: null protocol and true for both
	 * flags; afterwards the log level flag defaults to false.
	 */
	@Override
	public void afterInitCS() throws CodeSystemException {
		usedProt = getAttrVal("protocol", "udp");
		addLevelToMsg = getAttrValBool("addLogLevelToMsg", false);
		addMethodToMsg = getAttrValBool("addMethodToMsg", true);
	}

	public String getUsedProt() {
		return usedProt;
	}

	public boolean isAddMethodToMsg() {
		return addMethodToMsg;
	}

	public boolean isAddLevelToMsg() {
		return addLevelToMsg;
	}

}

package com.lanbelor.translog.log.cfg;

/**
 * Configuration of SysOutProcessor in CS
 *
 */
public class SysOutProcessorCfg extends ProcessorCfg {
	/**
	 * Only the serialization ID is declared here. All settings are inherited from ProcessorCfg.
	 */
	private static final long serialVersionUID = 7609209160009476261L;
}

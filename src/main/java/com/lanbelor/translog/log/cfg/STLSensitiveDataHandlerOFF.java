/*
 * Disables masking: it reads no attributes and answers every removeSensitiveData call with zero
 * removed bytes and no new data, leaving the source unchanged.
 */
package com.lanbelor.translog.log.cfg;

import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.translog.log.msg.STL;

public class STLSensitiveDataHandlerOFF  extends STLSensitiveDataHandler {
	private static final long serialVersionUID = 1L;

	/**
	 * Needs no pattern attributes.
	 */
	@Override
	public void afterInitCS() throws CodeSystemException {
	}

	@Override
	public SensitiveDataRemovedRsp removeSensitiveData(byte[] source, STL l) {
		return new SensitiveDataRemovedRsp(0, null);
	}

}

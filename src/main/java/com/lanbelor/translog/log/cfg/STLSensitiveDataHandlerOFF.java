package com.lanbelor.translog.log.cfg;

public class STLSensitiveDataHandlerOFF  extends STLSensitiveDataHandler {
	private static final long serialVersionUID = 1L;

	/**
	 * Always reports zero and leaves the array unchanged.
	 */
	public int removeSensitiveData(byte[] source) {
		return 0;
	}

}

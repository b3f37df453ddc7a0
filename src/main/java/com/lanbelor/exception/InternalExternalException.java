package com.lanbelor.exception;

import com.lanbelor.exception.info.SExceptionInfoBase;

/**
 * @category Spirit Exceptions
 * @Description: Exceptions, welche diese Klasse extend, werden intern dargestellt, nach außen aber unter einem anderen ExceptionInfo.
 */
public class InternalExternalException extends SException {
	private static final long serialVersionUID = 1L;
	private final SExceptionInfoBase externalInfo;
	
	/**
	 * This takes over the internal exception's info, text, location and cause. The custom object
	 * map, status code and logged flag start fresh.
	 */
	public InternalExternalException(SException internal, SExceptionInfoBase externalInfo) {
		super(internal.getInfo(), internal.getText(), internal.getLocation(), internal.getThrowable());
		this.externalInfo = externalInfo;
	}

	@SuppressWarnings("exports")
	public SExceptionInfoBase getExternalInfo() {
		return externalInfo;
	}
	
}

/*
 * Error descriptors for the SPOCK prefix, where the longer constructor also records an HTTP
 * response code and, for externally returnable errors, builds a qualified code.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

public class SExceptionInfoSPOCK extends SExceptionInfo
{
	protected SExceptionInfoSPOCK(STLLevel level, String text, String code)
	{
		super(level, text, ExceptionPrefix.SPOCK, code);
	}

	protected SExceptionInfoSPOCK(STLLevel level, String text, String code,
			ClientServerFault clientServer,
			ExternalReturnable externReturnable,
			ProtocolSpecificError protSpecific,
			int httpRspCode)
	{
		// When the error is externally returnable, the stored code is the prefix, the level value
		// and the given code joined by dots, so "00020" in UnableToCreateJsonObj is expanded this
		// way; otherwise the raw code is kept.
		super(level, text, ExceptionPrefix.SPOCK,
				externReturnable == ExternalReturnable.YES ? (ExceptionPrefix.SPOCK + "." + level.value() + "." + code) : code,clientServer,externReturnable,protSpecific);
		this.httpRspCode = httpRspCode;
	}

	public static final SExceptionInfo UnableToQueueOrder = new SExceptionInfoSPOCK(STLLevel.ERROR, "Uable to queue the received order", "00001");
	public static final SExceptionInfo UnableToCreateJsonObj = new SExceptionInfoSPOCK(STLLevel.ERROR, "unable to create json object", "00020",
	                                                                                   ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, 500);

    public int httpRspCode() {
        return httpRspCode;
    }

    /**
     * Default used by the three-argument constructor; the other constructor overrides it, because
     * field initializers run before the assignment in its body.
     */
    private int httpRspCode = 500;




}

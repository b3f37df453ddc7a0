/*
 * NoeKbs error descriptors, each built during class initialization with the NOEKBS prefix, a
 * namespaced "noekbs:" code, ERROR severity and explicit server-fault, externally returnable and
 * protocol-specific flags.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

public class SExceptionInfoNoeKbs extends SExceptionInfo {

	/**
	 * Protected, so new descriptors can only be created from this package or a subclass. The
	 * constants below are typed as SExceptionInfoNoeKbs, so code using them keeps the subclass
	 * type.
	 */
	protected SExceptionInfoNoeKbs(
            STLLevel level,
            String text, String sExceptionCode,
            ClientServerFault clientServer, ExternalReturnable externReturnable,
            ProtocolSpecificError protSpecific) {
        super(level, text, ExceptionPrefix.NOEKBS, sExceptionCode, clientServer, externReturnable, protSpecific);
	}
	
	public static final SExceptionInfoNoeKbs NOEKBS_INTERNALERROR =
		new SExceptionInfoNoeKbs(
			STLLevel.ERROR,
			"NoeKbs internal error.",
			"noekbs:InternalError",
			ClientServerFault.SERVER,
			ExternalReturnable.YES,
			ProtocolSpecificError.YES);

	public static final SExceptionInfoNoeKbs NOEKBS_MISSINS_KBS =
		new SExceptionInfoNoeKbs(
			STLLevel.ERROR,
			"PIDS",
			"noekbs:MissingKbs",
			ClientServerFault.SERVER,
			ExternalReturnable.YES,
			ProtocolSpecificError.YES);
	
}

/*
 * Holds the single ZPISync descriptor, NZ-1: a CLIENT-side, externally returnable ERROR under the
 * ZPISync prefix. The private constructor allows no other instances, and the empty init() only
 * forces class initialization so that NZ-1 gets built.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

/**
 * Class SException Info for ZPISync 3.2
 */
public final class SExceptionInfoZPISync_3_2 extends SExceptionInfo {
	private SExceptionInfoZPISync_3_2(ClientServerFault clientServer, final ExternalReturnable externReturnable, final STLLevel level, final String text, final String code) {
		super(level, text, ExceptionPrefix.ZPISync, code, clientServer, externReturnable);
	}

	public static final SExceptionInfoZPISync_3_2 NZ_1 = new SExceptionInfoZPISync_3_2
	(
		ClientServerFault.CLIENT,
		ExternalReturnable.YES,
		STLLevel.ERROR,
		"ZPISync - the SVNR might be wrong or unknown",
		"NZ-1"
	);
	
	public static void init(){}

}

/*
 * Holds four error descriptors under the EHB prefix. They cover failing to create a session, a
 * SAML-assertion login failure, failing to reach the HTTP response writer and failing to request a
 * WS-Trust assertion. All use the short constructor, which passes no fault, returnability or
 * protocol flags.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

public class SExceptionInfoEHB extends SExceptionInfo
{
	/**
	 * The body is empty. Calling this static method still forces the class to initialize, which
	 * creates the constants below.
	 */
	public static void init ()
	{

	}

	/**
	 * Public and forwards only level, text and code, with the prefix fixed to EHB.
	 */
	public SExceptionInfoEHB( STLLevel lvl, String txt, String code)
	{
		super( lvl, txt, ExceptionPrefix.EHB, code);
	}

	public static final SExceptionInfo UnableToCreateEhrBaseSession = new SExceptionInfoEHB( STLLevel.ERROR, "Unable to create EhrBase session", "00001");

	public static final SExceptionInfo EhrBaseLoginWithSAMLAssertionFailed = new SExceptionInfoEHB( STLLevel.ERROR, "EhrBase login with SAML assertion failed", "00002");

	public static final SExceptionInfo UnableToAccessWriterOfHttpResponse = new SExceptionInfoEHB( STLLevel.ERROR, "Unable to access writer of http response", "00003");

	public static final SExceptionInfo UnableToRequestWsTrustAssertion = new SExceptionInfoEHB( STLLevel.ERROR, "Unable to request WsTrustAssertion", "00004");
	
}

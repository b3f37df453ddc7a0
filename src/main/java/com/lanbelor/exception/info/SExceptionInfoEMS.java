/*
 * Catalogues eight server-side error descriptors under the EMS prefix, covering connection,
 * response content, parsing, HTTP client setup and XDS metadata updates. The public constructor
 * derives a fresh descriptor from the error-response entry and appends the service's own response
 * code to its code. Every fixed entry logs at ERROR, blames the server and is not externally
 * returnable.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

public final class SExceptionInfoEMS extends SExceptionInfo
{
	public static final SExceptionInfoEMS UnexpectedError         = new SExceptionInfoEMS(SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, STLLevel.ERROR, "An unexpected error happened", "0001");
	public static final SExceptionInfoEMS UnableToConnectToEMSService         = new SExceptionInfoEMS(SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, STLLevel.ERROR, "Unable to connect to EMS service", "0002");
    public static final SExceptionInfoEMS NoCaseIdInEMSResponse         = new SExceptionInfoEMS(SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, STLLevel.ERROR, "No case id in EMS response", "0003");
	public static final SExceptionInfoEMS NoResponseCodeInEMSResponse         = new SExceptionInfoEMS(SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, STLLevel.ERROR, "No resposne code in EMS response", "0004");
	public static final SExceptionInfoEMS EMSServiceReturnedErrorResponseCode = new SExceptionInfoEMS(SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, STLLevel.ERROR, "EMS service returned an error response code", "0005");
    public static final SExceptionInfoEMS ErrorParsingEMSResponse         = new SExceptionInfoEMS(SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, STLLevel.ERROR, "Error parsing the EMS response", "0006");
    public static final SExceptionInfoEMS ErrorSettingUpHTTPClient         = new SExceptionInfoEMS(SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, STLLevel.ERROR, "Error setting up the HTTP-Client", "0007");
    public static final SExceptionInfoEMS ErrorAddingCaseIdToXDSMetadata         = new SExceptionInfoEMS(SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, STLLevel.ERROR, "Error adding the case id to the XDS metadata", "0008");

	/**
	 * Copies level, text, prefix, returnability and protocol flag from
	 * EMSServiceReturnedErrorResponseCode. It builds the code as that entry's codeOnly() value, a
	 * dot, then the argument. If codeOnly() yields 0005 and the argument is 42, the code becomes
	 * 0005.42. Because it reads that static field, a static constant built with this constructor
	 * must be declared after that field.
	 */
	public SExceptionInfoEMS(String lifResponseCode)
	{
		super(EMSServiceReturnedErrorResponseCode.getLevel(), EMSServiceReturnedErrorResponseCode.getText(),
				EMSServiceReturnedErrorResponseCode.getPrefix(), EMSServiceReturnedErrorResponseCode.codeOnly()
				+ "." + lifResponseCode, ClientServerFault.SERVER, EMSServiceReturnedErrorResponseCode.getExternReturnable(),
				EMSServiceReturnedErrorResponseCode.protokollSpecificError(), false);
	}


	/**
	 * The body is empty; calling it only triggers class initialization, so the constants exist.
	 */
	public static void init() {}

	/**
	 * Private, so outside code can create instances only through the public derived-code
	 * constructor. The prefix is fixed to EMS and no protocol flag is passed.
	 */
	private SExceptionInfoEMS(ClientServerFault clientServer, ExternalReturnable externReturnable, STLLevel lvl, String txt, String code) {
		
		super( lvl, txt, ExceptionPrefix.EMS, code, clientServer, externReturnable);
	}
}

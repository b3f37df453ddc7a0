/*
 * Describes timestamp-authority errors as static descriptors. Each pairs the usual level,
 * description, string code, fault side and returnability with a protocol-specific integer error
 * code. The superclass receives everything except that integer, together with the TSA prefix and
 * the ProtocolSpecificError flag. This class keeps the integer and returns it from
 * getProtocolSpecificErrorCode.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

public class SExceptionInfoTSA extends SExceptionInfo
{
	/**
	 * Protected rather than private, so subclasses can define further descriptors of the same
	 * shape. The integer is stored only in this class and is never passed to the superclass.
	 */
	protected SExceptionInfoTSA(STLLevel pLevel, String pDescription, String pErrorcodeWithoutCodePrefix, ClientServerFault pFaultLevel, ExternalReturnable pReturnable, ProtocolSpecificError pProtocolSpec, int pProtocolSpecificErrorCode) 
	{
		super(pLevel, pDescription, ExceptionPrefix.TSA, pErrorcodeWithoutCodePrefix, pFaultLevel, pReturnable, pProtocolSpec);
		this.protocolSpecificErrorCode = pProtocolSpecificErrorCode;
	}

	/**
	 * Final and set once in the constructor. The values are not unique: four constants share
	 * 0x40000000 and two share 0x00000020. This integer therefore cannot identify a constant,
	 * while each string code here is distinct.
	 */
	private final int protocolSpecificErrorCode;
	public int getProtocolSpecificErrorCode()
	{
		return this.protocolSpecificErrorCode;
	}
	
	/**
	 * Each string code carries its own tsa: prefix on top of the ExceptionPrefix.TSA that the
	 * constructor supplies. All constants here use ERROR level, ExternalReturnable.YES and
	 * ProtocolSpecificError.YES, while the fault side varies between CLIENT and SERVER.
	 */
	public static final SExceptionInfoTSA TSA_INVALID_CONTENT_TYPE = new SExceptionInfoTSA(STLLevel.ERROR, "Content Type has to be application/timestamp-query", "tsa:InvalidContentType", ClientServerFault.CLIENT, ExternalReturnable.YES, ProtocolSpecificError.YES, 0x00000020);
	public static final SExceptionInfoTSA TSA_INVALID_REQUEST = new SExceptionInfoTSA(STLLevel.ERROR, "Error validating the Request Parameters.", "tsa:InvalidRequest", ClientServerFault.CLIENT, ExternalReturnable.YES, ProtocolSpecificError.YES, 0x00000020);
	public static final SExceptionInfoTSA TSA_INTERNAL_ERROR = new SExceptionInfoTSA(STLLevel.ERROR, "Internal Error.", "tsa:InternalError", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, 0x40000000);
	public static final SExceptionInfoTSA TSA_DB_ERROR = new SExceptionInfoTSA(STLLevel.ERROR, "Internal Database Error.", "tsa:DBError", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, 0x40000000);
	public static final SExceptionInfoTSA TSA_TIME_NOT_AVAILABLE = new SExceptionInfoTSA(STLLevel.ERROR, "The TSA's time source is not available", "tsa:TimeSourceError", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, 0x00000200);
	public static final SExceptionInfoTSA TSA_UNACCEPTEDPOLICY = new SExceptionInfoTSA(STLLevel.ERROR, "The requested TSA policy is not supported by the TSA", "tsa:UnacceptedPolicy", ClientServerFault.CLIENT, ExternalReturnable.YES, ProtocolSpecificError.YES, 0x00000100);
	public static final SExceptionInfoTSA TSA_BADALG = new SExceptionInfoTSA(STLLevel.ERROR, "Indicates unrecognized or unsupported algorithm", "tsa:BadAlg", ClientServerFault.CLIENT, ExternalReturnable.YES, ProtocolSpecificError.YES, 0x00000080);
	public static final SExceptionInfoTSA TSA_TIMESTAMPCREATIONFAILED = new SExceptionInfoTSA(STLLevel.ERROR, "Timestamp creation failed", "tsa:TimestampCreationFailed", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, 0x40000000);
	public static final SExceptionInfoTSA TSA_VALIDATION_OF_ALREADYSTORED_FAILED = new SExceptionInfoTSA(STLLevel.ERROR, "Validation of already stored TS failed", "tsa:ValidationOfAlreadyStoredTsFailed", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, 0x40000000);
	/**
	 * This constant and the three after it use integers just below 0x40000000 that count down by
	 * one: 0x3FFFFFFF, 0x3FFFFFFE, 0x3FFFFFFD and 0x3FFFFFFC. These are separate from the values
	 * shared by the entries above.
	 */
	public static final SExceptionInfoTSA TSA_CLIENT_AUDIT_FAILED = new SExceptionInfoTSA(STLLevel.ERROR, "Client Audit creation failed", "tsa:ClientAuditCreationFailed", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, 0x3FFFFFFF);
	public static final SExceptionInfoTSA TSA_VALIDATE_TSA_RESPONSE_FAILED = new SExceptionInfoTSA(STLLevel.ERROR, "Validate Timestamp response failed.", "tsa:ValidateTsaResponseFailed", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, 0x3FFFFFFE);
	public static final SExceptionInfoTSA TSA_VALIDATION_OF_RECREATED_ALREADYSTORED_FAILED = new SExceptionInfoTSA(STLLevel.ERROR, "Validation of already stored TS failed", "tsa:ValidationOfRecreatedAlreadyStoredTsFailed", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, 0x3FFFFFFD);
	public static final SExceptionInfoTSA TSA_CERTIFICATE_SERIALNR_MISSMATCH = new SExceptionInfoTSA(STLLevel.ERROR, "Signer Certificate SerialNumber doesn't match TS Token SID SerialNumber.", "tsa:CertificateSerialNumberMissmatch", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, 0x3FFFFFFC);
	
}

package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

/**
 * Unlike the WST and ZPISync info classes, this class is not final and its constructor is
 * protected, so subclasses can add descriptors of their own.
 */
public class SExceptionInfoXPID extends SExceptionInfo {

	public static final SExceptionInfoXPID NEWXPID_EQUALS_PREVXPID = new SExceptionInfoXPID(
		STLLevel.INFO, "NewXadPidEqualsPreviousXadPid", "NewXadPidEqualsPreviousXadPid",	ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES,null);

	public static final SExceptionInfoXPID NO_DOC_FOR_NEWXPID = new SExceptionInfoXPID(
		STLLevel.INFO, "NoDocumentForNewXadPid", "NoDocumentForNewXadPid",	ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES,null);

	public static final SExceptionInfoXPID NO_DOC_FOR_PREVXPID = new SExceptionInfoXPID(
		STLLevel.INFO, "NoDocumentForPreviousXadPid", "NoDocumentForPreviousXadPid", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, null);

	public static final SExceptionInfoXPID NO_DOC_FOR_LOCPATID = new SExceptionInfoXPID(
		STLLevel.INFO, "NoDocumentForLocalPatientId",	"NoDocumentForLocalPatientId", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, null);

	public static final SExceptionInfoXPID NO_DOC_FOR_LOCPATIDSUBSUMED = new SExceptionInfoXPID(
		STLLevel.INFO, "NoDocumentForSubsumedLocalPatientId", "NoDocumentForSubsumedLocalPatientId", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, null);

	public static final SExceptionInfoXPID LOCPATID_MISSING = new SExceptionInfoXPID(
		STLLevel.ERROR, "LocalPatientIdMissing", "LocalPatientIdMissing", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, null);

	public static final SExceptionInfoXPID PREVXPID_MISSING = new SExceptionInfoXPID(
		STLLevel.ERROR, "PreviousXadPidMissing", "PreviousXadPidMissing", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, null);

	public static final SExceptionInfoXPID UNEXP_DOCSTATUS = new SExceptionInfoXPID(
		STLLevel.ERROR, "UnexpectedDocumentStatus", "UnexpectedDocumentStatus", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, null);

	public static final SExceptionInfoXPID XDSQ_ERROR = new SExceptionInfoXPID(
		STLLevel.ERROR, "XdsRegistryQueryError", "XdsRegistryQueryError", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, null);

	public static final SExceptionInfoXPID XDS_UPDATE_ERROR = new SExceptionInfoXPID(
		STLLevel.ERROR, "XdsRegistryUpdateError", "XdsRegistryUpdateError", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, null);

	public static final SExceptionInfoXPID LINKCHANGE_WRONG_CNT = new SExceptionInfoXPID(
		STLLevel.ERROR, "LinkChangeWrongCount", "LinkChangeWrongCount",	ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, null);

	public static final SExceptionInfoXPID ELGAHASH_MISSMATCH = new SExceptionInfoXPID(
		STLLevel.ERROR, "XPIDElgaHashMismatch", "XPIDElgaHashMismatch",	ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, null);

	public static final SExceptionInfoXPID XPID_INVALID_REQ = new SExceptionInfoXPID(
		STLLevel.ERROR, "XpidInvalidRequest", "XpidInvalidRequest",	ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, null);

	public static final SExceptionInfoXPID XPID_PROC_FAILED = new SExceptionInfoXPID(
		STLLevel.ERROR, "XpidProcessingFailed", "XpidProcessingFailed", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, null);

	public static final SExceptionInfoXPID NO_MRG_MSG = new SExceptionInfoXPID(
		STLLevel.ERROR, "Message is not a MERGE",	"NoMergeMsg", ClientServerFault.SERVER, ExternalReturnable.NO, ProtocolSpecificError.YES, XPID_INVALID_REQ);

	public static final SExceptionInfoXPID NO_XPID_MSG = new SExceptionInfoXPID(
		STLLevel.ERROR, "Message is not an XPID", "NoXPidMsg", ClientServerFault.SERVER, ExternalReturnable.NO, ProtocolSpecificError.YES, XPID_INVALID_REQ);

	public static final SExceptionInfoXPID UNABLE_TO_CREATE_XPID_ERROR_RSP = new SExceptionInfoXPID(
		STLLevel.ERROR, "Unable to create XPID error Rsp", "UnableToCreateXPIDErrorRsp", ClientServerFault.SERVER, ExternalReturnable.NO, ProtocolSpecificError.YES, XPID_PROC_FAILED);

	public static final SExceptionInfoXPID UNABLE_TO_CREATE_XPID_SUCCESS_RSP = new SExceptionInfoXPID(
		STLLevel.ERROR, "Unable to create XPID success Rsp", "UnableToCreateXPIDSuccessRsp", ClientServerFault.SERVER, ExternalReturnable.NO, ProtocolSpecificError.YES, XPID_PROC_FAILED);
		

	// Fields
	private SExceptionInfoXPID externalReturnableInfo = null;

	
	/**
	 * Constructor
	 */
	protected SExceptionInfoXPID(
			final STLLevel level, final String text, final String code, ClientServerFault clientServer, final ExternalReturnable externReturnable,
			final ProtocolSpecificError protSpecific, SExceptionInfoXPID externalReturnableInfo) {
		// Uses the superclass constructor that also takes ProtocolSpecificError, with the prefix
		// fixed to A2R2.
		super(level, text, ExceptionPrefix.A2R2, code, clientServer, externReturnable, protSpecific);
		// The field's own "= null" initializer runs right after super returns and before this
		// line, so the value passed in is what remains.
		this.externalReturnableInfo = externalReturnableInfo;
	}


	/**
	 * Getter externalReturnableInfo, falls back to XPID_PROC_FAILED when none is set
	 * @return SExceptionInfoXPID
	 */
	@Override
	public SExceptionInfoXPID getExternalReturnableInfo() {
		// For example, NO_MRG_MSG stored XPID_INVALID_REQ and gets it back, while LOCPATID_MISSING
		// stored null and gets XPID_PROC_FAILED. The covariant return type lets callers use the
		// result as SExceptionInfoXPID without a cast.
		if ( externalReturnableInfo != null )
			return externalReturnableInfo;
		else
			return XPID_PROC_FAILED;
	}

}

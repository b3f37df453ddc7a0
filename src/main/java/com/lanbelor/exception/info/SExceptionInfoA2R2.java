/*
 * Defines the fixed set of A2R2 error descriptors as shared static constants. Each carries a log
 * level, message text, code, fault side and two flags, all tagged with the A2R2 prefix. Two
 * default descriptors are marked externally returnable. Every other descriptor is marked not
 * returnable and links to one of those defaults. getExternalReturnableInfo resolves a descriptor
 * to its linked default, so for example CN_QUERY_DB maps to the generic
 * A2R2_DEFAULT_INTERNALERROR.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.exception.info.SExceptionInfo.ClientServerFault;
import com.lanbelor.exception.info.SExceptionInfo.ExternalReturnable;
import com.lanbelor.exception.info.SExceptionInfo.ProtocolSpecificError;
import com.lanbelor.translog.log.obj.STLLevel;

public class SExceptionInfoA2R2 extends SExceptionInfoBase 
{
	/**
	 * The two defaults must stay above every other constant because those initializers name them,
	 * and Java rejects a reference by simple name to a static field declared further down. Their
	 * codes are readable names rather than numbers, and both are passed a null link.
	 */
	public static final SExceptionInfoA2R2 A2R2_DEFAULT_INVALIDREQUEST = new SExceptionInfoA2R2( STLLevel.ERROR, "Error validating RequestParameter", "A2R2InvalidRequest", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, null );
	public static final SExceptionInfoA2R2 A2R2_DEFAULT_INTERNALERROR  = new SExceptionInfoA2R2( STLLevel.ERROR, "An internal error occurred"       , "A2R2InternalError"  , ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, null );	
	
	/**
	 * Stream read and write failures are server-side I/O problems, so they link to the
	 * internal-error default, not to the invalid-request one.
	 */
	public static final SExceptionInfoA2R2 CN_READ_INPUTSTREAM_OF_HTTPREQUEST	         	= new SExceptionInfoA2R2( STLLevel.ERROR, "Can not read the InputStream of the HttpRequest", 		"00002", ClientServerFault.SERVER, ExternalReturnable.NO, ProtocolSpecificError.YES, A2R2_DEFAULT_INTERNALERROR  );
	public static final SExceptionInfoA2R2 CN_WRITE_OUTPUTSTREAM_OF_HTTPRESPONSE         	= new SExceptionInfoA2R2( STLLevel.ERROR, "Can not write to OutputStream of HttpResponse", 		"00003", ClientServerFault.SERVER, ExternalReturnable.NO, ProtocolSpecificError.YES, A2R2_DEFAULT_INTERNALERROR );
	
	
	/**
	 * The last argument picks the outward answer. Problems with the content of what was received,
	 * such as parsing the audit, its datetime or the request, link to A2R2_DEFAULT_INVALIDREQUEST.
	 * Storage, compression, query and response-building failures link to
	 * A2R2_DEFAULT_INTERNALERROR. Changing that argument changes what getExternalReturnableInfo
	 * hands back for the descriptor.
	 */
	public static final SExceptionInfoA2R2 CN_INSERT_DTO                         	= new SExceptionInfoA2R2( STLLevel.ERROR, "Can not instert Dto", 		"00004", ClientServerFault.SERVER, ExternalReturnable.NO, ProtocolSpecificError.YES, A2R2_DEFAULT_INTERNALERROR  );
	public static final SExceptionInfoA2R2 CN_PARSE_AUDIT                         	= new SExceptionInfoA2R2( STLLevel.ERROR, "Can not parse audit", 		"00005", ClientServerFault.SERVER, ExternalReturnable.NO, ProtocolSpecificError.YES, A2R2_DEFAULT_INVALIDREQUEST  );
	public static final SExceptionInfoA2R2 CN_PARSE_AUDIT_EVENT_DATETIME          	= new SExceptionInfoA2R2( STLLevel.ERROR, "Can not parse AuditEvent datetime", 		"00006", ClientServerFault.SERVER, ExternalReturnable.NO, ProtocolSpecificError.YES, A2R2_DEFAULT_INVALIDREQUEST);
	public static final SExceptionInfoA2R2 CN_COMPRESS_AUDIT_EVENT          	   	    = new SExceptionInfoA2R2( STLLevel.ERROR, "Can not compress AuditEvent", 		"00007", ClientServerFault.SERVER, ExternalReturnable.NO, ProtocolSpecificError.YES, A2R2_DEFAULT_INTERNALERROR);
	/**
	 * A repeated msgId resolves to the invalid-request default, so the outward answer treats it as
	 * a request problem even though the fault side stays SERVER.
	 */
	public static final SExceptionInfoA2R2 DUPLICATE_PK			                	= new SExceptionInfoA2R2( STLLevel.ERROR, "duplicate PK (msgId) found", 				"00008", ClientServerFault.SERVER, ExternalReturnable.NO, ProtocolSpecificError.YES, A2R2_DEFAULT_INVALIDREQUEST);
	public static final SExceptionInfoA2R2 PROTOCOL_NOT_SUPPORTED               	= new SExceptionInfoA2R2( STLLevel.ERROR, "Protocol not supported", 					"00009", ClientServerFault.SERVER, ExternalReturnable.NO, ProtocolSpecificError.YES, A2R2_DEFAULT_INVALIDREQUEST);
	public static final SExceptionInfoA2R2 NO_PATID_IN_QUERY                 	    = new SExceptionInfoA2R2( STLLevel.ERROR, "No patientId found in PatientAuditEventRequest", "00010", ClientServerFault.SERVER, ExternalReturnable.NO, ProtocolSpecificError.YES, A2R2_DEFAULT_INVALIDREQUEST);
	public static final SExceptionInfoA2R2 CN_DECOMPRESS_AUDIT_EVENT          	    = new SExceptionInfoA2R2( STLLevel.ERROR, "Can not decompress AuditEvent", 		"00011", ClientServerFault.SERVER, ExternalReturnable.NO, ProtocolSpecificError.YES, A2R2_DEFAULT_INTERNALERROR);
	public static final SExceptionInfoA2R2 CN_PARSE_PATIENTAUDITEVENTREQUEST        = new SExceptionInfoA2R2( STLLevel.ERROR, "Can not parse PatientAuditEventRequest", "00012", ClientServerFault.SERVER, ExternalReturnable.NO, ProtocolSpecificError.YES, A2R2_DEFAULT_INVALIDREQUEST  );
	public static final SExceptionInfoA2R2 INVALID_SORTFIELD                        = new SExceptionInfoA2R2( STLLevel.ERROR, "invalid PatientAuditEventRequest/Control/sortField", "00013", ClientServerFault.SERVER, ExternalReturnable.NO, ProtocolSpecificError.YES, A2R2_DEFAULT_INVALIDREQUEST  );
	public static final SExceptionInfoA2R2 INVALID_SORTTYPE                         = new SExceptionInfoA2R2( STLLevel.ERROR, "invalid PatientAuditEventRequest/Control/sortType", "00014", ClientServerFault.SERVER, ExternalReturnable.NO, ProtocolSpecificError.YES, A2R2_DEFAULT_INVALIDREQUEST  );
	public static final SExceptionInfoA2R2 CN_QUERY_DB                         		= new SExceptionInfoA2R2( STLLevel.ERROR, "can not query database", 						"00015", ClientServerFault.SERVER, ExternalReturnable.NO, ProtocolSpecificError.YES, A2R2_DEFAULT_INTERNALERROR);
	
	
	

	public static final SExceptionInfoA2R2 CN_CREATE_RSP                            = new SExceptionInfoA2R2( STLLevel.ERROR, "can not create response", 						    "00016", ClientServerFault.SERVER, ExternalReturnable.NO, ProtocolSpecificError.YES, A2R2_DEFAULT_INTERNALERROR  );
	public static final SExceptionInfoA2R2 CN_CREATE_ERROR_RSP                      = new SExceptionInfoA2R2( STLLevel.ERROR, "can not create error response", 						"00017", ClientServerFault.SERVER, ExternalReturnable.NO, ProtocolSpecificError.YES, A2R2_DEFAULT_INTERNALERROR  );

	public static final SExceptionInfoA2R2 CN_CREATE_AUDIT_EVENT_XML                = new SExceptionInfoA2R2( STLLevel.ERROR, "can not create AuditEvent xml", 						"00018", ClientServerFault.SERVER, ExternalReturnable.NO, ProtocolSpecificError.YES, A2R2_DEFAULT_INTERNALERROR  );

	/**
	 * Its text names A2R2StoreFields as the place to look, but outwardly it resolves only to the
	 * generic internal-error default.
	 */
	public static final SExceptionInfoA2R2 MSGID_MAY_NOT_BE_NULL_WHEN_USED_AS_PK    = new SExceptionInfoA2R2( STLLevel.ERROR, "msgID may not be null when used as PK -> check A2R2StoreFields", 		"00019", ClientServerFault.SERVER, ExternalReturnable.NO, ProtocolSpecificError.YES, A2R2_DEFAULT_INTERNALERROR  );
	public static final SExceptionInfoA2R2 CN_PARSE_AUDIT_EVENT_TYPE                = new SExceptionInfoA2R2( STLLevel.ERROR, "Can not parse AuditEvent eventType", 				"00020", ClientServerFault.SERVER, ExternalReturnable.NO, ProtocolSpecificError.YES, A2R2_DEFAULT_INVALIDREQUEST  );
	public static final SExceptionInfoA2R2 CN_PARSE_AUDIT_EVENT_RESULT               = new SExceptionInfoA2R2( STLLevel.ERROR, "Can not parse AuditEvent result", 				 	"00021", ClientServerFault.SERVER, ExternalReturnable.NO, ProtocolSpecificError.YES, A2R2_DEFAULT_INVALIDREQUEST  );

	/**
	 * From here on the descriptors mark the fault as CLIENT rather than SERVER. They are still not
	 * returnable themselves and resolve to the invalid-request default.
	 */
	public static final SExceptionInfoA2R2 VALUE_VALIDATION_FAILED                   = new SExceptionInfoA2R2( STLLevel.ERROR, "Value validation failed for the received audit",   "00022", ClientServerFault.CLIENT, ExternalReturnable.NO, ProtocolSpecificError.YES, A2R2_DEFAULT_INVALIDREQUEST  );
	public static final SExceptionInfoA2R2 PATID_IN_QUERY_NOT_EQUALS_PAT_ID_IN_ASSERTION       = new SExceptionInfoA2R2( STLLevel.ERROR, "Patient ID in assertion does not match patientID of the request",   "00023", ClientServerFault.CLIENT, ExternalReturnable.NO, ProtocolSpecificError.YES, A2R2_DEFAULT_INVALIDREQUEST  );
	
	/**
	 * The signing and signature descriptors follow the same pattern: CLIENT fault, not returnable,
	 * linked to A2R2_DEFAULT_INVALIDREQUEST.
	 */
	public static final SExceptionInfoA2R2 CN_SIGN_AUDIT                         = new SExceptionInfoA2R2( STLLevel.ERROR, "Unable to sign the audit",   "00024", ClientServerFault.CLIENT, ExternalReturnable.NO, ProtocolSpecificError.YES, A2R2_DEFAULT_INVALIDREQUEST  );
	public static final SExceptionInfoA2R2 AUDIT_ALREADY_SIGNED                  = new SExceptionInfoA2R2( STLLevel.ERROR, "Audit is already signed",   "00025", ClientServerFault.CLIENT, ExternalReturnable.NO, ProtocolSpecificError.YES, A2R2_DEFAULT_INVALIDREQUEST  );
	public static final SExceptionInfoA2R2 AUDIT_NOT_SIGNED                      = new SExceptionInfoA2R2( STLLevel.ERROR, "Audit not signed",   "00026", ClientServerFault.CLIENT, ExternalReturnable.NO, ProtocolSpecificError.YES, A2R2_DEFAULT_INVALIDREQUEST  );

	public static final SExceptionInfoA2R2 SIGNATURE_NOT_VALID                   = new SExceptionInfoA2R2( STLLevel.ERROR, "Audit signature not valid",   "00027", ClientServerFault.CLIENT, ExternalReturnable.NO, ProtocolSpecificError.YES, A2R2_DEFAULT_INVALIDREQUEST  );
	
	/**
	 * Link to the outward-facing descriptor. It is null on the two defaults, and
	 * getExternalReturnableInfo covers that case with its fallback.
	 */
	private SExceptionInfoA2R2 externalReturnableInfo = null;
	/**
	 * Protected, so descriptors are created only here, in subclasses or within the package. The
	 * prefix is fixed to ExceptionPrefix.A2R2, so every code in this class is read under that
	 * prefix.
	 */
	protected SExceptionInfoA2R2( STLLevel level, String text, String code, ClientServerFault clientServer, ExternalReturnable externReturnable, ProtocolSpecificError protSpecific, SExceptionInfoA2R2 externalReturnableInfo )
	{
		super( level, text, ExceptionPrefix.A2R2, code, clientServer, externReturnable, protSpecific );
		this.externalReturnableInfo = externalReturnableInfo;
	}
	@Override
	public SExceptionInfoA2R2 getExternalReturnableInfo()
	{
		// Falls back to A2R2_DEFAULT_INVALIDREQUEST when no link was given. For example,
		// A2R2_DEFAULT_INVALIDREQUEST has a null link and so resolves to itself, while CN_QUERY_DB
		// resolves to A2R2_DEFAULT_INTERNALERROR through its explicit link.
		return externalReturnableInfo != null ?  externalReturnableInfo : A2R2_DEFAULT_INVALIDREQUEST;
	}

	// calling this loads the class and thereby creates its static exception infos
	public static void init()
	{
	}
}

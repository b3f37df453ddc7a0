/*
 * Holds the error descriptors for the A2R2 client side as static constants under the A2R2Client
 * prefix, built the same way as the server-side set. Each descriptor may link to an outward-facing
 * one. getExternalReturnableInfo returns that link or, when none was given, A2R2Client_DEFAULT,
 * the only descriptor here marked externally returnable.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.exception.info.SExceptionInfo.ClientServerFault;
import com.lanbelor.exception.info.SExceptionInfo.ExternalReturnable;
import com.lanbelor.exception.info.SExceptionInfo.ProtocolSpecificError;
import com.lanbelor.translog.log.obj.STLLevel;

public class SExceptionInfoA2R2Client extends SExceptionInfoBase 
{
	/**
	 * Declared first because the next three initializers refer to it by name, which Java allows
	 * only after the declaration.
	 */
	public static final SExceptionInfoA2R2Client A2R2Client_DEFAULT                = new SExceptionInfoA2R2Client( STLLevel.ERROR, "Default Client Error"   , "DefaultClientError"  , ClientServerFault.CLIENT, ExternalReturnable.YES, ProtocolSpecificError.YES, null );
	public static final SExceptionInfoA2R2Client CN_BUILD_REQUEST                  = new SExceptionInfoA2R2Client( STLLevel.ERROR, "Can not build PatientAuditEventRequest", "00001", ClientServerFault.CLIENT, ExternalReturnable.NO, ProtocolSpecificError.YES, A2R2Client_DEFAULT );
	public static final SExceptionInfoA2R2Client CN_PROCESS_SOAP                   = new SExceptionInfoA2R2Client( STLLevel.ERROR, "Can not process SOAP"                     , "00002", ClientServerFault.CLIENT, ExternalReturnable.NO, ProtocolSpecificError.YES, A2R2Client_DEFAULT );
	public static final SExceptionInfoA2R2Client CN_PARSE_SOAP_RSP                 = new SExceptionInfoA2R2Client( STLLevel.ERROR, "Can not parse SOAP Response"     		   , "00003", ClientServerFault.CLIENT, ExternalReturnable.NO, ProtocolSpecificError.YES, A2R2Client_DEFAULT );

	/**
	 * The queue limits are logged at CRITICAL rather than ERROR. They carry a null link, which
	 * getExternalReturnableInfo turns into A2R2Client_DEFAULT, the same result the explicit link
	 * gives the three descriptors above.
	 */
	public static final SExceptionInfoA2R2Client A2R2Client_MaxQueueSizeExceeded   = new SExceptionInfoA2R2Client( STLLevel.CRITICAL, "AuditClient max queue size exceeded", "00004", ClientServerFault.CLIENT, ExternalReturnable.NO, ProtocolSpecificError.YES, null );
	public static final SExceptionInfoA2R2Client A2R2Client_MaxAgeExceeded         = new SExceptionInfoA2R2Client( STLLevel.CRITICAL, "AuditClient queue entry max age exceeded", "00005", ClientServerFault.CLIENT, ExternalReturnable.NO, ProtocolSpecificError.YES, null );
	public static final SExceptionInfoA2R2Client A2R2Client_QueueNotStarted        = new SExceptionInfoA2R2Client( STLLevel.ERROR, "AuditClient queue not started", "00006", ClientServerFault.CLIENT, ExternalReturnable.NO, ProtocolSpecificError.YES, null );

	/**
	 * These two checks are marked as SERVER faults. Every other descriptor in this class is marked
	 * CLIENT.
	 */
	public static final SExceptionInfoA2R2Client A2R2Client_UnableToCheckInetAddress   = new SExceptionInfoA2R2Client( STLLevel.ERROR, "Inet address check failed", "00007", ClientServerFault.SERVER, ExternalReturnable.NO, ProtocolSpecificError.YES, null );
	public static final SExceptionInfoA2R2Client A2R2Client_UnableToCheckTransport     = new SExceptionInfoA2R2Client( STLLevel.ERROR, "Transport check failed", "00008", ClientServerFault.SERVER, ExternalReturnable.NO, ProtocolSpecificError.YES, null );

	private SExceptionInfoA2R2Client externalReturnableInfo = null;
	protected SExceptionInfoA2R2Client( STLLevel level, String text, String code, ClientServerFault clientServer, ExternalReturnable externReturnable, ProtocolSpecificError protSpecific, SExceptionInfoA2R2Client externalReturnableInfo )
	{
		super( level, text, ExceptionPrefix.A2R2Client, code, clientServer, externReturnable, protSpecific );
		this.externalReturnableInfo = externalReturnableInfo;
	}
	@Override
	public SExceptionInfoA2R2Client getExternalReturnableInfo()
	{
		// For example, A2R2Client_QueueNotStarted has no link and resolves to A2R2Client_DEFAULT.
		// CN_PROCESS_SOAP is linked to the same default explicitly, so both give the same outward
		// result.
		return externalReturnableInfo != null ?  externalReturnableInfo : A2R2Client_DEFAULT;
	}

	// calling this loads the class and thereby creates its static exception infos
	public static void init()
	{
	}
}

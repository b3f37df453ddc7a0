/*
 * Lists the ATNA audit-transport error descriptors as static constants. They cover size limits,
 * send failures over UDP, TCP and web service, syslog header problems, audit client state, and
 * loading of configuration and code systems. Unlike the A2R2 sets, they use the simpler
 * SExceptionInfo constructor with only level, text, prefix and code, so they carry no fault side,
 * returnable flag or linked outward descriptor. All of them are logged at ERROR under the ATNA
 * prefix.
 */
package com.lanbelor.exception.info;

import com.lanbelor.codesystem.define.CodeSystemDef;
import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

/**
 * Extends SExceptionInfo directly rather than SExceptionInfoBase, and types its constants as
 * SExceptionInfo, so callers see only the base type.
 */
public class SExceptionInfoATNA extends com.lanbelor.exception.info.SExceptionInfo
{
	/**
	 * Codes run from 00001 to 00024 with no gaps or repeats, so a new entry takes the next number
	 * to keep codes unique within the ATNA prefix.
	 */
	public static final SExceptionInfo UDP_MAX_MSG_LENGTH_EXCEEDED         = new SExceptionInfoATNA( STLLevel.ERROR, "the maximum allowed UDP message size is exceeded", "00001" );
	public static final SExceptionInfo UDP_MSG_SEND_ERROR                  = new SExceptionInfoATNA( STLLevel.ERROR, "IO exception while trying to send UDP DatagramPacket", "00002" );
	public static final SExceptionInfo UnableToCreateSyslogHeader          = new SExceptionInfoATNA( STLLevel.ERROR, "unable to create the syslog header", "00003" );
	public static final SExceptionInfo RequiredHeaderValueIsNull           = new SExceptionInfoATNA( STLLevel.ERROR, "required header value is null", "00004" );
	public static final SExceptionInfo UnableToWriteBOMToStream            = new SExceptionInfoATNA( STLLevel.ERROR, "unable to write BOM to stream", "00005" );
	public static final SExceptionInfo AuditEventIdentificationIsRequired  = new SExceptionInfoATNA( STLLevel.ERROR, "one active AuditEventIdentification is required per AuditEvent", "00006" );
	public static final SExceptionInfo OnlyOneAuditEventIdentificationAllowed  = new SExceptionInfoATNA( STLLevel.ERROR, "only one active AuditEventIdentification is allowed per AuditEvent", "00007" );
	/**
	 * The message is built during class initialization by calling CodeSystemDef.Audits.getName().
	 * Loading this class, for instance through init(), therefore also touches CodeSystemDef, and
	 * an exception thrown there would surface as a failed class initialization.
	 */
	public static final SExceptionInfo UnableToLoadAuditsCodeSystem        = new SExceptionInfoATNA( STLLevel.ERROR, "unable to load '" + CodeSystemDef.Audits.getName() + "'code system", "00008" );
	public static final SExceptionInfo NOAuditTransportsConfigured         = new SExceptionInfoATNA( STLLevel.ERROR, "no audit transports configured", "00009" );
	
	public static final SExceptionInfo AuditInstanceIsNull                 = new SExceptionInfoATNA( STLLevel.ERROR, "the passed audit instance is null", "00010" );
	public static final SExceptionInfo NoSyslogHeaderConfigured            = new SExceptionInfoATNA( STLLevel.ERROR, "no syslog header configured", "00011" );
	public static final SExceptionInfo UnableToLoadAuditClient             = new SExceptionInfoATNA( STLLevel.ERROR, "unable to load audit client", "00012" );
	public static final SExceptionInfo EmbeddedAuditClientIsNull           = new SExceptionInfoATNA( STLLevel.ERROR, "embedded AuditClient of this audit instance is null", "00013" );
	public static final SExceptionInfo AuditClientNotStarted               = new SExceptionInfoATNA( STLLevel.ERROR, "audit client not started", "00014" );
	public static final SExceptionInfo AuditClientNotActive                = new SExceptionInfoATNA( STLLevel.ERROR, "audit client not active", "00015" );
	
	public static final SExceptionInfo NoSerializerFound                   = new SExceptionInfoATNA( STLLevel.ERROR, "no serializer found in audit, transport and client", "00016" );
	public static final SExceptionInfo WSE_MSG_SEND_ERROR                  = new SExceptionInfoATNA( STLLevel.ERROR, "IO exception while trying to send audit", "00017" );
	
	public static final SExceptionInfo WSE_MSG_SEND_FAILED                 = new SExceptionInfoATNA( STLLevel.ERROR, "Send Response not SUCCESS", "00018" );
	public static final SExceptionInfo TCP_MSG_SEND_ERROR                  = new SExceptionInfoATNA( STLLevel.ERROR, "IO exception while trying to send TCP audit", "00019" );
	public static final SExceptionInfo UnableToSetupClientSSLSocket        = new SExceptionInfoATNA( STLLevel.ERROR, "unable to setup client ssl socket", "00020" );

	public static final SExceptionInfo TCP_MAX_MSG_LENGTH_EXCEEDED = new SExceptionInfoATNA( STLLevel.ERROR, "the maximum allowed tcp message size is exceeded", "00021" );
	public static final SExceptionInfo WS_MAX_MSG_LENGTH_EXCEEDED = new SExceptionInfoATNA( STLLevel.ERROR, "the maximum allowed webserice message size is exceeded", "00022" );
	public static final SExceptionInfo UnableToSetupClientSocket = new SExceptionInfoATNA( STLLevel.ERROR, "unable to setup client socket", "00023" );
	public static final SExceptionInfo UnableToLoadAuditCfg = new SExceptionInfoATNA( STLLevel.ERROR, "unable to load audit cfg", "00024" );

	/**
	 * Used by every constant in this class; it fixes the prefix to ExceptionPrefix.ATNA.
	 */
	protected SExceptionInfoATNA( STLLevel level, String text, String code )
	{
		super( level, text, ExceptionPrefix.ATNA, code );
	}
	/**
	 * Lets a subclass or package code reuse this type under a different prefix. None of the
	 * constants here use it.
	 */
	protected SExceptionInfoATNA( STLLevel level, ExceptionPrefix prefix, String text, String code )
	{
		super( level, text, prefix, code );
	}

	// calling this loads the class and thereby creates its static exception infos
	public static void init()
	{
	}
}

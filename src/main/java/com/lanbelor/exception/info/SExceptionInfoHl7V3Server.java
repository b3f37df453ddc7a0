/*
 * Error descriptors for the HL7 v3 server side: communities and endpoint configuration, response
 * parsing, schema, schematron and semantic validation, message transformation, unrecognized
 * communities or applications, authorization and missing parameters. Unlike the client catalogue,
 * its constructor takes the fault side, external returnability and protocol-specific flag for each
 * entry and passes them, with the fixed V3Server prefix, to the base class. Every entry here is an
 * ERROR-level server fault marked externally returnable, and all but the first are also marked
 * protocol-specific. The empty init method forces class initialization so all constants exist
 * before first use.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

public class SExceptionInfoHl7V3Server extends SExceptionInfo
{
    /**
     * Passes all six arguments through unchanged, inserting ExceptionPrefix.V3Server between text
     * and code to match the base constructor's parameter order.
     */
    public SExceptionInfoHl7V3Server(STLLevel level,
                                  String text, String code,
                                  ClientServerFault clientServer, ExternalReturnable externReturnable,
                                  ProtocolSpecificError protSpecific)
    {
		super(level, text, ExceptionPrefix.V3Server, code, clientServer, externReturnable, protSpecific );
    }
	
	/**
	 * The only entry flagged ProtocolSpecificError.NO. Its code is the namespaced
	 * "spirit:V3ProcessingFailed" rather than a number.
	 */
	public static final SExceptionInfo V3ProcessingFailed =
		new SExceptionInfoHl7V3Server(
			STLLevel.ERROR,
			"V3 processing failed",
			"spirit:V3ProcessingFailed",
			SExceptionInfo.ClientServerFault.SERVER,
			SExceptionInfo.ExternalReturnable.YES,
			SExceptionInfo.ProtocolSpecificError.NO);
	
	public static final SExceptionInfo NOCommunitiesConfigurationFound =
		new SExceptionInfoHl7V3Server(
			STLLevel.ERROR,
			"NO communities configuration found",
			"00001",
			SExceptionInfo.ClientServerFault.SERVER,
			SExceptionInfo.ExternalReturnable.YES,
			SExceptionInfo.ProtocolSpecificError.YES);

	public static final SExceptionInfo NoPIXEndpointForLocalCommunity =
		new SExceptionInfoHl7V3Server(
			STLLevel.ERROR,
			"NO PIX mamager endpoint configured for local community",
			"00002",
			SExceptionInfo.ClientServerFault.SERVER,
			SExceptionInfo.ExternalReturnable.YES,
			SExceptionInfo.ProtocolSpecificError.YES);

	public static final SExceptionInfo NoPDQEndpointForLocalCommunity=
		new SExceptionInfoHl7V3Server(
			STLLevel.ERROR,
			"NO PDQ supplier endpoint configured for local community",
			"00003",
			SExceptionInfo.ClientServerFault.SERVER,
			SExceptionInfo.ExternalReturnable.YES,
			SExceptionInfo.ProtocolSpecificError.YES);
	
	public static final SExceptionInfo UnableToParseHL7V3Rsp =
		new SExceptionInfoHl7V3Server(
			STLLevel.ERROR,
			"unable to parse HL7 v3 response",
			"00004",
			SExceptionInfo.ClientServerFault.SERVER,
			SExceptionInfo.ExternalReturnable.YES,
			SExceptionInfo.ProtocolSpecificError.YES);

	public static final SExceptionInfo SchemaValidationFailed =
		new SExceptionInfoHl7V3Server(
			STLLevel.ERROR,
			"Schema Validation Failed",
			"00005",
			SExceptionInfo.ClientServerFault.SERVER,
			SExceptionInfo.ExternalReturnable.YES,
			SExceptionInfo.ProtocolSpecificError.YES);

	public static final SExceptionInfo MessageTransformationFailed =
		new SExceptionInfoHl7V3Server(
			STLLevel.ERROR,
			"Message Transformation Failed",
			"00006",
			SExceptionInfo.ClientServerFault.SERVER,
			SExceptionInfo.ExternalReturnable.YES,
			SExceptionInfo.ProtocolSpecificError.YES);
	
	/**
	 * Despite the constant name, the text reports schematron validation. This keeps it apart from
	 * schema validation ("00005") and semantic validation ("00010").
	 */
	public static final SExceptionInfo MessageValidationFailed =
		new SExceptionInfoHl7V3Server(
			STLLevel.ERROR,
			"Schematron Validation Failed",
			"00007",
			SExceptionInfo.ClientServerFault.SERVER,
			SExceptionInfo.ExternalReturnable.YES,
			SExceptionInfo.ProtocolSpecificError.YES);
	
	public static final SExceptionInfo CommunityNotRecognized =
		new SExceptionInfoHl7V3Server(
			STLLevel.ERROR,
			"Community Not Recognized",
			"00008",
			SExceptionInfo.ClientServerFault.SERVER,
			SExceptionInfo.ExternalReturnable.YES,
			SExceptionInfo.ProtocolSpecificError.YES);
	
	public static final SExceptionInfo ApplicationNotRecognized =
		new SExceptionInfoHl7V3Server(
			STLLevel.ERROR,
			"Application Not Recognized",
			"00009",
			SExceptionInfo.ClientServerFault.SERVER,
			SExceptionInfo.ExternalReturnable.YES,
			SExceptionInfo.ProtocolSpecificError.YES);
	
	public static final SExceptionInfo SemanticValidationFailed =
		new SExceptionInfoHl7V3Server(
			STLLevel.ERROR,
			"Semantic Validation Failed",
			"00010",
			SExceptionInfo.ClientServerFault.SERVER,
			SExceptionInfo.ExternalReturnable.YES,
			SExceptionInfo.ProtocolSpecificError.YES);
	
	/**
	 * Its code is the word "AuthorizationDenied" rather than a number, and numbering resumes at
	 * "00011" after it. Numeric codes therefore run "00001" to "00013", and the next one would be
	 * "00014".
	 */
	public static final SExceptionInfo AuthorizationDenied =
		new SExceptionInfoHl7V3Server(
			STLLevel.ERROR,
			"not allowed to access the requested service, transaction or resource",
			"AuthorizationDenied",
			SExceptionInfo.ClientServerFault.SERVER,
			SExceptionInfo.ExternalReturnable.YES,
			SExceptionInfo.ProtocolSpecificError.YES);

	public static final SExceptionInfo MissingParameter =
		new SExceptionInfoHl7V3Server(
			STLLevel.ERROR,
			"Missing Parameter",
			"00011",
			SExceptionInfo.ClientServerFault.SERVER,
			SExceptionInfo.ExternalReturnable.YES,
			SExceptionInfo.ProtocolSpecificError.YES);
		
	public static final SExceptionInfo PatientIdNotFound =
		new SExceptionInfoHl7V3Server(
			STLLevel.ERROR,
			"Patient identifier not found",
			"00012",
			SExceptionInfo.ClientServerFault.SERVER,
			SExceptionInfo.ExternalReturnable.YES,
			SExceptionInfo.ProtocolSpecificError.YES);
		
	public static final SExceptionInfo ProcessingFailed =
		new SExceptionInfoHl7V3Server(
			STLLevel.ERROR,
			"Generic processing failure",
			"00013",
			SExceptionInfo.ClientServerFault.SERVER,
			SExceptionInfo.ExternalReturnable.YES,
			SExceptionInfo.ProtocolSpecificError.YES);

	/**
	 * Calling this empty static method makes the JVM initialize the class, running every field
	 * initializer above in order.
	 */
	public static void init(){
		// provided for static initialization only
	}
}

/*
 * Defines the CDR error descriptors as shared static instances, each with level STLLevel.ERROR,
 * message text and a five-digit sequence code, all passed to SExceptionInfo under the CDR prefix.
 * Two constructors serve two kinds of entry. The short form records only the text and code and
 * keeps the initial response code. The long form also records the fault side, the return and
 * protocol flags and a response code, and rewrites the code into a composite string when the entry
 * is externally returnable. httpRspCode() reads back the stored number.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

/**
 * CDR exceptions 
 *
 */
public class SExceptionInfoCDR extends SExceptionInfo
{
	/**
	 * Entries built with the three-argument constructor are those from here through 00011, plus
	 * 00018 and 00044. They keep httpRspCode at 500 and pass their code unchanged, because that
	 * constructor never reaches the composite-code branch. All fields here are declared with the
	 * base type SExceptionInfo.
	 */
	public static final SExceptionInfo UnableTOCreateJSONObjectFromInputStream = new SExceptionInfoCDR(STLLevel.ERROR, "Unable to create JSON Object from input stream"	, "00001");	// NOSONAR
	public static final SExceptionInfo UnableTOWriteJSONObjectToOutputStream 	 = new SExceptionInfoCDR(STLLevel.ERROR, "Unable to write JSON Object to output stream"	, "00002");
	public static final SExceptionInfo UnableTOreadJSONAttribute 				 = new SExceptionInfoCDR(STLLevel.ERROR, "Unable to read JSON attribute"				, "00003");
	public static final SExceptionInfo UnableTOPersistDataInCDR 				 = new SExceptionInfoCDR(STLLevel.ERROR, "Unable to persist data in CDR"				, "00004");
	public static final SExceptionInfo MissingMandatoryQueryParameter 			 = new SExceptionInfoCDR(STLLevel.ERROR, "Missing mandatory query parameter" 			, "00005");
	public static final SExceptionInfo UnableToParseDateString 					 = new SExceptionInfoCDR(STLLevel.ERROR, "Unable to parse date string" 				, "00006");
	public static final SExceptionInfo UnableToProcessJsonToElastic 			 = new SExceptionInfoCDR(STLLevel.ERROR, "Unable to process JSON to elastic" 			, "00007");
	public static final SExceptionInfo UnableToCreateElasticQuery 				 = new SExceptionInfoCDR(STLLevel.ERROR, "Unable to create elastic query" 				, "00008");
	public static final SExceptionInfo MandatoryQueryParameterMissing 			 = new SExceptionInfoCDR(STLLevel.ERROR, "mandatory query parameter missing" 			, "00009");
	public static final SExceptionInfo MandatoryAttributeMissing 				 = new SExceptionInfoCDR(STLLevel.ERROR, "mandatory attribute not found in the message" , "00010");
	public static final SExceptionInfo UnableToCreateResourceOperationSelector 	 = new SExceptionInfoCDR(STLLevel.ERROR, "unable to create Resource Operation selector" , "00011");
	
	/**
	 * From here on most entries use the seven-argument constructor, and every entry built with it
	 * in this class is ExternalReturnable.YES, so each gets a composite code. For
	 * UnsupportedResource, the code passed up is the string form of ExceptionPrefix.CDR, a dot,
	 * STLLevel.ERROR.value(), a dot, then 00012. Its httpRspCode() returns 422.
	 */
	public static final SExceptionInfo UnsupportedResource 						 = new SExceptionInfoCDR(STLLevel.ERROR, "unsupported resource"   			, "00012", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES,  SExceptionInfo.ProtocolSpecificError.YES, 422);
	public static final SExceptionInfo UnsupportedInteraction 					 = new SExceptionInfoCDR(STLLevel.ERROR, "unsupported interaction"   		, "00013", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES,  SExceptionInfo.ProtocolSpecificError.YES, 405);
	public static final SExceptionInfo MissingFHIRResourceType 					 = new SExceptionInfoCDR(STLLevel.ERROR, "missing fhir resource type"   	, "00014", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES,  SExceptionInfo.ProtocolSpecificError.YES, 400);
	public static final SExceptionInfo ResourceTypeConflict 					 = new SExceptionInfoCDR(STLLevel.ERROR, "resource type conflict"   	, "00015", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES,  SExceptionInfo.ProtocolSpecificError.YES, 400); //CHECK if this is a server error
	public static final SExceptionInfo IDMustBeNull 							 = new SExceptionInfoCDR(STLLevel.ERROR, "ID attribute must be null"   			, "00016", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES,  SExceptionInfo.ProtocolSpecificError.YES, 400);
	public static final SExceptionInfo IDMustNotBeNull 							 = new SExceptionInfoCDR(STLLevel.ERROR, "ID attribute must NOT be null"   		, "00017", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES,  SExceptionInfo.ProtocolSpecificError.YES, 400);
	public static final SExceptionInfo UnableToSetJsonAttr 						 = new SExceptionInfoCDR(STLLevel.ERROR, "unable to set json attribute"   	, "00018");
	/**
	 * The fault flag and the response code are separate arguments, and neither is derived from the
	 * other. Among SERVER entries, 00019 and 00020 store 500, while 00021, 00036 and 00037 store
	 * 422. Among CLIENT entries, 00033 and 00041 also store 500.
	 */
	public static final SExceptionInfo CDRProcessingFailed 						 = new SExceptionInfoCDR(STLLevel.ERROR, "CDR processing failed"   			, "00019", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES,  SExceptionInfo.ProtocolSpecificError.YES, 500);
	public static final SExceptionInfo UnableToCreateJsonObj 					 = new SExceptionInfoCDR(STLLevel.ERROR, "unable to create json object"   	, "00020", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES,  SExceptionInfo.ProtocolSpecificError.YES, 500);
	public static final SExceptionInfo ConditionalCreateNotSupported 			 = new SExceptionInfoCDR(STLLevel.ERROR, "If-None-Exist header not accepted for interaction"   			, "00021", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES,  SExceptionInfo.ProtocolSpecificError.YES, 422);
	public static final SExceptionInfo IDMissmatchResourceUrl 					 = new SExceptionInfoCDR(STLLevel.ERROR, "The id value of the URL does not match the id attribute of the resource"   			, "00022", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES,  SExceptionInfo.ProtocolSpecificError.YES, 400);
	public static final SExceptionInfo IDURLArgMissing 							 = new SExceptionInfoCDR(STLLevel.ERROR, "ID/instance url argument missing"   			, "00023", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES,  SExceptionInfo.ProtocolSpecificError.YES, 412);
	public static final SExceptionInfo IfMatchIsRequired 						 = new SExceptionInfoCDR(STLLevel.ERROR, "If-Match required"   			, "00024", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES,  SExceptionInfo.ProtocolSpecificError.YES, 412);
	public static final SExceptionInfo VersionConflictOnUpdate 					 = new SExceptionInfoCDR(STLLevel.ERROR, "Version conflict on update"   			, "00025", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES,  SExceptionInfo.ProtocolSpecificError.YES, 409);
	public static final SExceptionInfo RequestedResourceNotFound 				 = new SExceptionInfoCDR(STLLevel.ERROR, "Requested resource not found"   			, "00026", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES,  SExceptionInfo.ProtocolSpecificError.YES, 404);
	public static final SExceptionInfo VIDURLArgMissing 						 = new SExceptionInfoCDR(STLLevel.ERROR, "version ID (vid) url argument missing"   	, "00027", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES,  SExceptionInfo.ProtocolSpecificError.YES, 412);
	public static final SExceptionInfo PreviousVersionAccessNotSupported 		 = new SExceptionInfoCDR(STLLevel.ERROR, "previous version access not supported "   	, "00028", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES,  SExceptionInfo.ProtocolSpecificError.YES, 404);
	public static final SExceptionInfo NORqMessageReceived						 = new SExceptionInfoCDR(STLLevel.ERROR, "no request message received"				, "00029", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES,  SExceptionInfo.ProtocolSpecificError.YES, 400);
	/**
	 * The log level and the stored response code are chosen independently per entry: this one
	 * keeps STLLevel.ERROR while storing 204.
	 */
	public static final SExceptionInfo NOContent 								 = new SExceptionInfoCDR(STLLevel.ERROR, "no content found"   			, "00030", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES,  SExceptionInfo.ProtocolSpecificError.YES, 204);
	public static final SExceptionInfo UnsupportedOperation 					 = new SExceptionInfoCDR(STLLevel.ERROR, "unsupported operation"   			, "00031", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES,  SExceptionInfo.ProtocolSpecificError.YES, 422);
	public static final SExceptionInfo OperationMethodCompinationNotSupported	 = new SExceptionInfoCDR(STLLevel.ERROR, "Operation and http method combination is not supported"	, "00032", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES,  SExceptionInfo.ProtocolSpecificError.YES, 422);
	public static final SExceptionInfo UnableToCreateFHIRBundle 				 = new SExceptionInfoCDR(STLLevel.ERROR, "unable to create FHIR bundle"   			, "00033", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES,  SExceptionInfo.ProtocolSpecificError.YES, 500);
	public static final SExceptionInfo ReferencedRersourceNotFound 				 = new SExceptionInfoCDR(STLLevel.ERROR, "the referenced resource was not FOUND"    		, "00034", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES,  SExceptionInfo.ProtocolSpecificError.YES, 404);
	public static final SExceptionInfo MultiResultsForConditionalCreate 		 = new SExceptionInfoCDR(STLLevel.ERROR, "multiple results found for conditional create interaction"   			, "00035", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES,  SExceptionInfo.ProtocolSpecificError.YES, 412);
	public static final SExceptionInfo ConditionalUpdateNotSupported			 = new SExceptionInfoCDR(STLLevel.ERROR, "ConditionalUpdateNotSupported If-None-Exist header not accepted for interaction"    , "00036", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES,  SExceptionInfo.ProtocolSpecificError.YES, 422);
	public static final SExceptionInfo ConditionalAttributesQueryNotConfigured	 = new SExceptionInfoCDR(STLLevel.ERROR, "ConditionalAttributesQueryNotConfigured"    , "00037", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES,  SExceptionInfo.ProtocolSpecificError.YES, 422);
	public static final SExceptionInfo MultiResultsForConditionalUpdate 		 = new SExceptionInfoCDR(STLLevel.ERROR, "multiple results found for conditional update interaction"   			, "00038", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES,  SExceptionInfo.ProtocolSpecificError.YES, 412);		
	public static final SExceptionInfo DeletedResource 							 = new SExceptionInfoCDR(STLLevel.ERROR, "do not return deleted resource"    		, "00039", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES,  SExceptionInfo.ProtocolSpecificError.YES, 410);
	public static final SExceptionInfo Conflict 								 = new SExceptionInfoCDR(STLLevel.ERROR, "Version conflict"							, "00040", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES,  SExceptionInfo.ProtocolSpecificError.YES, 409);
	public static final SExceptionInfo UnableToStoreRqBackup 					 = new SExceptionInfoCDR(STLLevel.ERROR, "unable to store request backup"		   			, "00041", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES,  SExceptionInfo.ProtocolSpecificError.YES, 500);
	public static final SExceptionInfo UnsupportedSearchParam					 = new SExceptionInfoCDR(STLLevel.ERROR, "unsupported search parameter"				, "00042", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES,  SExceptionInfo.ProtocolSpecificError.YES, 400);
	public static final SExceptionInfo UnableToCreateXmlFromAttach				 = new SExceptionInfoCDR(STLLevel.ERROR, "unable to create XML from attachment"	   	, "00043", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES,  SExceptionInfo.ProtocolSpecificError.YES, 400);
	/**
	 * Codes 00001 through 00044 are each used once in this class, with no gaps.
	 */
	public static final SExceptionInfo UnableToConvertCDAToFHIR					 = new SExceptionInfoCDR(STLLevel.ERROR, "unable to convert CDA to FHIR"	   			, "00044");

	
	
	/**
	 * No assignment replaces this value for entries built with the three-argument constructor, so,
	 * for example, UnableToConvertCDAToFHIR reports 500.
	 */
	private int httpRspCode = 500; //defaults to 500 - server error
	
	/**
	 * Short form: passes the level, the text, the CDR prefix and the raw code to the four-argument
	 * constructor of SExceptionInfo. The fault, return and protocol settings are left to whatever
	 * that constructor applies.
	 */
	protected SExceptionInfoCDR(STLLevel level, String text, String code)
	{
		super(level, text, ExceptionPrefix.CDR, code);
	}
	
	/**
	 * Long form, for entries that carry their own response code. The httpRspCode argument is
	 * stored exactly as given, with no range check, so any int is accepted.
	 */
	protected SExceptionInfoCDR(STLLevel level, String text, String code, SExceptionInfo.ClientServerFault clientServer, SExceptionInfo.ExternalReturnable externReturnable, SExceptionInfo.ProtocolSpecificError protSpecific, int httpRspCode)
	{
		// The code is computed inline because super(...) must be the first statement. When
		// externReturnable is YES, it becomes the string form of ExceptionPrefix.CDR, a dot,
		// level.value(), a dot, then the code, so 00026 turns into that composite string. When it
		// is NO, the bare code is passed. The separate prefix argument is ExceptionPrefix.CDR in
		// both cases, so for YES entries the prefix appears both on its own and inside the code.
		super(level, text, ExceptionPrefix.CDR, ( externReturnable == SExceptionInfo.ExternalReturnable.YES ) ? (ExceptionPrefix.CDR + "." +  level.value() + "." +code) : code, clientServer, externReturnable, protSpecific);
		// The field initializer setting 500 runs after super returns and before this line, so this
		// assignment replaces that value for long-form entries.
		this.httpRspCode = httpRspCode;
	}

	/**
	 * Returns the stored response code: the constructor argument for long-form entries, otherwise
	 * 500. It is never derived from the fault flag or the level.
	 */
	public int httpRspCode()
	{
		return httpRspCode;
	}
}

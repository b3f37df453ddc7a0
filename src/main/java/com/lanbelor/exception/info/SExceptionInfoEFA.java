/*
 * Defines a fixed catalogue of error descriptors under the EFA prefix. Each one is a shared static
 * instance, built once when the class initializes and reused wherever that failure is reported.
 * Every entry pairs a log level and a readable message with a code string. All fifteen entries
 * mark the fault as the client's, externally returnable and protocol specific. They cover
 * ListPartitions query checks, lookup of case record folders and purposes, and reading EPPC
 * documents and their policies.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

public class SExceptionInfoEFA extends SExceptionInfo
{
	/**
	 * Protected, so only this class, its subclasses or its package can create entries. The caller
	 * supplies every attribute except the prefix, which is always EFA.
	 */
	protected SExceptionInfoEFA( STLLevel lvl, String txt, String code, SExceptionInfo.ClientServerFault cs, SExceptionInfo.ExternalReturnable er, SExceptionInfo.ProtocolSpecificError ps)
	{
		super( lvl, txt, ExceptionPrefix.EFA, code, cs, er, ps);
	}

	/**
	 * Raised when a ListPartitions query lacks the mandatory folder code list. As for most entries
	 * here, the code string equals the field name, so a logged code leads straight back to this
	 * constant.
	 */
	public static final SExceptionInfo ECRListPartitionsNoFolderCodeListFound = new SExceptionInfoEFA( STLLevel.ERROR, "mandatory ECR folder code list not provided in ListPartitions query" ,
																									   "ECRListPartitionsNoFolderCodeListFound", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES );

	/**
	 * Used when the ECR code given in a ListPartitions query matches nothing. The next entry
	 * covers the same failure for the purpose code.
	 */
	public static final SExceptionInfo NoMatchingECRCodeFoundInListPartition = new SExceptionInfoEFA( STLLevel.ERROR, "NO matching ECR code found in ListPartitions query" ,
																							               "NoMatchingECRCodeFoundInListPartition", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES );

	public static final SExceptionInfo NoMatchingECRPurposeCodeFoundInListPartition = new SExceptionInfoEFA( STLLevel.ERROR, "NO matching ECR purpose code found in ListPartitions query" ,
																											"NoMatchingECRPurposeCodeFoundInListPartition", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES);

	/**
	 * The code string passed here is FolderCodeListQueryNotAND. Searches by code must use that
	 * exact text rather than the field name.
	 */
	public static final SExceptionInfo FolderCodeListQueryNotANT = new SExceptionInfoEFA( STLLevel.ERROR, "The folder code list arguments are not chained with AND" ,
	                                                                                      "FolderCodeListQueryNotAND", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES );

	/**
	 * Paired with MULTIPLEECRFoldersFound below, so a folder lookup can report finding zero
	 * folders and finding more than one as distinct codes.
	 */
	public static final SExceptionInfo NOECRFolderFound = new SExceptionInfoEFA( STLLevel.ERROR, "NO electronic case record folder found" ,
																				 "NOECRFolderFound", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES );

	public static final SExceptionInfo NOECRPurposeFound = new SExceptionInfoEFA( STLLevel.ERROR, "NO electronic case record purpose found" ,
																				 "NOECRPurposeFound", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES );

	/**
	 * A mismatch between a received code and its expected schema. It is reported as the client's
	 * fault like every entry in this class.
	 */
	public static final SExceptionInfo ECRCodeSchemaMismatch = new SExceptionInfoEFA( STLLevel.ERROR, "mismatch between code and expected schema" ,
																					  "ECRCodeSchemaMismatch", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES);

	public static final SExceptionInfo MULTIPLEECRFoldersFound = new SExceptionInfoEFA( STLLevel.ERROR, "multiple electronic case record folder found" ,
																					    "MULTIPLEECRFoldersFound", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES );

	/**
	 * With NOEPPCFound below, this lets a single-document EPPC lookup report too many and too few
	 * results separately.
	 */
	public static final SExceptionInfo MULTIPLEEPPCFound = new SExceptionInfoEFA( STLLevel.ERROR, "multiple EPPC documents found" ,
	                                                                               "MULTIPLEEPPCFound", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES );

	public static final SExceptionInfo NOEPPCFound = new SExceptionInfoEFA( STLLevel.ERROR, "no EPPC document found" ,
	                                                                         "NOEPPCFound", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES );

	/**
	 * Rejects a folder code that was supplied but is invalid. This differs from
	 * ECRListPartitionsNoFolderCodeListFound, which covers the list being absent.
	 */
	public static final SExceptionInfo NOValidECRFolderCode  = new SExceptionInfoEFA( STLLevel.ERROR, "received invalid ECR folder code" ,
																					   "NOValidECRFolderCode", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES );

	/**
	 * The only entry here whose code is numeric rather than a name. Code comparisons must match
	 * the string 4109 exactly.
	 */
	public static final SExceptionInfo ECRPolicyViolation = new SExceptionInfoEFA( STLLevel.ERROR, "Policy Violation" , "4109",
																					SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES );
	
	/**
	 * The single WARN-level entry in this class; every other entry logs at ERROR.
	 */
	public static final SExceptionInfo ECRNameDescriptionCollision = new SExceptionInfoEFA( STLLevel.WARN, "multiple folders of the same ECR purpose have the same name and description" ,
			 																				"ECRNameDescriptionCollision", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES );
	
	/**
	 * Covers failing to extract the XACML policy from an EPPC document. The next entry covers an
	 * earlier step, turning the attachment into an XML object.
	 */
	public static final SExceptionInfo UnableToReadPolicyFromEPPC = new SExceptionInfoEFA( STLLevel.ERROR, "unable to extract XACML policy from EPPC" ,
                                                                                         "UnableToReadPolicyFromEPPC", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES );

	public static final SExceptionInfo UnableToCreateXMLFromEPPCAttachment = new SExceptionInfoEFA( STLLevel.ERROR, "unable to create XML object from EPPC attachment" ,
	                                                                                              "UnableToCreateXMLFromEPPCAttachment", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES );
	
}

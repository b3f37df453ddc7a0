/*
 * Defines a fixed set of client-side error descriptors under the CDMC prefix. Each is a shared
 * static instance holding a log level, message text, code and fault flags, which are passed to the
 * base class. Each specific descriptor also links to a descriptor meant to be exposed outside in
 * its place, and getExternalReturnableInfo() resolves that link, falling back to the default
 * entry. Callers can therefore keep the specific entry for logging while reporting only the
 * generic default, which is the one entry marked as externally returnable. The link field is set
 * only in the constructor, so the links are fixed once the class has initialized.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

/**
 * client message domain exceptions 
 *
 */
public class SExceptionInfoCDMClient extends SExceptionInfoBase
{   
	
	/**
	 * Declared first because static fields initialize in textual order and every constant below
	 * passes CDMC_DEFAULT as its link. A constant placed above this line would capture null, which
	 * the getter would then map to CDMC_DEFAULT anyway. This is the only entry marked
	 * ExternalReturnable.YES, and it passes null as its own link, so its getter returns itself.
	 */
	public static final SExceptionInfoCDMClient CDMC_DEFAULT 			 		 = new SExceptionInfoCDMClient(STLLevel.ERROR, "Default Client Error", 		  "CDMDefaultClientError", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, null);
	/**
	 * Every entry from here down is ExternalReturnable.NO and links to CDMC_DEFAULT. For example,
	 * CN_BUILD_REQUEST with code 00001 resolves getExternalReturnableInfo() to the default entry
	 * with code CDMDefaultClientError. The codes 00001 to 00016 are each used once in this class,
	 * and SExceptionInfoCDR reuses the same numbers, so the prefix passed to the base constructor
	 * is the field that tells them apart.
	 */
	public static final SExceptionInfoCDMClient CN_BUILD_REQUEST			     = new SExceptionInfoCDMClient(STLLevel.ERROR, "Can not build DeleteItemQueryRequest",      	  "00001", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO,  SExceptionInfo.ProtocolSpecificError.YES, CDMC_DEFAULT);
	public static final SExceptionInfoCDMClient CN_PROCESS_SOAP				     = new SExceptionInfoCDMClient(STLLevel.ERROR, "Can not process SOAP",      		          "00002", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO,  SExceptionInfo.ProtocolSpecificError.YES, CDMC_DEFAULT);
	public static final SExceptionInfoCDMClient NO_WSE_CFG_FOUND			     = new SExceptionInfoCDMClient(STLLevel.ERROR, "No WSE config found",                   		  "00003", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO,  SExceptionInfo.ProtocolSpecificError.YES, CDMC_DEFAULT);
	public static final SExceptionInfoCDMClient CN_QUERY_ORDERS				     = new SExceptionInfoCDMClient(STLLevel.ERROR, "Can not query orders",                  		  "00004", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO,  SExceptionInfo.ProtocolSpecificError.YES, CDMC_DEFAULT);
	public static final SExceptionInfoCDMClient NO_COMMUNITIES_CFG_FOUND		 = new SExceptionInfoCDMClient(STLLevel.ERROR, "NO communities configuration found",         		  "00005", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO,  SExceptionInfo.ProtocolSpecificError.YES, CDMC_DEFAULT);
	public static final SExceptionInfoCDMClient NO_LOCAL_COMMUNITY_CFG_FOUND	 = new SExceptionInfoCDMClient(STLLevel.ERROR, "NO local community configuration found",    	  "00006", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO,  SExceptionInfo.ProtocolSpecificError.YES, CDMC_DEFAULT);
	public static final SExceptionInfoCDMClient TS_AND_OWNDOCSETID_NULL			 = new SExceptionInfoCDMClient(STLLevel.ERROR, "Neither TimeStamp nor ownDocument_SetId found","00007", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO,  SExceptionInfo.ProtocolSpecificError.YES, CDMC_DEFAULT);
	public static final SExceptionInfoCDMClient CN_CONFIRM_ORDER			 	 = new SExceptionInfoCDMClient(STLLevel.ERROR, "Can not confirm order",					"00008", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO,  SExceptionInfo.ProtocolSpecificError.YES, CDMC_DEFAULT);
	public static final SExceptionInfoCDMClient CN_XDS_DELETE			 		 = new SExceptionInfoCDMClient(STLLevel.ERROR, "Can not delete from XDS",					"00009", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO,  SExceptionInfo.ProtocolSpecificError.YES, CDMC_DEFAULT);
	public static final SExceptionInfoCDMClient NO_PAT_CONTENT_FOUND			 = new SExceptionInfoCDMClient(STLLevel.ERROR, "No patient content found",					"00010", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO,  SExceptionInfo.ProtocolSpecificError.YES, CDMC_DEFAULT);
	public static final SExceptionInfoCDMClient NOTHING_FOUND_TO_DELETE			 = new SExceptionInfoCDMClient(STLLevel.ERROR, "Nothing found to delete",					"00011", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO,  SExceptionInfo.ProtocolSpecificError.YES, CDMC_DEFAULT);
	public static final SExceptionInfoCDMClient CN_XDS_UPDATE			 		 = new SExceptionInfoCDMClient(STLLevel.ERROR, "Can not update document",					"00012", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO,  SExceptionInfo.ProtocolSpecificError.YES, CDMC_DEFAULT);
	public static final SExceptionInfoCDMClient REPAIR_HASH_FAILED			 	 = new SExceptionInfoCDMClient(STLLevel.ERROR, "Can not repair hash for at least one document of the current order",	"00013", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO,  SExceptionInfo.ProtocolSpecificError.YES, CDMC_DEFAULT);
	public static final SExceptionInfoCDMClient NO_DOC_FOR_REFID_FOUND			 = new SExceptionInfoCDMClient(STLLevel.ERROR, "No document for referenceId found",		"00014", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO,  SExceptionInfo.ProtocolSpecificError.YES, CDMC_DEFAULT);
	public static final SExceptionInfoCDMClient UNEXPECTED_ORDER_TYPE			 = new SExceptionInfoCDMClient(STLLevel.ERROR, "Unexpected OrderType",							"00015", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO,  SExceptionInfo.ProtocolSpecificError.YES, CDMC_DEFAULT);
	public static final SExceptionInfoCDMClient DELETE_ITEM_NOT_DEPRECATED	 	 = new SExceptionInfoCDMClient(STLLevel.ERROR, "Document which should be deleted is not deprecated!",	"00016", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO,  SExceptionInfo.ProtocolSpecificError.YES, CDMC_DEFAULT);
	
	
	
	
	
	/**
	 * Descriptor to expose in place of this one. A null value means none was given, and the getter
	 * then substitutes CDMC_DEFAULT.
	 */
	private SExceptionInfoCDMClient externalReturnableInfo = null;
	
	/**
	 * Protected, so entries can be created only from this package or from subclasses. The last
	 * argument may be null, in which case getExternalReturnableInfo() resolves to CDMC_DEFAULT.
	 */
	protected SExceptionInfoCDMClient(STLLevel level, String text, String code, SExceptionInfo.ClientServerFault clientServer, SExceptionInfo.ExternalReturnable externReturnable, SExceptionInfo.ProtocolSpecificError protSpecific, SExceptionInfoCDMClient externalReturnableInfo)
	{
		// The prefix is always ExceptionPrefix.CDMC and the code is passed unchanged, unlike
		// SExceptionInfoCDR, which builds a composite code for externally returnable entries.
		super(level, text, ExceptionPrefix.CDMC, code, clientServer, externReturnable, protSpecific);
		this.externalReturnableInfo = externalReturnableInfo;		
	}

	/**	 
	 * @return the externalReturnableInfo, or CDMC_DEFAULT if none is set
	 */
	@Override
	public SExceptionInfoCDMClient getExternalReturnableInfo()
	{
		// A null link, as on CDMC_DEFAULT itself, falls through to the default. So
		// CDMC_DEFAULT.getExternalReturnableInfo() returns CDMC_DEFAULT, and once static
		// initialization has finished the result is never null.
		if (externalReturnableInfo != null)		
			return externalReturnableInfo;
		
		return CDMC_DEFAULT;
	}

	//enforces the existence of the static fields in the subclass even when no static context was accessed from outside
	public static void init() {}
}

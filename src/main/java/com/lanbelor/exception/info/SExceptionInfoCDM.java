/*
 * Defines the fixed set of CDM error codes as static instances. Each is built with the CDM prefix,
 * a server fault and the protocol-specific flag; all except the two defaults also get an internal
 * code that the base class qualifies with the prefix and level. Construction registers each code
 * in the base class's duplicate registry during static initialization. Loading the class therefore
 * makes the codes findable through exceptionInfoForCode, and it fails if two of them share a code.
 * Each internal code names one of the two default infos as its external replacement, which
 * getExternalReturnableInfo hands to the exceptions built from it.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

public class SExceptionInfoCDM extends SExceptionInfoBase
 {
	 /**
	  * Externally returnable, so its code stays the plain InvalidRequest. It passes null as its
	  * replacement, so getExternalReturnableInfo falls back to this same instance. It and
	  * CDM_DEFAULT_INTERNALERROR must stay declared above the constants that pass them, because
	  * static fields initialize in source order.
	  */
	 public final static SExceptionInfoCDM CDM_DEFAULT_INVALIDREQUEST = new SExceptionInfoCDM(STLLevel.ERROR,
	                                                                               "Error validating RequestParameter", "InvalidRequest",
	                                                                               SExceptionInfo.ClientServerFault.SERVER,
	                                                                               SExceptionInfo.ExternalReturnable.YES,
	                                                                               SExceptionInfo.ProtocolSpecificError.YES, null);

	 /**
	  * Also unqualified. With a null replacement, its getExternalReturnableInfo yields
	  * CDM_DEFAULT_INVALIDREQUEST rather than itself.
	  */
	 public final static SExceptionInfoCDM CDM_DEFAULT_INTERNALERROR = new SExceptionInfoCDM(STLLevel.ERROR,
	                                                                                 "An internal error occurred", "InternalError",
	                                                                                 SExceptionInfo.ClientServerFault.SERVER,
	                                                                                 SExceptionInfo.ExternalReturnable.YES,
	                                                                                 SExceptionInfo.ProtocolSpecificError.YES, null);


	 /**
	  * Internal code 00002 is stored qualified with CDM and the ERROR level value. Exceptions
	  * built from it carry CDM_DEFAULT_INVALIDREQUEST as their external info.
	  */
	 public final static SExceptionInfoCDM NO_HOMCOMID_IN_RQ = new SExceptionInfoCDM(STLLevel.ERROR,
	                                                                                 "No HomeCommunityId found in DeleteItemQueryRequest", "00002",
	                                                                                 SExceptionInfo.ClientServerFault.SERVER,
	                                                                                 SExceptionInfo.ExternalReturnable.NO,
	                                                                                 SExceptionInfo.ProtocolSpecificError.YES,
	                                                                                 CDM_DEFAULT_INVALIDREQUEST);
	 /**
	  * Paired with CDM_DEFAULT_INTERNALERROR, so the InternalExternalException made from it
	  * exposes the generic InternalError info instead of this text.
	  */
	 public final static SExceptionInfoCDM CN_ADD_ORDER = new SExceptionInfoCDM(STLLevel.ERROR,
	                                                                                 "Can not add Dto", "00003",
	                                                                                 SExceptionInfo.ClientServerFault.SERVER,
	                                                                                 SExceptionInfo.ExternalReturnable.NO,
	                                                                                 SExceptionInfo.ProtocolSpecificError.YES,
	                                                                                 CDM_DEFAULT_INTERNALERROR);
	 /**
	  * The code system entry is looked up under the qualified code. A severity, display or flag
	  * configured there replaces these arguments when the matching getter runs.
	  */
	 public final static SExceptionInfoCDM UNKNOWN_ORDER_TYPE = new SExceptionInfoCDM(STLLevel.ERROR,
	                                                                                 "Unknown Order Type", "00004",
	                                                                                 SExceptionInfo.ClientServerFault.SERVER,
	                                                                                 SExceptionInfo.ExternalReturnable.NO,
	                                                                                 SExceptionInfo.ProtocolSpecificError.YES,
	                                                                                 CDM_DEFAULT_INTERNALERROR);
	 /**
	  * Because ExternalReturnable is NO, getExternReturnable reports NO unless its own entry or a
	  * matching ExternalReturnableRegEx child sets true or YES.
	  */
	 public final static SExceptionInfoCDM CN_QUERY_DB = new SExceptionInfoCDM(STLLevel.ERROR,
	                                                                                 "can not query database", "00005",
	                                                                                 SExceptionInfo.ClientServerFault.SERVER,
	                                                                                 SExceptionInfo.ExternalReturnable.NO,
	                                                                                 SExceptionInfo.ProtocolSpecificError.YES,
	                                                                                 CDM_DEFAULT_INTERNALERROR);
	 /**
	  * Mapped to CDM_DEFAULT_INVALIDREQUEST, whereas the parse code 00012 uses the internal-error
	  * default.
	  */
	 public final static SExceptionInfoCDM CN_PARSE_DELETEITEMQUERYREQUEST = new SExceptionInfoCDM(STLLevel.ERROR,
	                                                                                 "can not parse DeleteItemQueryRequest", "00006",
	                                                                                 SExceptionInfo.ClientServerFault.SERVER,
	                                                                                 SExceptionInfo.ExternalReturnable.NO,
	                                                                                 SExceptionInfo.ProtocolSpecificError.YES,
	                                                                                 CDM_DEFAULT_INVALIDREQUEST);
	 /**
	  * Uses CDM_DEFAULT_INTERNALERROR as its replacement. The same short code at another level
	  * would register under a distinct key, because the level is part of the qualified code.
	  */
	 public final static SExceptionInfoCDM NO_VAILD_CX_PATID = new SExceptionInfoCDM(STLLevel.ERROR,
	                                                                                 "no valid CX PatientId", "00007",
	                                                                                 SExceptionInfo.ClientServerFault.SERVER,
	                                                                                 SExceptionInfo.ExternalReturnable.NO,
	                                                                                 SExceptionInfo.ProtocolSpecificError.YES,
	                                                                                 CDM_DEFAULT_INTERNALERROR);
	 /**
	  * SERVER is only the starting value; a clientServer attribute of client in its entry makes
	  * getClientServer return CLIENT.
	  */
	 public final static SExceptionInfoCDM NO_HOMECOMID_FOR_DOMAINID = new SExceptionInfoCDM(STLLevel.ERROR,
	                                                                                 "no homeComId for DomainId found", "00008",
	                                                                                 SExceptionInfo.ClientServerFault.SERVER,
	                                                                                 SExceptionInfo.ExternalReturnable.NO,
	                                                                                 SExceptionInfo.ProtocolSpecificError.YES,
	                                                                                 CDM_DEFAULT_INTERNALERROR);
	 /**
	  * exceptionInfoForCode finds this info only by its qualified code, not by 00009 alone,
	  * because both the registry key and getCode hold the qualified form.
	  */
	 public final static SExceptionInfoCDM NO_DATASOURCE_CFG_FOUND = new SExceptionInfoCDM(STLLevel.ERROR,
	                                                                                 "No DtoDatasource config found", "00009",
	                                                                                 SExceptionInfo.ClientServerFault.SERVER,
	                                                                                 SExceptionInfo.ExternalReturnable.NO,
	                                                                                 SExceptionInfo.ProtocolSpecificError.YES,
	                                                                                 CDM_DEFAULT_INTERNALERROR);
	 /**
	  * This text is the fallback for getText. A non-empty display in its code entry replaces it
	  * unless textMappingFromFile(false) has been set.
	  */
	 public final static SExceptionInfoCDM CN_CREATE_DATE_FROMCFG = new SExceptionInfoCDM(STLLevel.ERROR,
	                                                                                 "Can not create date from configValue", "00010",
	                                                                                 SExceptionInfo.ClientServerFault.SERVER,
	                                                                                 SExceptionInfo.ExternalReturnable.NO,
	                                                                                 SExceptionInfo.ProtocolSpecificError.YES,
	                                                                                 CDM_DEFAULT_INTERNALERROR);
	 /**
	  * Codes 00010 through 00013 all fall back to CDM_DEFAULT_INTERNALERROR.
	  */
	 public final static SExceptionInfoCDM CN_UPDATE_INCUBATED_ORDERS = new SExceptionInfoCDM(STLLevel.ERROR,
	                                                                                 "can not update incubated orders", "00011",
	                                                                                 SExceptionInfo.ClientServerFault.SERVER,
	                                                                                 SExceptionInfo.ExternalReturnable.NO,
	                                                                                 SExceptionInfo.ProtocolSpecificError.YES,
	                                                                                 CDM_DEFAULT_INTERNALERROR);
	 /**
	  * This parse failure maps to the internal-error default, unlike 00006 and 00019, which map to
	  * CDM_DEFAULT_INVALIDREQUEST.
	  */
	 public final static SExceptionInfoCDM CN_PARSE_ADDORDERREQUEST = new SExceptionInfoCDM(STLLevel.ERROR,
	                                                                                 "can not parse AddOrderRequest", "00012",
	                                                                                 SExceptionInfo.ClientServerFault.SERVER,
	                                                                                 SExceptionInfo.ExternalReturnable.NO,
	                                                                                 SExceptionInfo.ProtocolSpecificError.YES,
	                                                                                 CDM_DEFAULT_INTERNALERROR);
	 /**
	  * Like the codes just above it, this hands CDM_DEFAULT_INTERNALERROR to every exception built
	  * from it.
	  */
	 public final static SExceptionInfoCDM CN_CREATE_RSP = new SExceptionInfoCDM(STLLevel.ERROR,
	                                                                                 "can not create response", "00013",
	                                                                                 SExceptionInfo.ClientServerFault.SERVER,
	                                                                                 SExceptionInfo.ExternalReturnable.NO,
	                                                                                 SExceptionInfo.ProtocolSpecificError.YES,
	                                                                                 CDM_DEFAULT_INTERNALERROR);
	 /**
	  * Every code from here through 00018 maps to CDM_DEFAULT_INVALIDREQUEST.
	  */
	 public final static SExceptionInfoCDM NO_BPKGH_IN_ORDER = new SExceptionInfoCDM(STLLevel.ERROR,
	                                                                                 "no bpkgh found in order", "00014",
	                                                                                 SExceptionInfo.ClientServerFault.SERVER,
	                                                                                 SExceptionInfo.ExternalReturnable.NO,
	                                                                                 SExceptionInfo.ProtocolSpecificError.YES,
	                                                                                 CDM_DEFAULT_INVALIDREQUEST);
	 /**
	  * ProtocolSpecificError YES only seeds the field. protokollSpecificError may switch it to NO
	  * when a non-empty protocolSpecific attribute says something other than true or YES.
	  */
	 public final static SExceptionInfoCDM NO_TYPE_IN_ORDER = new SExceptionInfoCDM(STLLevel.ERROR,
	                                                                                 "no type found in order", "00015",
	                                                                                 SExceptionInfo.ClientServerFault.SERVER,
	                                                                                 SExceptionInfo.ExternalReturnable.NO,
	                                                                                 SExceptionInfo.ProtocolSpecificError.YES,
	                                                                                 CDM_DEFAULT_INVALIDREQUEST);
	 /**
	  * Changing this code string changes both its registry key and the code system entry it reads,
	  * so any configuration keyed on the qualified code would no longer apply.
	  */
	 public final static SExceptionInfoCDM NO_TS_IN_ORDER = new SExceptionInfoCDM(STLLevel.ERROR,
	                                                                                 "no timestamp found in order", "00016",
	                                                                                 SExceptionInfo.ClientServerFault.SERVER,
	                                                                                 SExceptionInfo.ExternalReturnable.NO,
	                                                                                 SExceptionInfo.ProtocolSpecificError.YES,
	                                                                                 CDM_DEFAULT_INVALIDREQUEST);
	 /**
	  * Checked together with NO_DOCID_MAY_BE_PRESENT (00024), and both use the invalid-request
	  * default.
	  */
	 public final static SExceptionInfoCDM MISSING_DOCID = new SExceptionInfoCDM(STLLevel.ERROR,
	                                                                                 "missing docid since orderType is 'Document'", "00017",
	                                                                                 SExceptionInfo.ClientServerFault.SERVER,
	                                                                                 SExceptionInfo.ExternalReturnable.NO,
	                                                                                 SExceptionInfo.ProtocolSpecificError.YES,
	                                                                                 CDM_DEFAULT_INVALIDREQUEST);
	 /**
	  * returnDetailInProduction is true only if its entry sets that attribute to true or YES, and
	  * false without an entry.
	  */
	 public final static SExceptionInfoCDM NO_HOMECOMID_IN_DOCID = new SExceptionInfoCDM(STLLevel.ERROR,
	                                                                                 "no homComId found in docid", "00018",
	                                                                                 SExceptionInfo.ClientServerFault.SERVER,
	                                                                                 SExceptionInfo.ExternalReturnable.NO,
	                                                                                 SExceptionInfo.ProtocolSpecificError.YES,
	                                                                                 CDM_DEFAULT_INVALIDREQUEST);
	 /**
	  * Mapped to CDM_DEFAULT_INVALIDREQUEST like 00006, the other DeleteItem request parse code.
	  */
	 public final static SExceptionInfoCDM CN_PARSE_DELETEITEMCONFIRMREQUEST = new SExceptionInfoCDM(STLLevel.ERROR,
	                                                                                 "can not parse DeleteItemConfirmRequest", "00019",
	                                                                                 SExceptionInfo.ClientServerFault.SERVER,
	                                                                                 SExceptionInfo.ExternalReturnable.NO,
	                                                                                 SExceptionInfo.ProtocolSpecificError.YES,
	                                                                                 CDM_DEFAULT_INVALIDREQUEST);
	 /**
	  * Codes 00020 and 00021 share CDM_DEFAULT_INTERNALERROR as their external replacement.
	  */
	 public final static SExceptionInfoCDM CN_UPDATE_CONFIRM = new SExceptionInfoCDM(STLLevel.ERROR,
	                                                                                 "can not perform confirmOrder update in DB", "00020",
	                                                                                 SExceptionInfo.ClientServerFault.SERVER,
	                                                                                 SExceptionInfo.ExternalReturnable.NO,
	                                                                                 SExceptionInfo.ProtocolSpecificError.YES,
	                                                                                 CDM_DEFAULT_INTERNALERROR);
	 /**
	  * getLevel reports ERROR unless its entry's severity attribute names another level, and from
	  * then on the stored level stays changed.
	  */
	 public final static SExceptionInfoCDM CN_CREATE_ERROR_RSP = new SExceptionInfoCDM(STLLevel.ERROR,
	                                                                                 "can not create ErrorResponse", "00021",
	                                                                                 SExceptionInfo.ClientServerFault.SERVER,
	                                                                                 SExceptionInfo.ExternalReturnable.NO,
	                                                                                 SExceptionInfo.ProtocolSpecificError.YES,
	                                                                                 CDM_DEFAULT_INTERNALERROR);
	 /**
	  * Mapped to CDM_DEFAULT_INVALIDREQUEST, while 00023 after it uses the internal-error default.
	  */
	 public final static SExceptionInfoCDM NO_ADDORDERS_FOUND = new SExceptionInfoCDM(STLLevel.ERROR,
	                                                                                 "no addOrders found", "00022",
	                                                                                 SExceptionInfo.ClientServerFault.SERVER,
	                                                                                 SExceptionInfo.ExternalReturnable.NO,
	                                                                                 SExceptionInfo.ProtocolSpecificError.YES,
	                                                                                 CDM_DEFAULT_INVALIDREQUEST);
	 /**
	  * An unrecognised status is reported externally through CDM_DEFAULT_INTERNALERROR, not as an
	  * invalid request.
	  */
	 public final static SExceptionInfoCDM UNKNOWN_ORDER_STATUS = new SExceptionInfoCDM(STLLevel.ERROR,
	                                                                                 "Unknown Order Status", "00023",
	                                                                                 SExceptionInfo.ClientServerFault.SERVER,
	                                                                                 SExceptionInfo.ExternalReturnable.NO,
	                                                                                 SExceptionInfo.ProtocolSpecificError.YES,
	                                                                                 CDM_DEFAULT_INTERNALERROR);
	 /**
	  * The counterpart check to 00017, with the same invalid-request default.
	  */
	 public final static SExceptionInfoCDM NO_DOCID_MAY_BE_PRESENT = new SExceptionInfoCDM(STLLevel.ERROR,
	                                                                                 "no docid may be present since orderType is not 'Document'", "00024",
	                                                                                 SExceptionInfo.ClientServerFault.SERVER,
	                                                                                 SExceptionInfo.ExternalReturnable.NO,
	                                                                                 SExceptionInfo.ProtocolSpecificError.YES,
	                                                                                 CDM_DEFAULT_INVALIDREQUEST);
	 /**
	  * Codes 00025 through 00027 all map to CDM_DEFAULT_INVALIDREQUEST.
	  */
	 public final static SExceptionInfoCDM NO_AUTHOR_IN_DOC_FOUND = new SExceptionInfoCDM(STLLevel.ERROR,
	                                                                                 "no authorMetadata found in Document", "00025",
	                                                                                 SExceptionInfo.ClientServerFault.SERVER,
	                                                                                 SExceptionInfo.ExternalReturnable.NO,
	                                                                                 SExceptionInfo.ProtocolSpecificError.YES,
	                                                                                 CDM_DEFAULT_INVALIDREQUEST);
	 /**
	  * toString prints the qualified code in brackets, then the level name and the current text.
	  */
	 public final static SExceptionInfoCDM NO_OID_IN_AUTHOR_FOUND = new SExceptionInfoCDM(STLLevel.ERROR,
	                                                                                 "unable to find the OID in authorInstitution", "00026",
	                                                                                 SExceptionInfo.ClientServerFault.SERVER,
	                                                                                 SExceptionInfo.ExternalReturnable.NO,
	                                                                                 SExceptionInfo.ProtocolSpecificError.YES,
	                                                                                 CDM_DEFAULT_INVALIDREQUEST);
	 /**
	  * Whether the internal display is offered to external callers depends on
	  * returnInternalDisplayForExternal of its entry, which is false without one.
	  */
	 public final static SExceptionInfoCDM XDSQ_ERROR = new SExceptionInfoCDM(STLLevel.ERROR,
	                                                                                 "unable to query XDS", "00027",
	                                                                                 SExceptionInfo.ClientServerFault.SERVER,
	                                                                                 SExceptionInfo.ExternalReturnable.NO,
	                                                                                 SExceptionInfo.ProtocolSpecificError.YES,
	                                                                                 CDM_DEFAULT_INVALIDREQUEST);

     /**
      * The last constant. A new code needs an unused short code, because reusing one at the same
      * level makes checkCode abort class initialization.
      */
     public final static SExceptionInfoCDM CN_READ_INCUBATIONS = new SExceptionInfoCDM(STLLevel.ERROR,
             "Can not read <Incubations> from config", "00028",
             SExceptionInfo.ClientServerFault.SERVER,
             SExceptionInfo.ExternalReturnable.NO,
             SExceptionInfo.ProtocolSpecificError.YES,
             CDM_DEFAULT_INTERNALERROR);

     /**
      * Replacement returned by getExternalReturnableInfo. It is assigned after super() returns, so
      * it is still null while the base constructor runs checkCode and cob4Code.
      */
     private SExceptionInfoCDM externalReturnableInfo = null;

	 
	 /**
	  * Every constant goes through the base constructor that registers with checkCode, so
	  * duplicates among them are caught.
	  */
	 protected SExceptionInfoCDM(STLLevel level, String text, String code,
	                             SExceptionInfo.ClientServerFault clientServer, SExceptionInfo.ExternalReturnable externReturnable,
                                 SExceptionInfo.ProtocolSpecificError protSpecific,
	                             SExceptionInfoCDM externalReturnableInfo)
	 {
		super(level, text, ExceptionPrefix.CDM, code, clientServer, externReturnable, protSpecific);
        this.externalReturnableInfo = externalReturnableInfo;
	}


    /**
     * Overrides the abstract base method with a narrower return type. A null replacement falls
     * back to CDM_DEFAULT_INVALIDREQUEST.
     */
    public SExceptionInfoCDM getExternalReturnableInfo() {
        if (externalReturnableInfo != null) {
            return externalReturnableInfo;
        }
        return CDM_DEFAULT_INVALIDREQUEST;
    }

    /**
     * Calling it forces this class to initialize, which builds every constant above and registers
     * their codes for exceptionInfoForCode. A duplicate code would show up here as an
     * ExceptionInInitializerError.
     */
    public static void init() {}
}

/*
 * Builds a fixed catalogue of XDS error descriptors. Each descriptor is created once, as a public
 * static constant, when the class initializes, and every constructor here tags it with the XDS
 * exception prefix. A descriptor bundles a log level, a message text, a code string and three
 * flags (client/server fault, externally returnable, protocol specific), all passed to the
 * SExceptionInfo superclass. Entries that also name the XDS transactions they apply to go through
 * the varargs constructor, which keeps those tags in errorServices; every other entry leaves that
 * field null. Callers get the tags by casting a constant from its declared SExceptionInfo type and
 * calling errorServices(), and can build every constant up front by calling the empty init().
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

/**
 * Within this class, instances come only from the static initializers below. The subclass adds
 * nothing but the per-entry array of service tags; level, text, prefix, code and the three flags
 * go to SExceptionInfo through one of its constructors. The constants are declared with the
 * superclass type, so reaching the XDS-specific accessor needs a cast to SExceptionInfoXDS at the
 * call site.
 */
public class SExceptionInfoXDS extends SExceptionInfo
{

    /**
     * Tags for the XDS transactions an error code is tied to; an entry lists one or more of them
     * when it is built. ALL is an ordinary constant like the rest, and nothing in this class
     * expands it into the specific tags. For example, IHE_XDSPatientIDReconciliationError stores
     * SQ and ALL, so looking for RS in its array finds no RS element unless the caller also treats
     * ALL as a match.
     */
    enum XDSErrorServices
    {
        /**
         * Each constant passes one label to the enum constructor. The label is only stored and
         * returned by errorService(); nothing in this class parses it or maps it back to a
         * constant, so the constant itself, not its label, is what entries below refer to.
         */
        P("Provide and Register-b")
        , R("Provide and Register-b")
        , SQ("Stored Query")
        , RS("Retrieve Document Set")
        , XGQ("XGQ = Cross Gateway Query")
        , XGR("XGR = Cross Gateway Retrieve")
        , ALL("ALL services");
        
        /**
         * Assigned by the constructor, which every declared constant runs while the enum type
         * initializes, and each constant passes a non-null string literal. So for any declared
         * constant, errorService() never returns this null initializer.
         */
        private String errorService = null;
        /**
         * Returns the label exactly as given at construction, with no formatting added; for XGQ
         * the returned text already begins with the tag itself followed by an equals sign.
         */
        public String errorService()
        {
            return errorService;
        }
        
        /**
         * Enum constructors are implicitly private, so the seven constants declared above are the
         * only values this type can ever have. A new tag therefore means a new constant with its
         * label, not a new call to this constructor from outside.
         */
        XDSErrorServices(String service)
        {
            errorService = service;
        }
    }
    
    /**
     * Null until the varargs constructor assigns it; the six- and five-parameter constructors
     * never touch it. When set, it keeps the tags in the order the entry listed them. For example,
     * IHE_XDSMissingHomeCommunityId holds four elements, SQ, XGQ, RS and XGR at indexes 0 to 3, so
     * code that reads by position depends on that declaration order.
     */
    private XDSErrorServices[] errorServices = null;
    
    /**
     * Java picks this overload only when the call lists at least one tag. With exactly six
     * arguments, the six-parameter constructor below matches without varargs expansion, and
     * overload resolution prefers it in its first phase. So every entry below that lists tags gets
     * a non-empty array here. An explicit null or empty array argument would still reach this
     * constructor and be stored as given.
     */
    public SExceptionInfoXDS(STLLevel level, String text, String code, ClientServerFault clientServer, ExternalReturnable externReturnable, ProtocolSpecificError protSpecific, XDSErrorServices... errorServices)
    {
        // The exception prefix is fixed to XDS in all three constructors, so nothing built through
        // this class can carry another prefix. The other six arguments reach SExceptionInfo
        // unchanged, with the prefix inserted between the text and the code.
        super(level, text, ExceptionPrefix.XDS, code, clientServer, externReturnable, protSpecific);
        // Stores the array reference as passed, without copying it. For a call that lists tags one
        // by one, Java creates a fresh array at the call site, so no other code holds it. A caller
        // that hands over its own array object shares that object with this instance.
        this.errorServices = errorServices;
    }
    
    /**
     * Every entry below that names no tags calls this overload. errorServices keeps its null
     * initializer, so errorServices() returns null for those entries rather than an empty array.
     * The protocol-specific flag is still passed through, so those entries differ from the
     * five-parameter form only in that they also carry that flag.
     */
    public SExceptionInfoXDS(STLLevel level, String text, String code, ClientServerFault clientServer, ExternalReturnable externReturnable, ProtocolSpecificError protSpecific)
    {
        super(level, text, ExceptionPrefix.XDS, code, clientServer, externReturnable, protSpecific);
    }
    
    /**
     * Leaves out the protocol-specific flag and calls the matching shorter SExceptionInfo
     * constructor, so the flag gets whatever value that superclass constructor assigns.
     * errorServices stays null here as well, the same as for the six-parameter form.
     */
    public SExceptionInfoXDS(STLLevel level, String text, String code, ClientServerFault clientServer, ExternalReturnable externReturnable)
    {
        super(level, text, ExceptionPrefix.XDS, code, clientServer, externReturnable);
    }

    /**
     * Returns the stored array itself, not a copy, so every holder of the same constant sees the
     * same array object. The result is null for entries built without tags. For example,
     * XDSRequestFailed returns null, while IHE_XDSDocumentUniqueIdError returns a two-element
     * array, so callers must check for null before iterating. Because the constants are typed
     * SExceptionInfo, reaching this method needs a cast.
     */
    public XDSErrorServices[] errorServices()
    {
        return errorServices;
    }
    
    /**
     * The body is empty; calling it has effect only through Java's class-initialization rule.
     * Calling any static method first initializes this class, which runs every static initializer
     * below in textual order, so all constants exist before the call returns. A runtime exception
     * thrown by one of those constructor calls would surface here as an
     * ExceptionInInitializerError.
     */
    public static void init()
    {
        
    }
    
    /**
     * From here through IHE_XDSPatientIDReconciliationError, each IHE_ entry uses a code string
     * equal to its field name without the IHE_ prefix, passes ExternalReturnable.YES and
     * ProtocolSpecificError.YES, and lists tags, so each goes through the varargs constructor.
     * This one is logged at NOTICE rather than WARN or ERROR, and its only tag is P, so
     * errorServices() returns a one-element array.
     */
    public static final SExceptionInfo IHE_DocumentQueued = new SExceptionInfoXDS(STLLevel.NOTICE, "An XDR Recipient queued the document for future manual matching to a patient", 
            "DocumentQueued", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.P);

    /**
     * This entry and the next four Partial entries share one shape: WARN level, SERVER fault, both
     * flags YES and the single tag P. They differ only in text and code, so errorServices() on any
     * of the five returns an array of length 1 holding P.
     */
    public static final SExceptionInfo IHE_PartialAppendContentNotProcessed = new SExceptionInfoXDS(STLLevel.WARN, "An XDR Document Recipient did not process some part of the content. Specifically the parts not processed are Append semantics", 
            "PartialAppendContentNotProcessed", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.P);
    
    public static final SExceptionInfo IHE_PartialFolderContentNotProcessed = new SExceptionInfoXDS(STLLevel.WARN, "An XDR Document Recipient did not process some part of the content. Specifically the parts not processed are Folder semantics", 
            "PartialFolderContentNotProcessed", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.P);
    
    public static final SExceptionInfo IHE_PartialReplaceContentNotProcessed = new SExceptionInfoXDS(STLLevel.WARN, "An XDR Document Recipient did not process some part of the content. Specifically the parts not processed are Replacement semantics", 
            "PartialReplaceContentNotProcessed", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.P);
    
    public static final SExceptionInfo IHE_PartialTransformNotProcessed = new SExceptionInfoXDS(STLLevel.WARN, "An XDR Document Recipient did not process some part of the content. Specifically the parts not processed are Transform semantics", 
            "PartialTransformNotProcessed", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.P);
    
    public static final SExceptionInfo IHE_PartialTransformReplaceNotProcessed = new SExceptionInfoXDS(STLLevel.WARN, "An XDR Document Recipient did not process some part of the content. Specifically the parts not processed are Transform and Replace semantics", 
            "PartialTransformReplaceNotProcessed", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.P);
    
    /**
     * Lists two tags, RS then XGR, so the stored array has length 2 with RS at index 0. It is
     * logged at ERROR with a SERVER fault, unlike the CLIENT-side uniqueness entry right after it.
     */
    public static final SExceptionInfo IHE_XDSDocumentUniqueIdError = new SExceptionInfoXDS(STLLevel.ERROR, "The document associated with the uniqueId is not available. This could be because the document is not available, the requestor is not authorized to access that document or the document is no longer available", 
            "XDSDocumentUniqueIdError", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.RS, XDSErrorServices.XGR);
    
    /**
     * Marked CLIENT and tied to P and R in that order. IHE_XDSDuplicateUUIDInRegistry further down
     * passes the same level, flags and two tags in the same order, and has its own code and text.
     */
    public static final SExceptionInfo IHE_XDSDuplicateUniqueIdInRegistry = new SExceptionInfoXDS(STLLevel.ERROR, "UniqueId received was not unique. UniqueId could have been attached to SubmissionSet or Folder. codeContext shall indicate which and the value of the non-unique uniqueId", 
            "XDSDuplicateUniqueIdInRegistry", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.P, XDSErrorServices.R);
    
    /**
     * Logged at WARN while tagged with both P and R and marked SERVER. Among the P and R entries
     * in this block, that level sets it apart from the ERROR-level ones, since level is the only
     * severity input each constant carries.
     */
    public static final SExceptionInfo IHE_XDSExtraMetadataNotSaved = new SExceptionInfoXDS(STLLevel.WARN, "This warning is returned if extra metadata was present but not saved", 
            "XDSExtraMetadataNotSaved", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.P, XDSErrorServices.R);
    
    /**
     * This entry and the next form a pair with identical level and flags, CLIENT fault, both YES,
     * and the single tag P. Only the code string and text differ, so a handler that branches on
     * code, not on flags, is needed to tell the two apart.
     */
    public static final SExceptionInfo IHE_XDSMissingDocument = new SExceptionInfoXDS(STLLevel.ERROR, "Document Attachment exists with no corresponding metadata", 
            "XDSMissingDocument", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.P);
    
    public static final SExceptionInfo IHE_XDSMissingDocumentMetadata = new SExceptionInfoXDS(STLLevel.ERROR, "DocumentEntry exists in metadata with no corresponding attached document", 
            "XDSMissingDocumentMetadata", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.P);
    
    /**
     * Passes four tags, so errorServices().length is 4, in the order SQ, XGQ, RS, XGR.
     * IHE_XDSUnknownCommunity below holds the same four tags in a different order, so index-based
     * reads differ between the two.
     */
    public static final SExceptionInfo IHE_XDSMissingHomeCommunityId = new SExceptionInfoXDS(STLLevel.ERROR, "A value for the homeCommunityId is required and has not been specified", 
            "XDSMissingHomeCommunityId", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.SQ, XDSErrorServices.XGQ, XDSErrorServices.RS, XDSErrorServices.XGR);
    
    /**
     * Tied only to R, so its array has length 1 holding R. The size variant right below has the
     * same level, fault side and tag, and differs only in code and text.
     */
    public static final SExceptionInfo IHE_XDSNonIdenticalHash = new SExceptionInfoXDS(STLLevel.ERROR, "Document being registered was a duplicate (uniqueId already in registry) but hash does not match. codeContext indicates UniqueId", 
            "XDSNonIdenticalHash", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.R);
    
    public static final SExceptionInfo IHE_XDSNonIdenticalSize = new SExceptionInfoXDS(STLLevel.ERROR, "Document being registered was a duplicate (uniqueId already in registry) but size does not match. CodeContext indicates UniqueId", 
            "XDSNonIdenticalSize", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.R);
    
    /**
     * Tags are listed as R then P, the reverse of IHE_XDSDuplicateUniqueIdInRegistry. The stored
     * array keeps that order, so code reading index 0 gets R for this entry and P for that one.
     */
    public static final SExceptionInfo IHE_XDSPatientIdDoesNotMatch = new SExceptionInfoXDS(STLLevel.ERROR, "This error is thrown when the patient Id is required to match and does not", 
            "XDSPatientIdDoesNotMatch", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.R, XDSErrorServices.P);
    
    /**
     * Logged at WARN with a SERVER fault, this entry's array holds seven elements. They include
     * each of the six specific tags (R, P, RS, SQ, XGQ, XGR) but never ALL. So a check for the ALL
     * constant on this entry fails, even though every specific transaction appears in its list.
     */
    public static final SExceptionInfo IHE_XDSRegistryBusy = new SExceptionInfoXDS(STLLevel.WARN, "Too much activity", 
            "XDSRegistryBusy", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.R, XDSErrorServices.P,
            XDSErrorServices.P, XDSErrorServices.RS, XDSErrorServices.SQ, XDSErrorServices.XGQ, XDSErrorServices.XGR);
    
    /**
     * Has the same level, flags, text and tag array contents as the registry busy entry just
     * above. Only the code string differs, so logs or responses that show the text alone cannot
     * tell the two apart.
     */
    public static final SExceptionInfo IHE_XDSRepositoryBusy = new SExceptionInfoXDS(STLLevel.WARN, "Too much activity", 
            "XDSRepositoryBusy", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.R,
            XDSErrorServices.P, XDSErrorServices.P, XDSErrorServices.RS, XDSErrorServices.SQ, XDSErrorServices.XGQ, XDSErrorServices.XGR);
    
    public static final SExceptionInfo IHE_XDSRegistryDeprecatedDocumentError = new SExceptionInfoXDS(STLLevel.ERROR, "The transaction was rejected because it submitted an Association referencing a deprecated document", 
            "XDSRegistryDeprecatedDocumentError", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.R, XDSErrorServices.P);
    
    /**
     * This entry and the repository variant below share text, flags and the tags R then P. Only
     * the code string separates them, so anything that matches on message text alone treats them
     * as one.
     */
    public static final SExceptionInfo IHE_XDSRegistryDuplicateUniqueIdInMessage = new SExceptionInfoXDS(STLLevel.ERROR, "A UniqueId value was found to be used more than once within the submission", 
            "XDSRegistryDuplicateUniqueIdInMessage", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.R, XDSErrorServices.P);
    
    public static final SExceptionInfo IHE_XDSRepositoryDuplicateUniqueIdInMessage = new SExceptionInfoXDS(STLLevel.ERROR, "A UniqueId value was found to be used more than once within the submission", 
            "XDSRepositoryDuplicateUniqueIdInMessage", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.R, XDSErrorServices.P);
    
    /**
     * The registry and repository internal-error entries carry the same seven-element tag array as
     * the busy entries above, but at ERROR instead of WARN. Both are SERVER-side with both flags
     * YES, and each keeps its own code string.
     */
    public static final SExceptionInfo IHE_XDSRegistryError = new SExceptionInfoXDS(STLLevel.ERROR, "Internal XDS registry Error", 
            "XDSRegistryError", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.R, XDSErrorServices.P, 
            XDSErrorServices.P, XDSErrorServices.RS, XDSErrorServices.SQ, XDSErrorServices.XGQ, XDSErrorServices.XGR);
    
    public static final SExceptionInfo IHE_XDSRepositoryError = new SExceptionInfoXDS(STLLevel.ERROR, "Internal XDS repository Error", 
            "XDSRepositoryError", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.R, XDSErrorServices.P, XDSErrorServices.P,
            XDSErrorServices.RS, XDSErrorServices.SQ, XDSErrorServices.XGQ, XDSErrorServices.XGR);
    
    /**
     * Here the repository variant is declared before the registry one, the reverse of the pairs
     * above. That only changes the order of static initialization; each field is read by name, so
     * the order has no other effect. Both share text, CLIENT fault and tags R, P.
     */
    public static final SExceptionInfo IHE_XDSRepositoryMetadataError = new SExceptionInfoXDS(STLLevel.ERROR, "Error detected in metadata", 
            "XDSRepositoryMetadataError", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.R, XDSErrorServices.P);
    
    public static final SExceptionInfo IHE_XDSRegistryMetadataError = new SExceptionInfoXDS(STLLevel.ERROR, "Error detected in metadata", 
            "XDSRegistryMetadataError", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.R, XDSErrorServices.P);
    
    /**
     * Tied to P alone, CLIENT fault at ERROR. Its single-element array holds P, the same tag
     * layout as the missing-document pair above.
     */
    public static final SExceptionInfo IHE_XDSRegistryNotAvailable = new SExceptionInfoXDS(STLLevel.ERROR, "Repository was unable to access the Registry", 
            "XDSRegistryNotAvailable", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.P);
    
    /**
     * The out-of-resources pair (this entry and the repository one below) reuses the seven-element
     * tag array of the busy and internal-error entries, at ERROR with a SERVER fault. Only text
     * and code differ between the two.
     */
    public static final SExceptionInfo IHE_XDSRegistryOutOfResources = new SExceptionInfoXDS(STLLevel.ERROR, "XDS registry resources are low", 
            "XDSRegistryOutOfResources", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.R, XDSErrorServices.P, XDSErrorServices.P,
            XDSErrorServices.RS, XDSErrorServices.SQ, XDSErrorServices.XGQ, XDSErrorServices.XGR);
    
    public static final SExceptionInfo IHE_XDSRepositoryOutOfResources = new SExceptionInfoXDS(STLLevel.ERROR, "XDS repository resources are low", 
            "XDSRepositoryOutOfResources", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.R, XDSErrorServices.P, XDSErrorServices.P,
            XDSErrorServices.RS, XDSErrorServices.SQ, XDSErrorServices.XGQ, XDSErrorServices.XGR);
    
    /**
     * Tags SQ and RS with a CLIENT fault. Like the other two-tag entries, it yields an array of
     * length 2 with SQ at index 0.
     */
    public static final SExceptionInfo IHE_XDSResultNotSinglePatient = new SExceptionInfoXDS(STLLevel.ERROR, "This error signals that the single Stored Query would have returned metadata for multiple Patient Ids", 
            "XDSResultNotSinglePatient", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.SQ, XDSErrorServices.RS);
    
    /**
     * This entry and the parameter-count one below both take SQ then XGQ with a CLIENT fault. The
     * same two tags appear on IHE_XDSUnknownStoredQuery (also CLIENT) and IHE_XDSTooManyResults,
     * which is marked SERVER, so fault side is not implied by the tag pair.
     */
    public static final SExceptionInfo IHE_XDSStoredQueryMissingParam = new SExceptionInfoXDS(STLLevel.ERROR, "A required parameter to a stored query is missing", 
            "XDSStoredQueryMissingParam", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.SQ, XDSErrorServices.XGQ);
    
    public static final SExceptionInfo IHE_XDSStoredQueryParamNumber = new SExceptionInfoXDS(STLLevel.ERROR, "A parameter which only accepts a single value is coded with multiple values", 
            "XDSStoredQueryParamNumber", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.SQ, XDSErrorServices.XGQ);
    
    /**
     * Same tags as the stored-query parameter entries, SQ and XGQ, but its ClientServerFault is
     * SERVER. A caller grouping errors by tag would place this entry with the CLIENT-side ones.
     */
    public static final SExceptionInfo IHE_XDSTooManyResults = new SExceptionInfoXDS(STLLevel.ERROR, "Query resulted in too many results. No results are returned", 
            "XDSTooManyResults", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.SQ, XDSErrorServices.XGQ);
    
    /**
     * Tags SQ and RS with a SERVER fault. The neighbouring community entry below is CLIENT-side
     * and lists four tags, so the two differ in fault side and in array length.
     */
    public static final SExceptionInfo IHE_XDSUnavailableCommunity = new SExceptionInfoXDS(STLLevel.ERROR, "A community which would have been contacted was not available", 
            "XDSUnavailableCommunity", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.SQ, XDSErrorServices.RS);
    
    /**
     * Holds SQ, XGQ, XGR and RS in that order, length 4, with a CLIENT fault. Compared with
     * IHE_XDSMissingHomeCommunityId, index 2 is XGR here but RS there.
     */
    public static final SExceptionInfo IHE_XDSUnknownCommunity = new SExceptionInfoXDS(STLLevel.ERROR, "A value for the homeCommunityId is not recognized", 
            "XDSUnknownCommunity", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.SQ, XDSErrorServices.XGQ, XDSErrorServices.XGR, 
            XDSErrorServices.RS);
    
    /**
     * Three tags, P, XGQ and R, so the array mixes submission and query tags. A caller checking
     * only index 0 sees P.
     */
    public static final SExceptionInfo IHE_XDSUnknownPatientId = new SExceptionInfoXDS(STLLevel.ERROR, "Patient Id referenced in metadata is not known by the receiving actor", 
            "XDSUnknownPatientId", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.P, XDSErrorServices.XGQ, XDSErrorServices.R);
    
    /**
     * Tags RS then XGR, the same pair and order as IHE_XDSDocumentUniqueIdError, but this entry is
     * CLIENT-side where that one is SERVER-side.
     */
    public static final SExceptionInfo IHE_XDSUnknownRepositoryId = new SExceptionInfoXDS(STLLevel.ERROR, "The repositoryUniqueId value could not be resolved to a valid document repository or the value does not match the repositoryUniqueId", 
            "XDSUnknownRepositoryId", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.RS, XDSErrorServices.XGR);
    
    public static final SExceptionInfo IHE_XDSUnknownStoredQuery = new SExceptionInfoXDS(STLLevel.ERROR, "The Query Id provided in the request is not recognized", 
            "XDSUnknownStoredQuery", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.SQ, XDSErrorServices.XGQ);
    
    /**
     * Tagged SQ and ALL, so its array holds one specific tag plus ALL. This is the last entry of
     * the block whose code equals its field name without the IHE_ prefix.
     */
    public static final SExceptionInfo IHE_XDSPatientIDReconciliationError = new SExceptionInfoXDS(STLLevel.ERROR, "patient to update does not exist", 
            "XDSPatientIDReconciliationError", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.SQ, XDSErrorServices.ALL);
    
    /**
     * Entries with five-digit numeric codes begin here and appear in increasing code order. Nearly
     * all of them pass ExternalReturnable.NO and no tags, so their six arguments select the
     * six-parameter constructor and errorServices() returns null. This first one is the only
     * numeric entry passing ProtocolSpecificError.NO.
     */
    public static final SExceptionInfo UnableToCreateXDSRegistryErrorRsp = new SExceptionInfoXDS(STLLevel.ERROR, "Unable to create XDS registry error response", 
            "00001", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.NO);
    
    /**
     * From this entry on, every numeric-coded entry passes ProtocolSpecificError.YES.
     * ClientServerFault still varies entry by entry, for example SERVER here but CLIENT for 00003
     * just below.
     */
    public static final SExceptionInfo UnableToParseXDSQueryRq = new SExceptionInfoXDS(STLLevel.ERROR, "Unable to parse XDS stored query request", 
            "00002", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo NOStoredQueryRequestReceived = new SExceptionInfoXDS(STLLevel.ERROR, "No stored query request received", 
            "00003", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo UnableToParseXDSQueryRsp = new SExceptionInfoXDS(STLLevel.ERROR, "Unable to parse the XDS query response", 
            "00004", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo UnableToParseXdsDataModel = new SExceptionInfoXDS(STLLevel.ERROR, "Unable to parse the XDS data model for a query response or submit request", 
            "00005", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    /**
     * This entry and the next two, codes 00006 to 00008, share level ERROR, a CLIENT fault and
     * both flags in the same state. Only code and text differ, so none of them carries tags.
     */
    public static final SExceptionInfo StoredQueryNotSupported = new SExceptionInfoXDS(STLLevel.ERROR, "The received stored query is not supported", 
            "00006", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo ReturnTypeNotSupported = new SExceptionInfoXDS(STLLevel.ERROR, "The received return type is not supported", 
            "00007", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo ReturnComposedObjectsNotSupported = new SExceptionInfoXDS(STLLevel.ERROR, "The received return composed objects value is not supported", 
            "00008", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo FoundMultipleRegistryResponseElements = new SExceptionInfoXDS(STLLevel.ERROR, "Received multiple registry response elements in the soap response", 
            "00009", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo NORegistryResponseStatusAttributeFound = new SExceptionInfoXDS(STLLevel.ERROR, "Did not receive registry response status attribute int eh soap response", 
            "00010", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo UnableToParseXdsStoredQueryRsp = new SExceptionInfoXDS(STLLevel.ERROR, "Unable to parse the XDS stored query response", 
            "00011", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo UnableToParseXdsSubmitRq = new SExceptionInfoXDS(STLLevel.ERROR, "Unable to parse the XDS submit request", 
            "00012", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo STSEndpointConfigurationIsNull = new SExceptionInfoXDS(STLLevel.ERROR, "Security Token Service endpoint configuration is null", 
            "00013", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo MultipleAssertionsWithTreatmentRstTypesFound = new SExceptionInfoXDS(STLLevel.ERROR, "Multiple assertions with TreatmentRstTypes found", 
            "00014", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo UnableToGetPatientIDForTreatmentRST = new SExceptionInfoXDS(STLLevel.ERROR, "Unable to get the patient identifier for the treatment RST", 
            "00015", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo UnableToGetPatientIDFromRegistryModel = new SExceptionInfoXDS(STLLevel.ERROR, "Unable to get the patient identification from the received registry model", 
            "00016", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo UnableToGetPatientIDFromStoredQRq = new SExceptionInfoXDS(STLLevel.ERROR, "Unable to get the patient identification from stored query request", 
            "00017", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo UnableToCreateSuccessRegistryResponse = new SExceptionInfoXDS(STLLevel.ERROR, "Unable to create the success XDS registry response", 
            "00018", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo NOAssertionWithTreatmentRstTypeFound = new SExceptionInfoXDS(STLLevel.ERROR, "NO extracted assertion found with configured 'TreatmentRstType'", 
            "00019", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    /**
     * Passes ExternalReturnable.YES like the tagged entries but lists no tags. The six-parameter
     * constructor runs, so errorServices() returns null even though the flag is YES, and code
     * pairing that flag with a tag array has to handle null here.
     */
    public static final SExceptionInfo XDSRequestFailed = new SExceptionInfoXDS(STLLevel.ERROR, "XDS request failed", 
            "00020", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo NOCommunitiesConfigurationFound = new SExceptionInfoXDS(STLLevel.ERROR, "NO communities configuration found", 
            "00021", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo UnexpectedErrorWhilePerformingXCAQuery = new SExceptionInfoXDS(STLLevel.ERROR, "Unexpected error while performing XCA query", 
            "00022", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo MultipleTreatmentAssertionsReceivedForRegister = new SExceptionInfoXDS(STLLevel.ERROR, "Received multiple treatment assertions for register transaction where only one is expected", 
            "00023", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo MultipleHomeCommunityIDsInDocumentRequest = new SExceptionInfoXDS(STLLevel.ERROR, "Multiple HomeCommunityIDs found in one DocumentRequest", 
            "00024", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo MultipleRepositoryUniqueIDsInDocumentRequest = new SExceptionInfoXDS(STLLevel.ERROR, "Multiple RepositoryUniqueIDs found in one DocumentRequest", 
            "00025", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo MultipleDocumentUniqueIDsInDocumentRequest = new SExceptionInfoXDS(STLLevel.ERROR, "Multiple DocumentUniqueIDs found in one DocumentRequest", 
            "00026", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo RepositoryUniqueIDAndHCIDNullInDocumentRequest = new SExceptionInfoXDS(STLLevel.ERROR, "RepositoryUniqueID and homeCommunityID are null in DocumentRequest", 
            "00027", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo MissingDocumentUniqueIDInDocumentRequest = new SExceptionInfoXDS(STLLevel.ERROR, "Missing DocumentUniqueID in DocumentRequest", 
            "00028", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo MissingRetrieveDocumentSetRequestInRetrieveTransaction = new SExceptionInfoXDS(STLLevel.ERROR, "Missing RetrieveDocumentSetRequest in retrieve transaction", 
            "00029", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo MultipleRetrieveDocumentSetRequestInRetrieveTransaction = new SExceptionInfoXDS(STLLevel.ERROR, "Multiple RetrieveDocumentSetRequests found in retrieve transaction", 
            "00030", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo MissingDocumentRequestInRetrieveTransaction = new SExceptionInfoXDS(STLLevel.ERROR, "Missing DocumentRequest in retrieve transaction", 
            "00031", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo TreatmentAssertionListIsNullInTransactionDatas = new SExceptionInfoXDS(STLLevel.ERROR, "Treatment assertion list is null in Transaction data cache", 
            "00032", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo UnableToReadMetadataAttribute = new SExceptionInfoXDS(STLLevel.ERROR, "Unable to read metadata attribute", 
            "00033", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo MultipartSoapRqReceivedButShouldBeSimpleSoap = new SExceptionInfoXDS(STLLevel.ERROR, "Received a multipart request soap message but should be a simple SOAP", 
            "00034", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo MultipartSoapRspReceivedButShouldBeSimpleSoap = new SExceptionInfoXDS(STLLevel.ERROR, "Received a multipart response soap message but should be a simple SOAP", 
            "00035", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo SimpleSoapRqReceivedButShouldBeMultipart = new SExceptionInfoXDS(STLLevel.ERROR, "Received a simple soap request message but should be a multipart SOAP", 
            "00036", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo SimpleSoapRspReceivedButShouldBeMultipart = new SExceptionInfoXDS(STLLevel.ERROR, "Received a simple soap response message but should be a multipart SOAP", 
            "00037", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo NoXdsRegistryEndpointForLocalCommunity = new SExceptionInfoXDS(STLLevel.ERROR, "NO XDS registry endpoint configured for local community", 
            "00038", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo NoXdsRepositoryForLocalCommunity = new SExceptionInfoXDS(STLLevel.ERROR, "NO XDS repository configured for local community", 
            "00039", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo UnableTorReadXdsRepositoryUid = new SExceptionInfoXDS(STLLevel.ERROR, "Unable to read XDS repository UID", 
            "00040", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo MissingRepositoryUid = new SExceptionInfoXDS(STLLevel.ERROR, "Missing repository unique ID", 
            "00041", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo UnableToForwardToXdsRegistry = new SExceptionInfoXDS(STLLevel.ERROR, "Unable to forward the request to the XDS registry", 
            "00042", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo UnableToForwardToXdsRepository = new SExceptionInfoXDS(STLLevel.ERROR, "Unable to forward the request to the XDS repository", 
            "00043", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo MissingMandatoryValueForElgaHash = new SExceptionInfoXDS(STLLevel.ERROR, "Missing mandatory value for ELGA hash", 
            "00044", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo UnsupportedDatatypeForOperation = new SExceptionInfoXDS(STLLevel.ERROR, "Unsupported datatype for operation", 
            "00045", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo UnableToDecodeB64Doc = new SExceptionInfoXDS(STLLevel.ERROR, "Unable to decode base 64 document", 
            "00046", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo MultipleIncludeElementsFoundForOneDoc = new SExceptionInfoXDS(STLLevel.ERROR, "Multiple include elements found for one document", 
            "00047", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo UnableToCopyDocumentAttachmentBuffer = new SExceptionInfoXDS(STLLevel.ERROR, "Unable to copy document attachment buffer", 
            "00048", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    /**
     * Uses a text code and the tags R then P in the middle of the numeric run, with
     * ExternalReturnable.YES. The numeric codes resume with 00050 on the next entry, so numeric
     * codes do not follow declaration positions one for one.
     */
    public static final SExceptionInfo ElgaHashMismatchDetectedForDocument = new SExceptionInfoXDS(STLLevel.ERROR, "ElgaHash mismatch detected for document", 
            "ElgaHashMismatch", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.R, XDSErrorServices.P);
    
    /**
     * Logged at WARN, while the numeric entries around it are ERROR. Its flags and untagged form
     * match its neighbours, so level is the only difference in kind.
     */
    public static final SExceptionInfo IllegalAttachementContentIDMissingStartEnd = new SExceptionInfoXDS(STLLevel.WARN, "Illegal attachment content ID received with missing start '<' and end '>'", 
            "00050", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo XdsMetadataCacheServiceIsNull = new SExceptionInfoXDS(STLLevel.ERROR, "XDS metadata cache service is null", 
            "00051", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo MissingMandatoryXdsAttribute = new SExceptionInfoXDS(STLLevel.ERROR, "Missing mandatory XDS attribute", 
            "00052", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo UnableToGetPatientIDForRqFromCacheProvider = new SExceptionInfoXDS(STLLevel.ERROR, "Unable to get patient identifier for request from cache provider", 
            "00053", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo CacheProvIsNullUnableToGetPatientIDFromRq = new SExceptionInfoXDS(STLLevel.ERROR, "Cache provider is null - unable to get identifier for request ", 
            "00054", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo UnableToGetPatientIDForRqTagNullInCacheEntry = new SExceptionInfoXDS(STLLevel.ERROR, "Unable to get patient identifier for request - patient ID tag not found in cache entry", 
            "00055", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo MissingMimeTypeInDocumentResponse = new SExceptionInfoXDS(STLLevel.ERROR, "missing mimeType in DocumentResponse", 
            "00056", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo MultipleHomeCommunityIDsInDocumentResponse = new SExceptionInfoXDS(STLLevel.ERROR, "Multiple HomeCommunityIDs found in one DocumentResponse", 
            "00057", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo MultipleRepositoryUniqueIDsInDocumentResponse = new SExceptionInfoXDS(STLLevel.ERROR, "Multiple RepositoryUniqueIDs found in one DocumentResponse", 
            "00058", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo MultipleDocumentUniqueIDsInDocumentResponse = new SExceptionInfoXDS(STLLevel.ERROR, "Multiple DocumentUniqueIDs found in one DocumentResponse", 
            "00059", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo MissingDocumentUniqueIDInDocumentResponse = new SExceptionInfoXDS(STLLevel.ERROR, "Missing DocumentUniqueID in DocumentResponse", 
            "00060", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo MissingRepositoryUniqueIDInDocumentResponse = new SExceptionInfoXDS(STLLevel.ERROR, "Missing RepositoryUniqueID in DocumentResponse", 
            "00061", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo MissingRetrieveDocumentSetResponseInRetrieveTransaction = new SExceptionInfoXDS(STLLevel.ERROR, "Missing RetrieveDocumentSetResponse in retrieve transaction", 
            "00062", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo MultipleRetrieveDocumentSetResponseInRetrieveTransaction = new SExceptionInfoXDS(STLLevel.ERROR, "Multiple RetrieveDocumentSetResponse elements found in retrieve transaction", 
            "00063", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo MissmatchOfHcIdOfRetrieveItemAndTreatmentAssertion = new SExceptionInfoXDS(STLLevel.ERROR, "Mismatch of home community ID value between treatment assertion and document request item", 
            "00064", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo NoTreatmentAssertionReceivedForHCID = new SExceptionInfoXDS(STLLevel.ERROR, "No treatment assertion received for home community ID", 
            "00065", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo UnexpectedErrorWhilePerformingXCARetrieve = new SExceptionInfoXDS(STLLevel.ERROR, "Unexpected error while performing XCA retrieve", 
            "00066", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo MultipleHcIDsInResponse = new SExceptionInfoXDS(STLLevel.ERROR, "Multiple home community identifiers in response", 
            "00067", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo UnknownTypeForXdsTag = new SExceptionInfoXDS(STLLevel.ERROR, "Unknown type for XDS tag", 
            "00068", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo UnknownReaderForXdsTag = new SExceptionInfoXDS(STLLevel.ERROR, "Unknown reader for XDS tag", 
            "00069", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo UnableToGetSrcPatientIDFromRegistryModel = new SExceptionInfoXDS(STLLevel.ERROR, "Unable to get the source patient identification from the received registry model", 
            "00070", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo SpecificRefIdListValueNotFound = new SExceptionInfoXDS(STLLevel.ERROR, "Specific referenceIdList value not found", 
            "00071", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo NoValidELGADocRefIdValue = new SExceptionInfoXDS(STLLevel.ERROR, "NO valid ELGA document referenceID value", 
            "00072", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo WrongHcIDReceived = new SExceptionInfoXDS(STLLevel.ERROR, "Wrong home community identifier received", 
            "00073", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo MultiplePoliciesReceivedInAssertion = new SExceptionInfoXDS(STLLevel.ERROR, "Multiple policies received in assertion", 
            "00074", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo MissingMandatoryValueForEnforcement = new SExceptionInfoXDS(STLLevel.ERROR, "Missing mandatory value for enforcement", 
            "00075", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo XdsItemForValuesResolverIsNull = new SExceptionInfoXDS(STLLevel.ERROR, "XdsItem for values resolver is null", 
            "00076", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo UnableToMapXdsRelations = new SExceptionInfoXDS(STLLevel.ERROR, "Unable to map XDS relations", 
            "00077", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    /**
     * This entry and the next six Denied entries pass ExternalReturnable.YES with
     * ProtocolSpecificError.NO and a SERVER fault. Their tags follow the transaction: the status,
     * non-versioning, submit, delete and update denials take R then P, the retrieve denial takes
     * RS then XGR, and the query denial takes SQ then XGQ.
     */
    public static final SExceptionInfo DocumentStatusUpdateDenied = new SExceptionInfoXDS(STLLevel.ERROR, "The document update transaction to change the status is denied either by general or patient individual policy", 
            "DocumentStatusUpdateDenied", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.NO, XDSErrorServices.R, XDSErrorServices.P);
    
    public static final SExceptionInfo DocumentNonVersioningUpdateDenied = new SExceptionInfoXDS(STLLevel.ERROR, "The document NonVersioningUpdate transaction is denied either by general or patient individual policy", 
            "DocumentNonVersioningUpdateDenied", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.NO, XDSErrorServices.R, XDSErrorServices.P);
    
    public static final SExceptionInfo DocumentSubmitDenied = new SExceptionInfoXDS(STLLevel.ERROR, "The document submit transaction is denied either by general or patient individual policy", 
            "DocumentSubmitDenied", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.NO, XDSErrorServices.R, XDSErrorServices.P);
    
    public static final SExceptionInfo DocumentDeleteDenied = new SExceptionInfoXDS(STLLevel.ERROR, "The document delete transaction is denied either by general or patient individual policy", 
            "DocumentDeleteDenied", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.NO, XDSErrorServices.R, XDSErrorServices.P);
    
    public static final SExceptionInfo DocumentUpdateDenied = new SExceptionInfoXDS(STLLevel.ERROR, "The document update transaction is denied either by general or patient individual policy", 
            "DocumentUpdateDenied", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.NO, XDSErrorServices.R, XDSErrorServices.P);
    
    public static final SExceptionInfo DocumentRetrieveDenied = new SExceptionInfoXDS(STLLevel.ERROR, "The document retrieve transaction is denied either by general or patient individual policy", 
            "DocumentRetrieveDenied", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.NO, XDSErrorServices.RS, XDSErrorServices.XGR);
    
    public static final SExceptionInfo DocumentQueryDenied = new SExceptionInfoXDS(STLLevel.ERROR, "The document query transaction is denied either by general or patient individual policy", 
            "DocumentQueryDenied", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.NO, XDSErrorServices.SQ, XDSErrorServices.XGQ);
    
    /**
     * Same flags as the Denied entries, SERVER fault, YES, NO, with the query tags SQ and XGQ. Its
     * code string matches its field name, as the Denied entries do.
     */
    public static final SExceptionInfo AccessViolation = new SExceptionInfoXDS(STLLevel.ERROR, "Unexpected access violation", 
            "AccessViolation", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.NO, XDSErrorServices.SQ, XDSErrorServices.XGQ);
    
    /**
     * Tagged with ALL alone, so its array has length 1 and holds no specific tag. Code looking for
     * a particular transaction must treat ALL itself as matching to include this entry.
     */
    public static final SExceptionInfo MissingPatientContext = new SExceptionInfoXDS(STLLevel.ERROR, "The patient context could not be resolved using an XDS UUID or uID", 
            "XDSMissingPatientContext", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.ALL);
    
    /**
     * Same shape as the patient-context entry above: SERVER fault, both flags YES, and the single
     * tag ALL. Only code and text differ.
     */
    public static final SExceptionInfo XDSAccessDenied = new SExceptionInfoXDS(STLLevel.ERROR, "Access Denied to access or modify the requested resource", 
            "XDSAccessDenied", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.ALL);
    
    /**
     * Numeric codes resume at 00078, following 00077 on UnableToMapXdsRelations further up. The
     * increasing order holds across the text-coded entries placed between them.
     */
    public static final SExceptionInfo TransactionNotInstanceOfXdsTran = new SExceptionInfoXDS(STLLevel.ERROR, "Transaction not instanceof XdsTransaction", 
            "00078", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo CacheProvIsNullUnableToGetMetadataFromCache = new SExceptionInfoXDS(STLLevel.ERROR, "Cache provider is null - unable to get metadata from cache ", 
            "00079", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);

    public static final SExceptionInfo MissingQueryArgument = new SExceptionInfoXDS(STLLevel.ERROR, "Missing mandatory stored query argument", 
            "00080", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);

    public static final SExceptionInfo DoubleQueryArgument = new SExceptionInfoXDS(STLLevel.ERROR, "Double stored query argument", 
            "00081", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo ResultParserException = new SExceptionInfoXDS(STLLevel.ERROR, "Parsing the result of the stored query failed", 
            "00082", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);

    public static final SExceptionInfo RepositoryResolverException = new SExceptionInfoXDS(STLLevel.ERROR, "Resolving Repository UniqueID failed", 
            "00083", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo QueryFailedException = new SExceptionInfoXDS(STLLevel.ERROR, "Stored query failed", 
            "00084", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo ProvideAndRegisterException = new SExceptionInfoXDS(STLLevel.ERROR, "Provide and Register failed", 
            "00085", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo RegisterOnDemandException = new SExceptionInfoXDS(STLLevel.ERROR, "Register on demand document failed", 
            "00086", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo UpdateDocumentException = new SExceptionInfoXDS(STLLevel.ERROR, "Update document failed", 
            "00087", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo DeleteDocumentException = new SExceptionInfoXDS(STLLevel.ERROR, "Delete document failed", 
            "00088", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo DependingValuesException = new SExceptionInfoXDS(STLLevel.ERROR, "Value depends on other value which is missing", 
            "00089", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo EmptyFieldException = new SExceptionInfoXDS(STLLevel.ERROR, "Mandatory metadata missing", 
            "00090", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo MetadataCreationException = new SExceptionInfoXDS(STLLevel.ERROR, "Metadata creation failed", 
            "00091", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo WrongFormatException = new SExceptionInfoXDS(STLLevel.ERROR, "Value has wrong format", 
            "00092", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    /**
     * SERVER fault at ERROR with no tags, like the cache-provider entries 00054 and 00079. It
     * differs from them in code and text only.
     */
    public static final SExceptionInfo MetadataValueIsNullInCacheProvider = new SExceptionInfoXDS(STLLevel.ERROR, "Metadata value is null in cache provider", 
            "00093", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);

    public static final SExceptionInfo UnknownXdsTag = new SExceptionInfoXDS(STLLevel.ERROR, "Unknown XDS tag", 
            "00094", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo HomeCommunityIDMismatch4DocumentUID = new SExceptionInfoXDS(STLLevel.ERROR, "Home community ID mismatch for document uniqueID", 
            "00095", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);

    public static final SExceptionInfo UnableToExtractServiceDateTimeFromPolicy = new SExceptionInfoXDS(STLLevel.ERROR, "Unable to extract service date time from policy", 
            "00096", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo SoapRequestException = new SExceptionInfoXDS(STLLevel.ERROR, "Soap reqest failed", 
            "00097", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo QueryCreationException = new SExceptionInfoXDS(STLLevel.ERROR, "Request creation failed", 
            "00098", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);

    public static final SExceptionInfo NOPatientIDFoundInSAMLAssertion = new SExceptionInfoXDS(STLLevel.ERROR, "NO patient identifier found in SAML assertion", 
            "00099", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo TargetIDInAssocIsNull = new SExceptionInfoXDS(STLLevel.ERROR, "the target ID in the association object is null", 
            "00100", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo XDSConsumerQueryFailed = new SExceptionInfoXDS(STLLevel.ERROR, "XDSConsumer stored query failed", 
            "00101", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo NoSubSetReceived = new SExceptionInfoXDS(STLLevel.ERROR, "no submission set received", 
            "00102", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo MultipleSubSetReceived = new SExceptionInfoXDS(STLLevel.ERROR, "multiple submission sets received", 
            "00103", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo UnableToCreateB64FromXdsRequest = new SExceptionInfoXDS(STLLevel.ERROR, "unable to create base 64 from XDS request", 
            "00104", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);

    public static final SExceptionInfo AttachmentPartContentIDisNull = new SExceptionInfoXDS(STLLevel.ERROR, "the contendID of the attachment part is null", 
            "00105", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);

    public static final SExceptionInfo IncludeHrefIsNull = new SExceptionInfoXDS(STLLevel.ERROR, "Include 'href' is null", 
            "00106", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo NOSubmitObjectRequestFound = new SExceptionInfoXDS(STLLevel.ERROR, "NO SubmitObjectsRequest found", 
            "00107", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo NORegisterDocumentSetActionFound = new SExceptionInfoXDS(STLLevel.ERROR, "NO RegisterDocumentSet action found", 
            "00108", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo UnableToForwardXdsRequest = new SExceptionInfoXDS(STLLevel.ERROR, "Unable to forward XDS request", 
            "00109", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo ReceivedFailedResponse4ForwardXdsRequest = new SExceptionInfoXDS(STLLevel.ERROR, "received failed response for forward XDS request", 
            "00110", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo ReceivedDifferentRepoUidsInOneRetrieveRq = new SExceptionInfoXDS(STLLevel.ERROR, "received different repository uniqueIDs in one retrieve request", 
            "00111", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo UnableToSwitchXdsPatID = new SExceptionInfoXDS(STLLevel.ERROR, "unable to switch the patientID in the XDS metadata", 
            "00112", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo UnableToCreateStatusParser = new SExceptionInfoXDS(STLLevel.ERROR, "unable to create the XDS status parser", 
            "00113", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    /**
     * This entry and the next three, codes 00114 to 00117, are logged at NOTICE rather than ERROR.
     * Apart from level they keep the usual numeric shape: SERVER fault, ExternalReturnable.NO,
     * ProtocolSpecificError.YES and no tags.
     */
    public static final SExceptionInfo UUIDNotFoundInElgaRegIgnoreRplcOrUpd = new SExceptionInfoXDS(STLLevel.NOTICE, "ignore RPLC or UPD document to ELGA - UUID not found in ELGA registry", 
            "00114", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo NoInsertablePIDFoundForDocument = new SExceptionInfoXDS(STLLevel.NOTICE, "ignore NO insertable PID for document submission", 
            "00115", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo NoDocsToInvalidateFoundInReg = new SExceptionInfoXDS(STLLevel.NOTICE, "NO documents to invalidate found in registry", 
            "00116", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo NoDocsToInvalidateFoundForSrcPidInReg = new SExceptionInfoXDS(STLLevel.NOTICE, "NO documents to invalidate found for source PID in registry", 
            "00117", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo PDFAUnexpectedFailure = new SExceptionInfoXDS(STLLevel.ERROR, "Unexpected error during pdfA1A convertion!", 
            "00118", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo UnknownXCAPatientID = new SExceptionInfoXDS(STLLevel.ERROR, "the received patient ID in the XCA query request is unknown", 
            "00119", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo NoBPPCAttachmentFound = new SExceptionInfoXDS(STLLevel.ERROR, "no BPPC attachment found in message", 
            "00120", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo UnableToReadBPPCServiceEvent = new SExceptionInfoXDS(STLLevel.ERROR, "unable to read documentationof serviceEvent", 
            "00121", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo BPPCXdsEventCodeDocumentationofServiceEventMissmatch = new SExceptionInfoXDS(STLLevel.ERROR, "BPPC XDS event code does not match CDA documentationOf/ServiceEvent", 
            "00122", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo OnlyOneDocAllowedForBPPCOnboarding = new SExceptionInfoXDS(STLLevel.ERROR, "only one document supported for BPPC MPI onboarding", 
            "00123", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo BPPCOnBoardingMissingMetadata = new SExceptionInfoXDS(STLLevel.ERROR, "missing metadata for BPPC onboarding", 
            "00124", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo ReceivedWrongDomain = new SExceptionInfoXDS(STLLevel.ERROR, "received wrong domain", 
            "00125", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo MissingRemoveObjectsRequestInTransaction = new SExceptionInfoXDS(STLLevel.ERROR, "Missing RemoveObjectsRequest in the SOAP body of the transaction", 
            "00126", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    public static final SExceptionInfo MissingMustExistPolicyForReceived = new SExceptionInfoXDS(STLLevel.ERROR, "missing a must exist policy for the actual received", 
            "00127", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    /**
     * The only numeric-coded entry that lists a tag. Seven arguments make the varargs constructor
     * run, so errorServices() returns an array holding P even though ExternalReturnable is NO.
     */
    public static final SExceptionInfo CouldNotParseMetadata = new SExceptionInfoXDS(STLLevel.ERROR, "Could not parse metadata for requested Tag", 
            "00128", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.P);
    
    /**
     * 00129 is the highest numeric code in the class. Every entry declared after it uses a text
     * code, so a new numeric entry would take a number above 00129 to keep the increasing order.
     */
    public static final SExceptionInfo MissingDocumentAuthorForEVDS = new SExceptionInfoXDS(STLLevel.ERROR, "Missing author in document metadata for EVDS enforcement", 
            "00129", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
    
    /**
     * Tagged with ALL alone and marked ExternalReturnable.YES with a SERVER fault, the same shape
     * as XDSAccessDenied, but with its own code string, which matches the field name.
     */
    public static final SExceptionInfo TooMuchData = new SExceptionInfoXDS(STLLevel.ERROR, "Too much Data found for patient", 
            "TooMuchData", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.ALL);
    
    /**
     * CLIENT fault with tags R then P. Its code string matches the field name, unlike the IHE_
     * entries, whose codes drop the IHE_ prefix.
     */
    public static final SExceptionInfo DICOMConversionError = new SExceptionInfoXDS(STLLevel.ERROR, "DICOM to JPEG Conversion failed", 
            "DICOMConversionError", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.R, XDSErrorServices.P);
    
    /**
     * This entry and the next two are tagged R then P with both flags YES. The
     * unresolved-reference entry is SERVER-side, while this one and the unreferenced-object one
     * are CLIENT-side.
     */
    public static final SExceptionInfo IHE_XDSRegistryReferencesExistException = new SExceptionInfoXDS(STLLevel.ERROR, "Deleted Object still referenced", 
            "ReferencesExistException", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.R, XDSErrorServices.P);
    
    public static final SExceptionInfo IHE_XDSRegistryUnreferencedObjectException = new SExceptionInfoXDS(STLLevel.ERROR, "Unreferenced Object found", 
            "XDSUnreferencedObjectException", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.R, XDSErrorServices.P);
    
    public static final SExceptionInfo IHE_XDSRegistryUnresolvedReferenceException = new SExceptionInfoXDS(STLLevel.ERROR, "Unresolved Reference found.", 
            "UnresolvedReferenceException", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.R, XDSErrorServices.P);
    
    /**
     * Same level, fault side, flags and tag order (P then R) as
     * IHE_XDSDuplicateUniqueIdInRegistry. Only the code and text differ between the two.
     */
    public static final SExceptionInfo IHE_XDSDuplicateUUIDInRegistry = new SExceptionInfoXDS(STLLevel.ERROR, "UUID received was not unique. UUID could have been attached to SubmissionSet, Document or Folder. codeContext shall indicate which and the value of the non-unique uniqueId", 
            "XDSDuplicateUUIDInRegistry", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.P, XDSErrorServices.R);
    
    public static final SExceptionInfo IHE_XDSRegistryMetadataUpdateError = new SExceptionInfoXDS(STLLevel.ERROR, "Update xds metadata failed", 
            "XDSMetadataUpdateError", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.R, XDSErrorServices.P);
    
    /**
     * Shares its text and the tags R then P with the warning variant below. Only the level (ERROR
     * here, WARN there) and the code differ, so choosing between them means choosing the severity.
     */
    public static final SExceptionInfo UKFConversionError = new SExceptionInfoXDS(STLLevel.ERROR, "UKF to XML Conversion failed", 
            "UKFConversionError", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.R, XDSErrorServices.P);
    
    public static final SExceptionInfo UKFConversionWarning = new SExceptionInfoXDS(STLLevel.WARN, "UKF to XML Conversion failed", 
            "UKFConversionWarning", SExceptionInfo.ClientServerFault.CLIENT, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES, XDSErrorServices.R, XDSErrorServices.P);
    
    /**
     * Like XDSRequestFailed, this entry passes ExternalReturnable.YES with no tags, so the
     * six-parameter constructor runs and errorServices() returns null for it.
     */
    public static final SExceptionInfo HandlerExecutionDurationError = new SExceptionInfoXDS(STLLevel.ERROR, "Handler execution duration exceeded", 
            "HandlerExecutionDurationError", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES);
    
    /**
     * The last constant: a text code, ExternalReturnable.NO and no tags. Six arguments select the
     * six-parameter constructor, so errorServices() returns null here too.
     */
    public static final SExceptionInfo XdsTagNotRegistered = new SExceptionInfoXDS(STLLevel.ERROR, "XDS tag not registered", 
            "XdsTagNotRegistered", SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.NO, SExceptionInfo.ProtocolSpecificError.YES);
}

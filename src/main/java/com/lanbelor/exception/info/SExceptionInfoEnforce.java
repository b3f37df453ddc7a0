/*
 * Defines the fixed catalogue of error descriptors used by the policy-enforcement code. Each
 * public static final constant pairs a log level, a message text, the ENFORCE prefix and an ID,
 * and is built once when the class is initialized; calling init() forces that initialization
 * before first use. Callers refer to these shared instances by field name instead of constructing
 * new ones. AccessDenied alone also carries a client-fault marker and an external-returnable flag.
 * Every other constant uses the four-argument constructor.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

/**
 * Adds no fields or behaviour of its own; it only supplies constructors and the static constants.
 * The constants are typed as the base SExceptionInfo, so callers depend only on the base type.
 */
public class SExceptionInfoEnforce extends SExceptionInfo{

	/**
	 * Four-argument form used by every numbered constant below. It forwards level, text, prefix
	 * and ID unchanged to the superclass, so each constant, not this class, chooses the prefix.
	 */
	public SExceptionInfoEnforce(STLLevel inLevel, String inText, ExceptionPrefix inPrefix, String inID) {
		super(inLevel, inText, inPrefix, inID);
	}
	
	/**
	 * Six-argument form that adds who is at fault and whether the info may be returned to an
	 * external caller. Within this class only AccessDenied uses it, passing CLIENT and YES.
	 */
	public SExceptionInfoEnforce(STLLevel inLevel, String inText, ExceptionPrefix inPrefix, String inID, ClientServerFault inClientServerFault, ExternalReturnable inExternalReturnable) {
		super(inLevel, inText, inPrefix, inID, inClientServerFault, inExternalReturnable);
	}
	

	/********************************************************************************/
	/* Initialization																*/
	/********************************************************************************/

	public static void init() {
		//This method can be called to initialize the entire class/modul
		//This triggers also the static section
	}
	
	/********************************************************************************/
	/* Exception-Objects for external clients										*/
	/********************************************************************************/	

	// AccessDenied can be sent to external clients
    public static final SExceptionInfo AccessDenied = new SExceptionInfoEnforce(STLLevel.ERROR, "not allowed to access the requested service, transaction or resource", ExceptionPrefix.ENFORCE, "AccessDenied", ClientServerFault.CLIENT, ExternalReturnable.YES);

	
	/********************************************************************************/
	/* Exception-Objects for internal use only										*/
	/********************************************************************************/	    
    
    public static final SExceptionInfo UnableToCreateXacmlRqFromSAMLObj				= new SExceptionInfoEnforce(STLLevel.ERROR, "Unable to create XACML request from SAML object", ExceptionPrefix.ENFORCE, "00001");
    /**
     * Internal IDs in this class run consecutively from 00001 to 00040 with no repeats, all under
     * the ENFORCE prefix. A new entry should take the next unused number so that prefix plus ID
     * stays distinct.
     */
    public static final SExceptionInfo ExceptionWhilePerformingEnforcement			= new SExceptionInfoEnforce(STLLevel.ERROR, "Exception while performing enforcement", ExceptionPrefix.ENFORCE, "00002");
    public static final SExceptionInfo NoPolicyPassedForEnforcement					= new SExceptionInfoEnforce(STLLevel.ERROR, "No XACML policy passed for enforcement", ExceptionPrefix.ENFORCE, "00003");
    public static final SExceptionInfo XacmlRqIsNull								= new SExceptionInfoEnforce(STLLevel.ERROR, "XACML request is null - unable to enforce", ExceptionPrefix.ENFORCE, "00004");
    /**
     * 00005 is for a policy cache that is itself missing; 00006 is for a cache that exists but
     * lacks the referenced policy.
     */
    public static final SExceptionInfo PolicyCacheIsNullUnableToLoadRefPolicies		= new SExceptionInfoEnforce(STLLevel.ERROR, "Policy cache is null - unable to load referenced policies", ExceptionPrefix.ENFORCE, "00005");	
	public static final SExceptionInfo ReferencedPolicyNotFoundInPolicyCache		= new SExceptionInfoEnforce(STLLevel.ERROR, "Referenced policy not found in policy cache", ExceptionPrefix.ENFORCE, "00006");
	/**
	 * The only NOTICE-level entry here. Every other internal constant is logged at ERROR, except
	 * the obligation-handler entry at 00010, which is CRITICAL.
	 */
	public static final SExceptionInfo NoContactForPatientAndProvider				= new SExceptionInfoEnforce(STLLevel.NOTICE, "NO contact for patient and provider found", ExceptionPrefix.ENFORCE, "00007");	
	public static final SExceptionInfo UnableToDeployPolicy							= new SExceptionInfoEnforce(STLLevel.ERROR, "Unable to deploy policy", ExceptionPrefix.ENFORCE, "00008");
	/**
	 * Unlike AccessDenied, this denial is built with the four-argument constructor. This class
	 * therefore does not mark it as a client fault or as externally returnable.
	 */
	public static final SExceptionInfo AccessDeniedGeneralServiceRq					= new SExceptionInfoEnforce(STLLevel.ERROR, "access to the transaction of the service is denied by a general service request policy", ExceptionPrefix.ENFORCE, "00009");
	/**
	 * Raised at CRITICAL, the only entry in this class above ERROR level.
	 */
	public static final SExceptionInfo NoObligationHandlerAvailableForObligation	= new SExceptionInfoEnforce(STLLevel.CRITICAL, "no obligtion handler available for obligation", ExceptionPrefix.ENFORCE, "00010");
	public static final SExceptionInfo UnableToLoadObligationCallBack				= new SExceptionInfoEnforce(STLLevel.ERROR, "unable to load obligation callBack", ExceptionPrefix.ENFORCE, "00011");
	public static final SExceptionInfo MultipleObligationHandlersFound				= new SExceptionInfoEnforce(STLLevel.ERROR, "multiple obligation handlers found", ExceptionPrefix.ENFORCE, "00012");
	
	public static final SExceptionInfo NOPolicyFound								= new SExceptionInfoEnforce(STLLevel.ERROR, "no policy found", ExceptionPrefix.ENFORCE, "00013");
	public static final SExceptionInfo UnableToResolveEnforcementValue				= new SExceptionInfoEnforce(STLLevel.ERROR, "unable to resolove enforcment value", ExceptionPrefix.ENFORCE, "00014");
	
	/**
	 * Entries 00015 to 00040 describe checks on XDS registry messages, as their texts state:
	 * updates, replacements, availability-status changes, associations and submission sets. They
	 * share the same prefix and ERROR level as the earlier policy entries.
	 */
	public static final SExceptionInfo UnableToHandleXDSUpdOrRplcEnforcement		= new SExceptionInfoEnforce(STLLevel.ERROR, "unable to handle XDS upd or RPLC enforcement", ExceptionPrefix.ENFORCE, "00015");
	public static final SExceptionInfo UpdateTargetObjectNotFoundInXDS				= new SExceptionInfoEnforce(STLLevel.ERROR, "the targetObject of the association was not returned from the registry", ExceptionPrefix.ENFORCE, "00016");
	public static final SExceptionInfo SubmissionSetForTargetDocumentNotFound		= new SExceptionInfoEnforce(STLLevel.ERROR, "submissionSet for targetDocument not found", ExceptionPrefix.ENFORCE, "00017");
	public static final SExceptionInfo NoDocumentAllwoedInStatusUpdate				= new SExceptionInfoEnforce(STLLevel.ERROR, "NO ExtrinsicObject/Document allowed in UpdateAvailabilityStatus message", ExceptionPrefix.ENFORCE, "00018");
	public static final SExceptionInfo DuplicateSubmissionSetForTargetObjFound		= new SExceptionInfoEnforce(STLLevel.ERROR, "duplicate submissionSet for targetDocument found", ExceptionPrefix.ENFORCE, "00019");
	/**
	 * 00020 and 00021 split the author-institution comparison into a size mismatch and a content
	 * mismatch between the received and the stored submission set. 00038 compares the same list
	 * against the SAML assertion instead.
	 */
	public static final SExceptionInfo AuthorInstitutionListSizeDoesNotMatch		= new SExceptionInfoEnforce(STLLevel.ERROR, "authorInstitution list size of received subSet does not equal to the already stored subSet", ExceptionPrefix.ENFORCE, "00020");
	public static final SExceptionInfo AuthorInstitutionSubSetDoesNotMatchStoredSubSet  = new SExceptionInfoEnforce(STLLevel.ERROR, "authorInstitution list of received subSet does not equal to the already stored subSet", ExceptionPrefix.ENFORCE, "00021");
	public static final SExceptionInfo NOAuthorInstitutionFoundInSubSet				= new SExceptionInfoEnforce(STLLevel.ERROR, "NO authorInstitution list found in the provided submission set", ExceptionPrefix.ENFORCE, "00022");
	public static final SExceptionInfo AllowedAssocsCountExceeded					= new SExceptionInfoEnforce(STLLevel.ERROR, "The allowed association count for the specific message is exceeded", ExceptionPrefix.ENFORCE, "00023");
	public static final SExceptionInfo UnsupportedAssociationType					= new SExceptionInfoEnforce(STLLevel.ERROR, "Unsupported association type", ExceptionPrefix.ENFORCE, "00024");
	public static final SExceptionInfo DocUpdOnlyWithRPLCorNonVersioning 			= new SExceptionInfoEnforce(STLLevel.ERROR, "Document update without RPLC or NonVersioning assoc not allowed", ExceptionPrefix.ENFORCE, "00025");
	public static final SExceptionInfo DocDeleteNotAllowed 							= new SExceptionInfoEnforce(STLLevel.ERROR, "Document delete not allowed", ExceptionPrefix.ENFORCE, "00026");
	public static final SExceptionInfo MultipleApprovedDocumentsFound 	  			= new SExceptionInfoEnforce(STLLevel.ERROR, "multiple approved documents found", ExceptionPrefix.ENFORCE, "00027");
	public static final SExceptionInfo LPIDOfCommunityAssertionIsNotMatchingSubSetPatID 	= new SExceptionInfoEnforce(STLLevel.ERROR, "LPID of community assertion does not match LPID of submission set", ExceptionPrefix.ENFORCE, "00028");
	public static final SExceptionInfo UnsupportedAssociationCount 					= new SExceptionInfoEnforce(STLLevel.ERROR, "Unsupported association count", ExceptionPrefix.ENFORCE, "00029");
	public static final SExceptionInfo XdsQueryFailed								= new SExceptionInfoEnforce(STLLevel.ERROR, "XDS query failed", ExceptionPrefix.ENFORCE, "00030");
	public static final SExceptionInfo NotAllowedNewStatusValue						= new SExceptionInfoEnforce(STLLevel.ERROR, "the received NewStatus value of the UpdateAvailabilityStatus message is not allowed", ExceptionPrefix.ENFORCE, "00031");
	public static final SExceptionInfo ExactlyOneDocumentAllowedInReplace			= new SExceptionInfoEnforce(STLLevel.ERROR, "expect exactly one document in RPLC message", ExceptionPrefix.ENFORCE, "00032");
	public static final SExceptionInfo OwnDocumentSetIDMismatch						= new SExceptionInfoEnforce(STLLevel.ERROR, "Own Document SetID mismatch", ExceptionPrefix.ENFORCE, "00033");
	public static final SExceptionInfo NOAuthorInstitutionFoundInDoc				= new SExceptionInfoEnforce(STLLevel.ERROR, "NO authorInstitution list found in the provided document", ExceptionPrefix.ENFORCE, "00034");
	public static final SExceptionInfo NoDocumentAllwoedInNonVersioningUpdate		= new SExceptionInfoEnforce(STLLevel.ERROR, "NO ExtrinsicObject/Document allowed in NonVersioningUpdate message", ExceptionPrefix.ENFORCE, "00035");
	public static final SExceptionInfo MultipleDocumentsFound						= new SExceptionInfoEnforce(STLLevel.ERROR, "multiple documents found", ExceptionPrefix.ENFORCE, "00036");
	public static final SExceptionInfo NonVersioningUpdateOnlyAllowedOnce			= new SExceptionInfoEnforce(STLLevel.ERROR, "NonVersioningUpdate not allowed for documents with ELGA Flag or Hash", ExceptionPrefix.ENFORCE, "00037");
	public static final SExceptionInfo AuthorInstitutionSubSetDoesNotMatchAssertionOrgID	= new SExceptionInfoEnforce(STLLevel.ERROR, "authorInstitution list of received subSet does not equal to XSPA OrgID in SAML assertion", ExceptionPrefix.ENFORCE, "00038");
	public static final SExceptionInfo NoELGAFlagFoundInAlreadyStoredDocument		= new SExceptionInfoEnforce(STLLevel.ERROR, "NO ELGA flag found in already stored document", ExceptionPrefix.ENFORCE, "00039");
	/**
	 * Together with 00039, this separates a stored document that lacks the ELGA flag from one
	 * whose flag is present but false, so callers can report the two cases distinctly.
	 */
	public static final SExceptionInfo FALSE_ELGAFlagFoundInAlreadyStoredDocument	= new SExceptionInfoEnforce(STLLevel.ERROR, "FALSE ELGA flag found in already stored document", ExceptionPrefix.ENFORCE, "00040");
}

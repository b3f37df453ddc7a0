/*
 * Defines the error descriptors for the PAP area. Each public constant pairs a message text with a
 * five-digit code, and the superclass receives ExceptionPrefix.PAP and a log level with them. The
 * constants are built once, in textual order, when the class is initialized, and callers then
 * reference them by name when raising or logging an error. Every constant here is created through
 * the two-argument constructor, so all of them carry STLLevel.ERROR. Startup code can call the
 * empty init() method to force that initialization before any descriptor is first used.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

/**
 * Fixes the prefix to ExceptionPrefix.PAP. The same digit strings also appear under other
 * prefixes, for example 00001 in SExceptionInfoPAPDto with PAP_DTO, so a code only identifies an
 * entry together with its prefix.
 */
public class SExceptionInfoPAP extends SExceptionInfo
{
    /**
     * Full constructor with a caller-chosen level. The superclass argument order here is level,
     * text, prefix, code, while SExceptionInfoDTO takes the prefix before the text, so keep the
     * order in mind when copying constructors between these classes.
     */
    public SExceptionInfoPAP(STLLevel objLevel, String strText, String strCode)
    {
        super(objLevel, strText, ExceptionPrefix.PAP, strCode);
    }

    /**
     * Defaults the level to STLLevel.ERROR. Every constant in this class is built through this
     * form.
     */
    public SExceptionInfoPAP(String strText, String strCode)
    {
        super(STLLevel.ERROR, strText, ExceptionPrefix.PAP, strCode);
    }

    /**
     * Codes 00001 to 00009 cover failures to read single values from an incoming RST, and each
     * message names the value that could not be read.
     */
    public static final SExceptionInfo UnableToGetSessionIDFromRST = new SExceptionInfoPAP ("Exception while try to read SessionID from the RST.", "00001");
    public static final SExceptionInfo UnableToGetIsOptOutFromRST = new SExceptionInfoPAP ("Unable to get the IsOptOut from the RST", "00002");
    public static final SExceptionInfo UnableToGetReOptInDateFromRST = new SExceptionInfoPAP ("Unable to get the ReOptInDate from the RST", "00003");
    public static final SExceptionInfo UnableToGetPatientIDFromRST = new SExceptionInfoPAP ("Unable to get the PatientID from the RST", "00004");
    public static final SExceptionInfo UnableToGetServiceRestrictionListFromRST = new SExceptionInfoPAP ("Unable to get the ServiceRestrictionList from the RST", "00005");
    public static final SExceptionInfo UnableToGetProviderRestrictionListFromRST = new SExceptionInfoPAP ("Unable to get the ProviderRestrictionList from the RST", "00006");
    public static final SExceptionInfo UnableToGetDocumentRestrictionListFromRST = new SExceptionInfoPAP ("Unable to get the DocumentRestrictionList from the RST", "00007");
    public static final SExceptionInfo UnableToGetSignedDocumentFromRST = new SExceptionInfoPAP ("Unable to get the SignedDocument from the RST", "00008");
    public static final SExceptionInfo UnableToGetGeneratedPoliciesFromRST = new SExceptionInfoPAP ("Unable to get the generated policies from the RST", "00009");

    
    /**
     * The numbering jumps from 00009 to 00015, and codes 00010 to 00014 are not assigned in this
     * class. A new entry must pick a code not already listed rather than assume the sequence has
     * no gaps.
     */
    public static final SExceptionInfo ReceivedUntrustedPatientIDDomain = new SExceptionInfoPAP ("Received untrusted patient identifier domain ID", "00015");
    public static final SExceptionInfo ResponseDataIsNull = new SExceptionInfoPAP ("Response data is null", "00016");
    public static final SExceptionInfo RequestDataIsNull = new SExceptionInfoPAP ("Request data is null", "00017");
    /**
     * Codes 00018 to 00022 follow the steps of working with a PolicyTemplate: filtering and
     * reading it, then resolving its TemplateReference, the file reference inside that, and the
     * datatype of a TemplateValue.
     */
    public static final SExceptionInfo UnableToFilterSpecificPolicyTemplate = new SExceptionInfoPAP ("Unable to filter specific PolicyTemplate", "00018");
    public static final SExceptionInfo UnableToReadSpecificPolicyTemplate = new SExceptionInfoPAP ("Unable to read specific PolicyTemplate", "00019");
    public static final SExceptionInfo UnableToFindSpecificTemplateReference = new SExceptionInfoPAP ("Unable to find specific TemplateReference in PolicyTemplate", "00020");
    public static final SExceptionInfo UnableToFindFileReference = new SExceptionInfoPAP ("Unable to find specific file reference in TemplateReference of PolicyTemplate", "00021");
    public static final SExceptionInfo UnableToReadDataType = new SExceptionInfoPAP ("Unable to read datatype in TemplateValue of PolicyTemplate", "00022");
    public static final SExceptionInfo UnableToAddAttributeValue = new SExceptionInfoPAP ("Unable to add AttributeValue to policy", "00023");
    /**
     * Applies only to a createConsent request whose OptOut flag is set while other values are sent
     * as well.
     */
    public static final SExceptionInfo InvalidCreateConsentRequest = new SExceptionInfoPAP ("Invalid createConsent request: OptOut flag is set, but other values are sent", "00024");
    public static final SExceptionInfo UnableToCloneTemplate = new SExceptionInfoPAP ("Unable to clone template", "00025");
    public static final SExceptionInfo InvalidGDADays = new SExceptionInfoPAP ("Invalid restriction days for GDA", "00026");
    public static final SExceptionInfo InvalidConsent = new SExceptionInfoPAP ("Invalid consent of patient", "00027");
    /**
     * Codes 00028 and 00029 cover serializing XACML and converting XACML loaded from the database.
     * Codes 00031 to 00034 mirror the RST read failures above, but for values taken from stored
     * XACML.
     */
    public static final SExceptionInfo UnableToSerializeXACML = new SExceptionInfoPAP ("Unable to serialize XACML PolicySet or Policy", "00028");
    public static final SExceptionInfo UnableToConvertXACML = new SExceptionInfoPAP ("Unable to convert XACML PolicySet or Policy from database", "00029");
    public static final SExceptionInfo ConsentDataIsNull = new SExceptionInfoPAP ("Consent data is null", "00030");
    public static final SExceptionInfo UnableToGetServiceOptOutListFromXACML = new SExceptionInfoPAP ("Unable to get the ServiceOptOutList from the XACML", "00031");
    public static final SExceptionInfo UnableToGetProviderRestrictionListFromXACML = new SExceptionInfoPAP ("Unable to get the ProviderRestrictionList from the XACML", "00032");
    public static final SExceptionInfo UnableToGetDocumentRestrictionListFromXACML = new SExceptionInfoPAP ("Unable to get the DocumentRestrictionList from the XACML", "00033");
    public static final SExceptionInfo UnableToGetReOptInDateFromXACML = new SExceptionInfoPAP ("Unable to get the ReOptInDate from the XACML", "00034");
    /**
     * This entry and DuplicateSessionID (00043) are the two sides of session bookkeeping: no
     * stored create-consent data is found for a submit request, or data is already stored under
     * the given SessionID.
     */
    public static final SExceptionInfo InvalidSessionID = new SExceptionInfoPAP ("Invalid SessionID, no create Consent information found for submit Consent request", "00035");
    /**
     * Codes 00036 and 00044 both concern result counts: the number of policies found for a
     * patient's consent, and the number of PolicySet or Policy entries the repository returns for
     * a query.
     */
    public static final SExceptionInfo InvalidPatientConsentCount = new SExceptionInfoPAP ("Patient consent query results in invalid policy count.", "00036");
    public static final SExceptionInfo UnableToGetPoliciesFromAssertion = new SExceptionInfoPAP ("Unable to get policies from Assertion.", "00037");
    public static final SExceptionInfo InvalidXACMLPolicySet = new SExceptionInfoPAP ("Invalid XACML Policy or PolicySet.", "00038");
    public static final SExceptionInfo XACMLPolicySetIsNull = new SExceptionInfoPAP ("XACML Policy or PolicySet is NULL.", "00039");
    /**
     * Codes 00040 and 00041 cover a reference element that lacks its id. Code 00042 covers the
     * later step of replacing such references with the physical XACML.
     */
    public static final SExceptionInfo MissingPolicySetIdReference = new SExceptionInfoPAP ("Missing PolicySetId in element PolicySetIdReference.", "00040");
    public static final SExceptionInfo MissingPolicyIdReference = new SExceptionInfoPAP ("Missing PolicyId in element PolicyIdReference.", "00041");
    public static final SExceptionInfo UnableToReplaceXACMLReference = new SExceptionInfoPAP ("Unable to replace PolicySetIdReference or PolicyIdReference with physical XACML.", "00042");
    public static final SExceptionInfo DuplicateSessionID = new SExceptionInfoPAP ("Duplicate SessionID - there is already information stored with the given SessionID.", "00043");
    public static final SExceptionInfo InvalidPolicySetCount = new SExceptionInfoPAP ("Query for PolicySet or Policy results in invalid entry count from policy repository.", "00044");
    /**
     * Used when a QueryConsent request sets neither ReturnConsentData nor ReturnSignedDoc, so it
     * asks for no data at all.
     */
    public static final SExceptionInfo InvalidQueryConsentRequest = new SExceptionInfoPAP ("Invalid QueryConsent Request - Neither ReturnConsentData nor ReturnSignedDoc is set.", "00045");
    public static final SExceptionInfo UnableToGetIdReferencesFromQueryPolicyRQ = new SExceptionInfoPAP ("Unable to get PolicySetIdReferences and PolicyIdReferences from QueryPolicy Request", "00046");
    /**
     * From 00047 on, RST errors come in pairs per operation: one for creating the Issue RST and a
     * "ViaSOAPClient" variant for the same step through the SOAP client. Separate entries cover
     * reading the returned RSTR.
     */
    public static final SExceptionInfo UnableToCreateQueryConsentIssueRST = new SExceptionInfoPAP ("Exception while try to create QueryConsent Issue RST.", "00047");
    public static final SExceptionInfo UnableToCreateQueryConsentIssueRSTViaSOAPClient = new SExceptionInfoPAP ("Exception while try to create QueryConsent Issue RST via SOAP Client.", "00048");
    public static final SExceptionInfo UnableToCreateCreateConsentIssueRST = new SExceptionInfoPAP ("Exception while try to create CreateConsent Issue RST.", "00049");
    public static final SExceptionInfo UnableToReadCreateConsentIssueRSTR = new SExceptionInfoPAP ("Exception while try to read CreateConsent Issue RSTR.", "00050");
    public static final SExceptionInfo UnableToCreateCreateConsentIssueRSTViaSOAPClient = new SExceptionInfoPAP ("Exception while try to create CreateConsent Issue RST via SOAP Client.", "00051");
    public static final SExceptionInfo UnableToCreateSubmitConsentIssueRST = new SExceptionInfoPAP ("Exception while try to create SubmitConsent Issue RST.", "00052");
    public static final SExceptionInfo UnableToCreateSubmitConsentIssueRSTViaSOAPClient = new SExceptionInfoPAP ("Exception while try to create SubmitConsent Issue RST via SOAP Client.", "00053");
    public static final SExceptionInfo UnableToReadQueryConsentStatusRSTR = new SExceptionInfoPAP ("Exception while try to read QueryConsent Status RSTR.", "00054");
    public static final SExceptionInfo UnableToCreateSubmitPolicyIssueRST = new SExceptionInfoPAP ("Exception while try to create SubmitConsent Issue RST.", "00055");
    public static final SExceptionInfo UnableToCreateSubmitPolicyIssueRSTViaSOAPClient = new SExceptionInfoPAP ("Exception while try to create CreateConsent Issue RST via SOAP Client.", "00056");
    public static final SExceptionInfo UnableToBuildAssertion = new SExceptionInfoPAP ("Unable to build assertion for QueryPolicy Response.", "00057");
    public static final SExceptionInfo UnableToGetDocumentDeletionListFromRST = new SExceptionInfoPAP ("Unable to get the DocumentDeletionList from the RST", "00058");

    /**
     * Codes 00060 and 00061 stop consent submission when the patient's bPK-GH has expired or is
     * not registered in the cache. Code 00059 is not assigned in this class.
     */
    public static final SExceptionInfo BPKGHForSubmitConsentAlreadyExpired = new SExceptionInfoPAP ("The bPK-GH is already expired. Consent cannot be submitted for the patient.", "00060");
    public static final SExceptionInfo NoBPKGHForSubmitConsent = new SExceptionInfoPAP ("There is no bPK-GH registered in cache. Consent cannot be submitted for the patient.", "00061");
    public static final SExceptionInfo UnableToGetDatasource = new SExceptionInfoPAP ("Unable to get datasource.", "00062");
    public static final SExceptionInfo UnableToIncubationTimeFromConfig = new SExceptionInfoPAP ("Unable to get incubation time from configuration.", "00063");
    public static final SExceptionInfo UnableToUpdatePAPDelete = new SExceptionInfoPAP ("Unable to update PAP Delete entries in database.", "00064");
    public static final SExceptionInfo UnknownPolicyIdentifier = new SExceptionInfoPAP ("Unknown Policy Identifier.", "00065");
    /**
     * Used when the ServiceOptOut information in the request PolicySet and in the response
     * PolicySet do not agree.
     */
    public static final SExceptionInfo InconsistentServiceOptOutPolicySets = new SExceptionInfoPAP ("Inconsistent ServiceOptOut information in Request and Response PolicySets.", "00066");
    public static final SExceptionInfo UnableToCreateQueryPolicyIssueRST = new SExceptionInfoPAP ("Exception while try to create QueryPolicy Issue RST.", "00067");
    public static final SExceptionInfo UnableToCreateQueryPolicyIssueRSTViaSOAPClient = new SExceptionInfoPAP ("Exception while try to create QueryPolicy Issue RST via SOAP Client.", "00068");
    
    /**
     * RST read failures continue here with 00069 and 00070 for the service opt-out and service
     * deletion lists. Further RST read entries are 00058, 00092 and 00102.
     */
    public static final SExceptionInfo UnableToGetServiceOptOutListFromRST = new SExceptionInfoPAP ("Unable to get the ServiceOptOutList from the RST", "00069");
    public static final SExceptionInfo UnableToGetServiceDeletionListFromRST = new SExceptionInfoPAP ("Unable to get the ServiceDeletionList from the RST", "00070");

    public static final SExceptionInfo UnknownELGAService = new SExceptionInfoPAP("ELGA Service is unknown.", "00071");
    public static final SExceptionInfo UnableToEvaluateHashForPolicy = new SExceptionInfoPAP("Unable to evaluate hash for policy.", "00072");

    public static final SExceptionInfo UnableToGetServiceRestrictionListFromXACML = new SExceptionInfoPAP ("Unable to get the ServiceRestrictiontList from the XACML", "00073");
    public static final SExceptionInfo UnableToGetDeletionDateFromXACML = new SExceptionInfoPAP ("Unable to get the DeletionDate from the XACML", "00074");

    public static final SExceptionInfo ServiceConflicts = new SExceptionInfoPAP ("Service conflicts in request.", "00075");
    public static final SExceptionInfo UnableToReadXACMLElement = new SExceptionInfoPAP ("Unable to read XACML element from Policy or PolicySet.", "00076");
    /**
     * Used when a transaction object fails the instanceof check against PAPTransactionInstance.
     */
    public static final SExceptionInfo TransactionNotInstanceOfPAPTrans = new SExceptionInfoPAP ("Transaction instance is not instanceof PAPTransactionInstance", "00077");
    public static final SExceptionInfo UnableToGenerateUUID = new SExceptionInfoPAP ("Unable to generate UUID", "00078");
    /**
     * Codes 00079, 00080 and 00097 cover retrieving a signed document: the RetrieveSignedDoc
     * request failed, or the signed document ID or the document itself is null or empty.
     */
    public static final SExceptionInfo RetrieveSignedDocRequestFailed = new SExceptionInfoPAP ("Request 'RetrieveSignedDoc' failed with received values.", "00079");
    public static final SExceptionInfo SignedDocIdIsNull = new SExceptionInfoPAP ("Signed Document ID is null or empty.", "00080");
    /**
     * Codes 00081 to 00084 are not assigned in this class, and numbering continues at 00085.
     */
    public static final SExceptionInfo UnableToReadRetrieveConsentStatusRSTR = new SExceptionInfoPAP ("Exception while try to read RetrieveConsent Status RSTR.", "00085");
    public static final SExceptionInfo UnableToCreateRetrieveConsentIssueRST = new SExceptionInfoPAP ("Exception while try to create RetrieveConsent Issue RST.", "00086");
    public static final SExceptionInfo UnableToCreateRetrieveConsentIssueRSTViaSOAPClient = new SExceptionInfoPAP ("Exception while try to create RetrieveConsent Issue RST via SOAP Client.", "00087");
    public static final SExceptionInfo NoPermissionToPerformSpecificConsentOperation = new SExceptionInfoPAP ("No permission to perform specific consent operation.", "00088");
    public static final SExceptionInfo InvalidMergeResult = new SExceptionInfoPAP ("InvalidMergeResult: It's not possible to inactivate obsolete consent and insert merged consent.", "00089");
    public static final SExceptionInfo UnableToCanonicalizePolicy = new SExceptionInfoPAP ("Unable to canonicalize policy.", "00090");
    public static final SExceptionInfo UnableToConvertByteArrayToXML = new SExceptionInfoPAP ("Unable to convert byte array to XML.", "00091");
    /**
     * Checks on the StateID use three codes: 00092 when it cannot be read from the RST, 00094 when
     * it is null or empty, and 00095 when it has expired.
     */
    public static final SExceptionInfo UnableToGetStateIDFromRST = new SExceptionInfoPAP ("Unable to get the StateID from the RST", "00092");
    public static final SExceptionInfo MissingPolicySetId = new SExceptionInfoPAP("Missing PolicySetId in database query result for Response or Request PolicySet.", "00093");
    public static final SExceptionInfo StateIDIsNull = new SExceptionInfoPAP ("StateID in RST is null or empty.", "00094");
    public static final SExceptionInfo ExpiredStateID = new SExceptionInfoPAP("StateID in RST is expired.", "00095");
    /**
     * Codes 00096 and 00098 report refused opt-in and refused service re-opt-in. They sit
     * alongside the general 00088 for a consent operation the caller has no permission to perform.
     */
    public static final SExceptionInfo OptinNotAllowed = new SExceptionInfoPAP ("Permission 'opt-in' is not allowed.", "00096");
    public static final SExceptionInfo SignedDocIsNull = new SExceptionInfoPAP ("Signed Document is null or empty.", "00097");
    public static final SExceptionInfo ServiceReOptInNotAllowed = new SExceptionInfoPAP ("Permission 'service re-opt-in' is not allowed.", "00098");
    
    public static final SExceptionInfo InvalidDocumentDeletionListCount = new SExceptionInfoPAP ("New consent has less document deletion entries than current consent.", "00099");

    /**
     * Used for a PAP type that is not valid here. The data-access descriptors have their own
     * PAPTypeMappingException for failures while mapping the type.
     */
    public static final SExceptionInfo InvalidPAPType = new SExceptionInfoPAP("Invalid PAP type.", "00100");
    public static final SExceptionInfo UnableToReadSubmitConsentIssueRSTR = new SExceptionInfoPAP ("Exception while try to read SubmitConsent Issue RSTR.", "00101");
    
    public static final SExceptionInfo UnableToGetIsReOptInFromRST = new SExceptionInfoPAP ("Unable to get the IsReOptIn from the RST", "00102");

    /**
     * A generic message for internal failures. The last two entries report a missing
     * PolicyCombiningAlgorithm and OpenSAML not being bootstrapped, and 00105 is the highest code
     * used in this class.
     */
    public static final SExceptionInfo InternalError = new SExceptionInfoPAP ("Internal Error", "00103");
    public static final SExceptionInfo NoPolicyCombiningAlgorithm = new SExceptionInfoPAP("No PolicyCombiningAlgorithm was passed", "00104");
    public static final SExceptionInfo OpenSamlNotBootstraped = new SExceptionInfoPAP("OpenSAML may not be bootstrapped", "00105");

    // Calling this forces static initialization of the constants above.
    public static void init() {}
}

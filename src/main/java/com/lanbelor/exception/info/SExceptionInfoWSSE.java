/*
 * Defines a fixed catalogue of error descriptors for WS-Security, SAML assertion and JWT token
 * handling. Each descriptor is a public static final instance created once, in declaration order,
 * when the class is initialized. Every entry pairs a fault side (client or server), a flag for
 * whether it may be returned externally, a log level, a message and a code, and the constructor
 * attaches the WSSE prefix to all of them. The eight entries whose code is a wsse: qualified name
 * are marked externally returnable, and every four-digit numbered entry is marked not returnable.
 * Callers use the constants directly, and the empty static init() only forces class
 * initialization, so all constants exist from the moment it is called.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

/**
 * The class is final and its only constructor is private, so the constants declared below are the
 * only instances there can ever be. Other code cannot add entries by subclassing or by
 * construction, so a new error condition has to be added here as another field.
 */
public final class SExceptionInfoWSSE extends SExceptionInfo{
	
	// WSSE	
	public static final SExceptionInfoWSSE WSSE_UnsupportedSecurityToken      = new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.YES, STLLevel.ERROR, "An unsupported token was provided",        "wsse:UnsupportedSecurityToken");
	/**
	 * Like the entry above it, this one uses the qualified wsse: name itself as the code instead
	 * of a number. Because it is marked ExternalReturnable.YES, editing this string changes a
	 * value that is allowed to leave the service.
	 */
	public static final SExceptionInfoWSSE WSSE_UnsupportedAlgorithm           = new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.YES, STLLevel.ERROR, "An unsupported signature or encryption algorithm was used", "wsse:UnsupportedAlgorithm");
	/**
	 * This is the only one of the eight wsse: entries classed as a SERVER fault; the other seven
	 * pass ClientServerFault.CLIENT. Change the side here only if problems in the Security header
	 * should be blamed on the client.
	 */
	public static final SExceptionInfoWSSE WSSE_InvalidSecurity                = new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.YES, STLLevel.ERROR, "An error was discovered processing the 'wsse:Security' header", "wsse:InvalidSecurity");
	/**
	 * Use this when the token itself is malformed or unacceptable; use UnsupportedSecurityToken
	 * above when the token type is one that is not handled at all.
	 */
	public static final SExceptionInfoWSSE WSSE_InvalidSecurityToken           = new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.YES, STLLevel.ERROR, "An invalid security token was provided", "wsse:InvalidSecurityToken");
	public static final SExceptionInfoWSSE WSSE_FailedAuthentication           = new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.YES, STLLevel.ERROR, "The security token could not be authenticated or authorized", "wsse:FailedAuthentication");
	/**
	 * This covers both a failed signature check and a failed decryption under one code, so a
	 * caller cannot tell the two apart from this descriptor alone.
	 */
	public static final SExceptionInfoWSSE WSSE_FailedCheck                    = new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.YES, STLLevel.ERROR, "The signature or decryption was invalid", "wsse:FailedCheck");
	public static final SExceptionInfoWSSE WSSE_SecurityTokenUnavailable       = new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.YES, STLLevel.ERROR, "Referenced security token could not be retrieved", "wsse:SecurityTokenUnavailable");
	/**
	 * This is the last externally returnable entry. Every constant below passes
	 * ExternalReturnable.NO, so the numbered codes stay internal unless their flag is changed.
	 */
	public static final SExceptionInfoWSSE WSSE_MessageExpired                 = new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.YES, STLLevel.ERROR, "The message has expired", "wsse:MessageExpired");
	
	/**
	 * The numbered entries start here and are declared with the base type SExceptionInfo instead
	 * of SExceptionInfoWSSE. Callers therefore see only the superclass API for them, although the
	 * object at run time is still this subclass. The codes are zero-padded four-digit strings, and
	 * the constructor below combines each one with ExceptionPrefix.WSSE.
	 */
	public static final SExceptionInfo SAMLAssertionContainerIsNull    = new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "The SAML assertion container is null",   "0001");
	public static final SExceptionInfo UnableToCreateAssertionFromElement    = new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "Unable to create the SAML2 Assertion Object from DOM Element",   "0002");
	public static final SExceptionInfo UnableToCreateElementFromAssertion    = new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "Unable to create the SAML2 DOM Element from the Assertion Object",   "0003");
	/**
	 * This entry is paired with 0005 below. It is for rebuilding the object when the element is
	 * also null, and 0005 is for the reverse case, so both mean that neither representation is
	 * left to rebuild from.
	 */
	public static final SExceptionInfo UnableToResetWrappedAssertinObjectElementIsNull    = new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "Unable to reset wrapped assertion object because element representation is also null",   "0004");
	public static final SExceptionInfo UnableToResetWrappedAssertinElementObjectIsNull    = new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "Unable to reset wrapped assertion DOM element because assertion object representation is also null",   "0005");
	/**
	 * Use this for a missing assertion of the required type on receipt. Its delegation counterpart
	 * is 0054 further down, so choose between them by the path that failed.
	 */
	public static final SExceptionInfo SpecificAssertionNotFound    = new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "A specific type of assertion could not be found",   "0006");
	/**
	 * This is the opposite of 0006. Together they cover the zero and the more-than-one outcomes of
	 * a lookup that expects exactly one assertion of a type.
	 */
	public static final SExceptionInfo MultipleAssertionsWithSameTypeFound              = new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "Multiple assertions with same type found",   "0007");
	public static final SExceptionInfo UnableToFilterToIdentifyAssertion			    = new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "Unable to filter to identify the received assertion",   "0008");
	public static final SExceptionInfo UnableToIdentifyTheTypeOfTheAssertion            = new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "Unable to identify the type of the assertion",   "0009");
	/**
	 * This reports both representations missing at once. Use it instead of 0011 or 0012, which
	 * each name only one missing side.
	 */
	public static final SExceptionInfo AssertionObjectAndElementAreNull    				= new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "Assertion object and assertion element are null",   "0010");
	public static final SExceptionInfo AssertionObjectIsNull    						= new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "Assertion object is null",   "0011");
	public static final SExceptionInfo AssertionElementIsNull    						= new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "Assertion element is null",   "0012");
	/**
	 * Count limits come in pairs. 0013 and 0030 bound the assertions received, and 0060 and 0061
	 * bound the assertions to delegate. All four are CLIENT faults, so a count outside its range
	 * is blamed on the sender.
	 */
	public static final SExceptionInfo MaximumNumberOfAllowedAssertionsExceeded    		= new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.ERROR, "Maximum number of allowed assertions are exceeded",   "0013");
	public static final SExceptionInfo AssertionIDIsNull    							= new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.ERROR, "The ID of the assertion is null",   "0014");
	/**
	 * The attribute lookups split into separate codes: 0015 for a missing attribute, 0016 for an
	 * attribute that cannot be read, and 0017 for more than one attribute where one was expected.
	 */
	public static final SExceptionInfo RequiredSAMLAttributeNotFound    				= new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.ERROR, "Required SAML attribute not found",   "0015");
	public static final SExceptionInfo UnableToReadSAMLAttributeFromAssertion 			= new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.ERROR, "Unable to read SAML attribute from the assertion",   "0016");
	public static final SExceptionInfo MultipleSAMLAttributesFound 						= new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.ERROR, "Multiple SAML attributes found",   "0017");				
	/**
	 * There is one entry for each expected attribute format: URI here, then STRING and DATE_TIME.
	 * These are CLIENT faults because the received value has the wrong form.
	 */
	public static final SExceptionInfo SAMLAttributeNotOfUriType 						= new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.ERROR, "The attribute is not in URI format",   "0018");
	public static final SExceptionInfo SAMLAttributeNotOfStringType 					= new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.ERROR, "The attribute is not in STRING format",   "0019");
	public static final SExceptionInfo SAMLAttributeNotOfDateTimeType 					= new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.ERROR, "The attribute is not in DATE_TIME format",   "0020");
	/**
	 * Unlike the format entries above, this one and 0026 report a data type the reading code does
	 * not handle, so they are SERVER faults.
	 */
	public static final SExceptionInfo SAMLDataTypeNotSupported			 				= new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "SAML DataType not supported",   "0021");
	public static final SExceptionInfo NOSAMLResponseGiven	 							= new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "NO SAML response given",   "0022");
	/**
	 * Code 0023 is not defined in this class, and the numbering goes on from 0024 here.
	 */
	public static final SExceptionInfo UnknownSpecificSAMLStringAttribute 				= new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "Unknown specific SAML string attribute",   "0024");
	public static final SExceptionInfo GeneralSAMLAssertionValidationError 				= new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "General SAML assertion validation error",   "0025");
	public static final SExceptionInfo UnknownSAMLReadAttributeDataType 				= new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "Unknown SAML attribute data type for reader",   "0026");
	/**
	 * This one has no assertion to work on at all. The next two entries describe an assertion that
	 * exists but was not validated (0028) or failed validation (0029).
	 */
	public static final SExceptionInfo NOAssertionAvailableToValidate 					= new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "NO assertion is available to validate",   "0027");
	/**
	 * This message matches 0071 further down, but this entry is a SERVER fault and 0071 is a
	 * CLIENT fault. Pick between them by which side the failure should be blamed on.
	 */
	public static final SExceptionInfo SAMLAssertionWasNotValidated						= new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "The SAML assertion was not validated",   "0028");
	/**
	 * This message matches 0072, with the same SERVER versus CLIENT split as 0028 and 0071.
	 */
	public static final SExceptionInfo SAMLAssertionIsNotValid							= new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "The SAML assertion is not valid",   "0029");
	public static final SExceptionInfo MinimumNumberOfRequiredAssertionsUndershot				= new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.ERROR, "Minimum number of required assertions undershot",   "0030");
	/**
	 * This entry and 0032 cover the two ways a single Security header is not found: more than one,
	 * or none. Both are blamed on the client.
	 */
	public static final SExceptionInfo MultipleSecurityHeadersFound				= new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.ERROR, "Multiple security headers found",   "0031");
	public static final SExceptionInfo NOSecurityHeaderFoundInTheSoapHeader				= new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.ERROR, "NO security header found in the SOAP header",   "0032");
	public static final SExceptionInfo AssertionForValidationIsCanceled					= new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.ERROR, "The received assertion for validation is a canceled/invalidated assertion",   "0033");
	/**
	 * Turning a base64 SAMLResponse into an object has its own code at each stage the messages
	 * name: 0034 for decoding, 0035 for building the DOM element, 0036 for building the SAML
	 * object, and 0037 for a result of the wrong type.
	 */
	public static final SExceptionInfo UnableToDecodeBase64SAMLResponseElement			= new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.ERROR, "Unable to decode base 64 SAMLResponse element",   "0034");
	public static final SExceptionInfo UnableToCreateDOMElementFromBase64SAMLResponse			= new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.ERROR, "Unable to create DOM element from base 64 SAMLResponse",   "0035");
	public static final SExceptionInfo UnableToCreateSAMLObjectFromElement						= new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.ERROR, "Unable to create SAML object from element",   "0036");
	public static final SExceptionInfo ReceivedSAMLObjectOfWrongType 							= new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.ERROR, "Received SAML object of wrong type",   "0037");
	public static final SExceptionInfo UnableToDecryptAssertion 								= new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.ERROR, "Unable to decrypt assertion",   "0038");
	public static final SExceptionInfo X509SubjectContainsNoUID 								= new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.ERROR, "X509Subject contains no UID",   "0039");
	/**
	 * This entry and 0041 check the subject one level apart: first the subject, then its name ID.
	 * They are SERVER faults, unlike the CLIENT fault 0039 above for a missing UID in the X509
	 * subject.
	 */
	public static final SExceptionInfo SAMLAssertionSubjectIsNull 								= new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "The subject of the SAML assertion is null",   "0040");
	public static final SExceptionInfo SAMLAssertionSubjectNameIDIsNull 						= new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "The subject name ID of the SAML assertion is null",   "0041");
	public static final SExceptionInfo UnableToCreateBase64StringFromSAMLAssertionElement 		= new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "Unable to create base 64 string from SAML assertion Element",   "0042");
	public static final SExceptionInfo UnableToResolveTheAssertionForTheGivenID 				= new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "Unable to resolve the assertion for the given ID",   "0043");
	public static final SExceptionInfo ReferenceTargetNotInstanceOfAssertionOrReference= new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "The reference target is not instanceof Assertion or SecurityTokenReference",   "0044");
	public static final SExceptionInfo InvalidSecurityTokenException					 	  	= new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "The security token is invalid",   "0045");
	/**
	 * A detected replay is classed as a SERVER fault here, unlike the CLIENT-side
	 * wsse:MessageExpired entry above.
	 */
	public static final SExceptionInfo RequestIsAReplayException  					 			= new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "The request is a replay",   "0046");
	/**
	 * Expiry and not-yet-valid have separate codes, so the two failures of the time window can be
	 * told apart in the log.
	 */
	public static final SExceptionInfo SAMLAssertionExpiredException 	 			    	= new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "The SAML assertion is expired",   "0047");
	public static final SExceptionInfo SAMLAssertionNotYetValidException 		 		    = new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "The SAML assertion is not yet valid",   "0048");
	/**
	 * Use this for a condition the validation cannot recognise; 0052 is the general failure while
	 * validating conditions that were recognised.
	 */
	public static final SExceptionInfo UnknownConditionsException  			 				= new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "The condition is unknown and cannot be validated",   "0049");
	public static final SExceptionInfo AudienceRestrictionException  			 			= new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "The audience restriction is not valid",   "0050");	
	public static final SExceptionInfo UnableToFindACertificateInTheTruststoreException		= new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "Unable to find a certificate in the truststore",   "0051");
	public static final SExceptionInfo SAMLConditionsException										= new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "Error while validating the conditions",   "0052");
	/**
	 * This is the delegation counterpart of 0001. Its message says it applies when delegation is
	 * configured as mandatory, so an optional delegation without a container does not point to
	 * this code.
	 */
	public static final SExceptionInfo SAMLAssertionContainerIsNullUnableToDelegateAssertion								= new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "The SAML assertion container is null but a mandatory assertion delegation is configured",   "0053");
	public static final SExceptionInfo SpecificAssertionNotFoundForDelegation								= new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "A specific type of assertion could not be found for delegation",   "0054");
	/**
	 * The three values-resolver entries report a null at successive levels: the whole map (0055),
	 * the resolver for one key (0056), and the value that resolver gives for the key (0057).
	 */
	public static final SExceptionInfo ValuesResolverMapOfWrappedAssertionIsNUll								= new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "The values resolver MAP of the wrapped SAML assertion is null",   "0055");
	public static final SExceptionInfo ValuesResolverForKeyIsNullInWrappedAssertion								= new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "The values resolver for a key is null in the wrapped assertion",   "0056");
	public static final SExceptionInfo ValuesResolverValueForKeyIsNullInWrappedAssertion								= new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "The values resolver value for a key is null in the wrapped assertion",   "0057");
	/**
	 * This entry and 0059 are the zero and many outcomes of a general assertion search. 0006 and
	 * 0007 above are the same two outcomes for a search by a specific type.
	 */
	public static final SExceptionInfo NOSamlAssertionFound										  	= new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "NO SAML assertion found",   "0058");
	public static final SExceptionInfo MultipleSAMLAssertionsFound										  	= new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "Multiple SAML assertions found",   "0059");
	public static final SExceptionInfo MinimumNumberOfRequiredAssertionsToDelegateUndershot		  	= new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.ERROR, "Minimum number of required assertions to delegate undershot",   "0060");
	public static final SExceptionInfo MaximumNumberOfAllowedAssertionsToDelegateExceeded		  	= new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.ERROR, "Maximum number of allowed assertions to delegate are exceeded",   "0061");	
	/**
	 * Delegation has two preconditions with their own codes: the assertion must have been
	 * validated (0062) and must have come from the STS (0063).
	 */
	public static final SExceptionInfo AssertionForDelegationIsNotValidated		 		 	= new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "Assertion for delegation is not validated",   "0062");
	public static final SExceptionInfo AssertionForDelegationIsNotReceivedFromSTS		 	= new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "Assertion for delegation is not received from STS",   "0063");	
	public static final SExceptionInfo UnableToReadPolicyStatement 								 	= new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.ERROR, "Unable to read policy statement",   "0064");
	/**
	 * This reports a renewal request that comes too early. It is classed as a SERVER fault even
	 * though the request timing is set by the caller.
	 */
	public static final SExceptionInfo TooEarlyToRenewAssertion 								 	= new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "Too early to renew assertion",   "0065");
	/**
	 * The two structural checks here reject a Security header whose parent is not the SOAP header
	 * (0066), and an assertion under an unexpected parent element (0067). Both blame the sender.
	 */
	public static final SExceptionInfo SecurityHeaderNotParentOfSoapHeader 							= new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.ERROR, "The parent element of the detected security header is not the soap header",   "0066");	
	public static final SExceptionInfo WrongAssertionParentElement 									= new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.ERROR, "The parent element of the detected security assertion is not the expected",   "0067");
	public static final SExceptionInfo ReceivedUnexpectedAssertionForValidation 					= new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "Received an unexpected type of SAML assertion for validation",   "0068");
	/**
	 * 0069 and 0070 report counts of validated assertions that fall short, the first per check and
	 * the second over the total.
	 */
	public static final SExceptionInfo NumberOfAssertionsValidatedNotSatisfied 						= new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.ERROR, "Number of assertions validated not satisfied",   "0069");
	public static final SExceptionInfo NumberOfTotalAssertionsValidatedNotSatisfied 				= new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.ERROR, "Number of total assertions validated not satisfied",   "0070");	
	public static final SExceptionInfo AssertionNotValidated 										= new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.ERROR, "Assertion not validated",   "0071");	
	public static final SExceptionInfo AssertionNotValid 											= new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.ERROR, "Assertion not valid",   "0072");	
	/**
	 * Signature checks fail at the first missing link in the chain: no signature (0073), then no
	 * KeyInfo in it (0074), then no credentials usable for validation in that KeyInfo (0075).
	 */
	public static final SExceptionInfo NOSignatureFoundInAssertion 									= new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.ERROR, "no signature found in SAML Assertion",   "0073");	
	public static final SExceptionInfo NOKeyInfoFoundSignatureOfAssertion 							= new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.ERROR, "no key info found in signature of SAML Assertion",   "0074");	
	public static final SExceptionInfo NOValidatingCredentialsFoundInKeyInfo 						= new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.ERROR, "no validation credentials found in key info",   "0075");	
	public static final SExceptionInfo UnableToGetXSPA_ORG_ID 										= new SExceptionInfoWSSE(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.ERROR, "Unable to read XSPA OrganizationID",   "0076");	
	/**
	 * 0077 is the highest code in use, so a new entry would take 0078. Like every numbered entry,
	 * it passes ExternalReturnable.NO unless it is meant to leave the service.
	 */
	public static final SExceptionInfo JWTTokenContainerIsNull    = new SExceptionInfoWSSE(ClientServerFault.SERVER, ExternalReturnable.NO, STLLevel.ERROR, "The JWT token container is null",   "0077");	
	
	/**
	 * The parameters arrive in the order fault, returnable, level, message, code, but they go to
	 * the superclass as level, message, prefix, code, fault, returnable. The prefix is fixed to
	 * WSSE here, so no entry can choose another.
	 */
	private SExceptionInfoWSSE(ClientServerFault clientServerFault, ExternalReturnable externReturnable, STLLevel stlLevel, String exceptionInfo, String exceptionCode) {	
		// exceptionInfo and exceptionCode are both String, so swapping them would still compile
		// while storing the message text as the code. Check the positions against the superclass
		// signature when editing this call.
		super(stlLevel, exceptionInfo, ExceptionPrefix.WSSE, exceptionCode, clientServerFault, externReturnable);				
	}

	/**
	 * initialization trigger for the static exception infos of this class
	 */
	public static void init() {}
}

/*
 * Builds a fixed set of error descriptors for the STS area. Each public static final field holds
 * one SExceptionInfo, created once when the class is initialized, from a log level, a message text
 * and a code string. Both constructors insert ExceptionPrefix.STS themselves, so no entry passes a
 * prefix. All but one entry use the public three-argument constructor. NO_MOBILENUMBER_BPPC is the
 * exception and goes through the private constructor to also set a client/server fault and an
 * external-returnable flag. Every entry uses STLLevel.ERROR, and the empty init method lets a
 * caller force all fields to be built at a chosen moment.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

/**
 * The subclass declares no fields of its own and overrides nothing. It exists to fix the prefix to
 * ExceptionPrefix.STS in both constructors and to hold the constants, which are typed as the
 * superclass SExceptionInfo.
 */
public class SExceptionInfoSTS extends SExceptionInfo
	{

		/**
		 * Constructor for ordinary entries. It passes no fault or returnable setting, so these
		 * entries get whatever the superclass four-argument constructor uses for them.
		 */
		public SExceptionInfoSTS(STLLevel aLevel,
								 String aBaseText,
								 String aErrorCode)
			{
				// The superclass expects level, text, prefix, code, so the prefix sits between the
				// two Strings. If aBaseText and aErrorCode were swapped, the code would still
				// compile because both are String, but every entry would be mislabelled.
				super(aLevel,
					  aBaseText,
					  ExceptionPrefix.STS,
					  aErrorCode);
			}

		/**
		 * Because this constructor is private, only fields declared in this class can set
		 * ClientServerFault and ExternalReturnable. Its parameter order puts the fault and
		 * returnable flags first, before the level.
		 */
		private SExceptionInfoSTS(SExceptionInfo.ClientServerFault aClientServerFault,
								  SExceptionInfo.ExternalReturnable aExternRet,
							 	  STLLevel aLevel,
							 	  String aBaseText,
							 	  String aErrorCode)
			{
				// The superclass takes the fault and returnable flags last, after the code, which
				// is the reverse of this constructor's own parameter order. Keep the mapping
				// straight when editing, since the compiler cannot catch mixed-up String
				// arguments.
				super(aLevel,
					  aBaseText,
					  ExceptionPrefix.STS,
					  aErrorCode,
					  aClientServerFault,
					  aExternRet);
			}


		/**
		 * Numeric codes are five-digit, zero-padded strings such as "00001", kept as String so the
		 * leading zeros survive. Each numeric code in this class appears on exactly one field, and
		 * fields are constructed in declaration order during class initialization.
		 */
		public static final SExceptionInfo	UnableToSetAuthInstant = new SExceptionInfoSTS(STLLevel.ERROR,
																						   "Unable to set AuthInstant",
																						   "00001");
		public static final SExceptionInfo	UnableToCreateAssertionFromContext = new SExceptionInfoSTS(STLLevel.ERROR,
																						   			   "Unable to create assertion from context",
																						   			   "00002");
		/**
		 * Entries 00003 and 00006 to 00008 cover failures while looking up SAML attribute values.
		 * 00006 reports a null value inside the resource container, while 00007 reports that the
		 * container value itself is null.
		 */
		public static final SExceptionInfo	ConfiguredSAMLAttributeValueIsNullForAttribute = new SExceptionInfoSTS(STLLevel.ERROR,
																										 		   "Configured SAML attribute value is null for attribute",
																									 			   "00003");
		/**
		 * 00004 and 00005 are a mirrored pair. Each message names the method that should have been
		 * called: resolveValueList on a list resolver here, and resolveValue on a single-value
		 * resolver in 00005.
		 */
		public static final SExceptionInfo	SingleValueRequestedFromListResolver = new SExceptionInfoSTS(STLLevel.ERROR,
																										 "Single value requested from list resolver - resolveValueList should be called not resolveValue",
																										 "00004");
		public static final SExceptionInfo	MultiValueRequestedFromSingleValueResolver = new SExceptionInfoSTS(STLLevel.ERROR,
																											   "Multi value requested from single value resolver - resolveValue should be called not resolveValueList",
																											   "00005");
		public static final SExceptionInfo	SAMLAttributeValueResourceContainerIsNull = new SExceptionInfoSTS(STLLevel.ERROR,
																										   	  "Value in SAML resource container is null",
																										  	  "00006");
		public static final SExceptionInfo	SAMLAttributeResourceContainerValueIsNull = new SExceptionInfoSTS(STLLevel.ERROR,
																										   	  "SAML attribute resource container value is null",
																										   	  "00007");
		public static final SExceptionInfo	RequestedSAMLAttributeResourceNotFound = new SExceptionInfoSTS(STLLevel.ERROR,
																							   			   "Requested SAML attribute resource not found",
																							   			   "00008");
		/**
		 * 00009 to 00013 report, per their texts, failed checks on the requested created and
		 * expires times. They cover: created too far in the future, created too far in the past,
		 * expires before now, expires before created, and a created-to-expires span longer than
		 * the maximum lifetime.
		 */
		public static final SExceptionInfo	SuggestedCreatedTimeIsOutsideOfFutureTimeDrift = new SExceptionInfoSTS(STLLevel.ERROR,
																						   			   			   "The suggested created DateTime of the RST is outside of the allowed time drift to the future",
																						   			   			   "00009");
		public static final SExceptionInfo	SuggestedCreatedTimeIsOutsideOfPastTimeDrift = new SExceptionInfoSTS(STLLevel.ERROR,
																						   			   			 "The suggested created DateTime of the RST is outside of the allowed time drift to the past",
																						   			   			 "00010");
		public static final SExceptionInfo	SuggestedExpiresIsSmallerNow = new SExceptionInfoSTS(STLLevel.ERROR,
																						   			  "The suggested expires DateTime is smaller than the actual DateTime",
																						   			  "00011");
		public static final SExceptionInfo	SuggestedExpiresIsSmallerCreated = new SExceptionInfoSTS(STLLevel.ERROR,
																						   			 "The suggested expires DateTime is smaller than the suggested created DateTime",
																						   			 "00012");
		public static final SExceptionInfo	MaxAllowedLifeTimeExceeded = new SExceptionInfoSTS(STLLevel.ERROR,
																						   			"The suggested created and expires DateTime exceed the maximum allowed lifeTime of the assertion",
																						   			"00013");
		/**
		 * Numbering jumps here from 00013 to 00017, and no field in this class carries 00014,
		 * 00015 or 00016.
		 */
		public static final SExceptionInfo	NOCertificateFoundForTokenIssuerCfg = new SExceptionInfoSTS(STLLevel.ERROR,
																									  	"NO certificate found for token issuer cfg",
																									  	"00017");
		/**
		 * The field name mentions the SSL config, while the message text speaks of loading a
		 * certificate. Callers and logs see the text, not the field name.
		 */
		public static final SExceptionInfo	UnableToLoadSSLConfigForTokenIssuer = new SExceptionInfoSTS(STLLevel.ERROR,
																									  	"Unable to load certificate for token issuer cfg",
																									  	"00018");
		public static final SExceptionInfo	UnableToGetRequestedRoleFromRST = new SExceptionInfoSTS(STLLevel.ERROR,
																									"Unable to get the requested role from the RST",
																									"00019");
		/**
		 * 00020 and 00021 keep apart two GDA Index failures: a null client, and a query that came
		 * back with a null response.
		 */
		public static final SExceptionInfo	GDAIndexClientIsNull = new SExceptionInfoSTS(STLLevel.ERROR,
																						 "The GDA Index client is null",
																						 "00020");
		public static final SExceptionInfo	GDAIndexRspIsNull = new SExceptionInfoSTS(STLLevel.ERROR,
																					  "The GDA Index response for the query is null",
																					  "00021");
		public static final SExceptionInfo	RequestedRoleIsNull = new SExceptionInfoSTS(STLLevel.ERROR,
																						 	 "Requested role is null",
																						 	 "00022");
		/**
		 * From here, issue-RST failures come in pairs per assertion kind: one entry for creating
		 * the RST and one for processing it through the SOAP client. The pairs are HCP
		 * 00023/00024, Service 00033/00030, User I 00032/00031, User II 00034/00035, Treatment
		 * 00036/00037, Mandate I 00038/00039, Mandate II 00040/00041, generic treatment
		 * 00067/00070 and generic 00091/00090.
		 */
		public static final SExceptionInfo	UnableToCreateIssueHCPRST = new SExceptionInfoSTS(STLLevel.ERROR,
																							  "Unable to create issue HCP assertion RST",
																							  "00023");
		public static final SExceptionInfo	UnableToProcessIssueHCPIssueRSTViaSOAPClient = new SExceptionInfoSTS(STLLevel.ERROR,
																											 	 "Unable to process issue HCP assertion - issue RST via the SOAP client",
																											 	 "00024");
		/**
		 * This name differs from NOAssertionReceivedInTheRST (00080) only by the trailing R. This
		 * one (00025) is about the RSTR response message, while 00080 is about the incoming
		 * request security token.
		 */
		public static final SExceptionInfo	NOAssertionReceivedInTheRSTR = new SExceptionInfoSTS(STLLevel.ERROR,
																							 		 "NO assertion was received in the WST RSTR message",
																							 		 "00025");
		/**
		 * On the request side, 00026 covers more than one assertion in the request security token
		 * and 00080 covers none.
		 */
		public static final SExceptionInfo	MultipleAssertionReceivedInTheRST = new SExceptionInfoSTS(STLLevel.ERROR,
																							 		 "multiple assertions received in the WST request security token",
																							 		 "00026");
		/**
		 * 00027 and 00029 cover zero and more than one request security token response inside the
		 * RSTR. 00028 covers a single response that holds no assertion.
		 */
		public static final SExceptionInfo	NORequestSecurityTokenResponseReceivedInRSTR = new SExceptionInfoSTS(STLLevel.ERROR,
																													 "NO request security token response was received in the WST RSTR message",
																													 "00027");

		public static final SExceptionInfo	NOAssertionReceivedInRequestSecurityTokenResponse = new SExceptionInfoSTS(STLLevel.ERROR,
																													  "NO assertion received in request security token response",
																													  "00028");

		public static final SExceptionInfo	MultipleRequestSecurityTokenResponsesReceivedInRSTR = new SExceptionInfoSTS(STLLevel.ERROR,
																													  "Multiple request security token responses received in RSTR",
																													  "00029");
		public static final SExceptionInfo	UnableToProcessIssueServiceIssueRSTViaSOAPClient = new SExceptionInfoSTS(STLLevel.ERROR,
																										     			 "Unable to process issue SERVICE assertion - issue RST via the SOAP client",
																										     			 "00030");
		public static final SExceptionInfo	UnableToProcessIssueUser1IssueRSTViaSOAPClient = new SExceptionInfoSTS(STLLevel.ERROR,
																										     	   "Unable to process issue USER I assertion - issue RST via the SOAP client",
																										     	   "00031");
		public static final SExceptionInfo	UnableToCreateIssueUser1RST = new SExceptionInfoSTS(STLLevel.ERROR,
																								"Unable to create issue User I assertion RST",
																								"00032");
		public static final SExceptionInfo	UnableToCreateIssueServiceRST = new SExceptionInfoSTS(STLLevel.ERROR,
																							  	  "Unable to create issue Service assertion RST",
																							  	  "00033");
		public static final SExceptionInfo	UnableToCreateIssueUser2RST = new SExceptionInfoSTS(STLLevel.ERROR,
																								"Unable to create issue User II assertion RST",
																								"00034");
		public static final SExceptionInfo	UnableToProcessIssueUser2IssueRSTViaSOAPClient = new SExceptionInfoSTS(STLLevel.ERROR,
																										     	   "Unable to process issue USER II assertion - issue RST via the SOAP client",
																										     	   "00035");
		public static final SExceptionInfo	UnableToCreateIssueTreatmentRST = new SExceptionInfoSTS(STLLevel.ERROR,
																								"Unable to create issue Treatment assertion RST",
																								"00036");
		public static final SExceptionInfo	UnableToProcessIssueTreatmentIssueRSTViaSOAPClient = new SExceptionInfoSTS(STLLevel.ERROR,
																										     	   		"Unable to process issue Treatment assertion - issue RST via the SOAP client",
																										     	   		"00037");
		public static final SExceptionInfo	UnableToCreateIssueMandate1RST = new SExceptionInfoSTS(STLLevel.ERROR,
																								"Unable to create issue Mandate I assertion RST",
																								"00038");
		public static final SExceptionInfo	UnableToProcessIssueMandate1IssueRSTViaSOAPClient = new SExceptionInfoSTS(STLLevel.ERROR,
																										     	   		  "Unable to process issue Mandate I assertion - issue RST via the SOAP client",
																										     	   		  "00039");
		public static final SExceptionInfo	UnableToCreateIssueMandate2RST = new SExceptionInfoSTS(STLLevel.ERROR,
																								   "Unable to create issue Mandate II assertion RST",
																								   "00040");
		public static final SExceptionInfo	UnableToProcessIssueMandate2IssueRSTViaSOAPClient = new SExceptionInfoSTS(STLLevel.ERROR,
																										     	   		  "Unable to process issue Mandate II assertion - issue RST via the SOAP client",
																										     	   		  "00041");
		/**
		 * 00042 is a configuration consistency error: the token issuer has a delegation name ID
		 * configured but no delegation confirmation method.
		 */
		public static final SExceptionInfo	DelegationNameIDConfiguredForTokenIssuerButNoDelegationConfMethodConfigured = new SExceptionInfoSTS(STLLevel.ERROR,
																																				"The delegation name ID is configured for the token issuer but no Delegation confirmation method configured",
																										     	   		  													"00042");
		/**
		 * The cancel operation has the same create-then-send split as the issue entries: 00043 for
		 * building the cancel RST and 00044 for processing it through the SOAP client.
		 */
		public static final SExceptionInfo	UnableToCreateCancelAssertionRST = new SExceptionInfoSTS(STLLevel.ERROR,
																									 "Unable to create cancel assertion RST",
																									 "00043");
		public static final SExceptionInfo	UnableToProcessCancelAssertoinRSTViaSOAPClient = new SExceptionInfoSTS(STLLevel.ERROR,
																										     	   "Unable to process cancel assertion RST via the SOAP client",
																										     	   "00044");
		/**
		 * Per its text, 00045 is raised when an assertion validation handler is expected among the
		 * handlers already executed but none is found.
		 */
		public static final SExceptionInfo	NOAssertionValidationHandlerFoundInExecutedHandlers = new SExceptionInfoSTS(STLLevel.ERROR,
																										     	   		"No assertion validation handler found in executed handlers",
																										     	   		"00045");
		/**
		 * Per its text, 00046 is raised when the service attached to a transaction instance is not
		 * a SecurityTokenService.
		 */
		public static final SExceptionInfo	ServiceOfTransactionInstanceNOTInstanceofSTS = new SExceptionInfoSTS(STLLevel.ERROR,
																									 			 "Service of transaction instance NOT instanceof SecurityTokenService",
																										     	 "00046");
		public static final SExceptionInfo	DeleteDaemonCanNotGetDatasourceService = new SExceptionInfoSTS(STLLevel.ERROR,
																									 			 "Delete daemon cannot get datasource config",
																										     	 "00047");
		/**
		 * 00048 covers a configuration string that could not be turned into a date.
		 */
		public static final SExceptionInfo	UnableToCreateDateFromGivenConfigString = new SExceptionInfoSTS(STLLevel.ERROR,
																									 			   "Unable to create date from given config string",
																										     	   "00048");
		/**
		 * The text names cancel and renew as examples of operations with a reference target. For
		 * such operations, the assertion found through the reference must equal the assertion
		 * carried in the WSSE header.
		 */
		public static final SExceptionInfo	AssertionFromReferenceTargetNotEqualWSSEHeaderAssertion = new SExceptionInfoSTS(STLLevel.ERROR,
																									 			   				"The assertion from the reference target (cancel, renew, etc) does not equal to the assertion in the WSSE header",
																										     	   				"00049");
		/**
		 * 00050 covers a null PIX client. 00088 later covers a PIX answer with more than one
		 * identifier for the same community.
		 */
		public static final SExceptionInfo	PixClientIsNull = new SExceptionInfoSTS(STLLevel.ERROR,
																						  "The PIX client is null",
																						  "00050");
		/**
		 * These two fields use upper snake case, unlike most names here, so refer to them exactly
		 * as DTODS_TRS_IS_NULL and DTODS_PAP_IS_NULL.
		 */
		public static final SExceptionInfo	DTODS_TRS_IS_NULL = new SExceptionInfoSTS(STLLevel.ERROR,
																					  	  "The TRS DTO datasource for the STS service is null",
																					  	  "00051");
		public static final SExceptionInfo	DTODS_PAP_IS_NULL = new SExceptionInfoSTS(STLLevel.ERROR,
																					  	  "The PAP DTO datasource for the STS service is null",
																					  	  "00052");
		public static final SExceptionInfo	UnableToPerformThreadedProcessing = new SExceptionInfoSTS(STLLevel.ERROR,
																					     	   			  "Unable to perform threaded processing",
																					     	   			  "00053");
		public static final SExceptionInfo	TokenIssuerInstanceMapIsNull = new SExceptionInfoSTS(STLLevel.ERROR,
																									 "Token issuer instance map is null",
																									 "00054");
		/**
		 * 00055 is the token-issuer counterpart of 00007, and 00064 is the token-issuer
		 * counterpart of 00065. In each pair, one entry is scoped to the token issuer container
		 * and the other to the general SAML attribute resource container.
		 */
		public static final SExceptionInfo	TokenIssuerSAMLAttributeResourceContainerValueIsNull = new SExceptionInfoSTS(STLLevel.ERROR,
																									 	 					 "Token issuer SAML attribute resource container value is null",
																									 	 					 "00055");
		/**
		 * 00056 to 00062 follow a null-value versus not-readable-from-RST pattern. The pairs are
		 * patient ID 00057/00059, calling service 00058/00060 and calling facade 00061/00062, and
		 * action repeats it later as 00074/00075.
		 */
		public static final SExceptionInfo	CommunityEndpointIsNull = new SExceptionInfoSTS(STLLevel.ERROR,
																							"Community endpoint is null",
																					   		"00056");
		public static final SExceptionInfo	PatientIDIsNull = new SExceptionInfoSTS(STLLevel.ERROR,
																					"Patient ID is null",
																					"00057");
		public static final SExceptionInfo	CallingServiceIsNull = new SExceptionInfoSTS(STLLevel.ERROR,
																						 "Calling service is null",
																					 	 "00058");
		public static final SExceptionInfo	UnableToGetPatientIDFromRST = new SExceptionInfoSTS(STLLevel.ERROR,
																									"Unable to get patient ID from the RST",
																									"00059");
		public static final SExceptionInfo	UnableToGetCallingServiceFromRST = new SExceptionInfoSTS(STLLevel.ERROR,
																									 "Unable to get calling service from the RST",
																									 "00060");
		public static final SExceptionInfo	CallingFacadeIsNull = new SExceptionInfoSTS(STLLevel.ERROR,
																						 			 "Calling facade is null",
																									 "00061");
		public static final SExceptionInfo	UnableToGetCallingFacadeFromRST = new SExceptionInfoSTS(STLLevel.ERROR,
																									 "Unable to get calling facade from the RST",
																									 "00062");
		/**
		 * 00063 covers a request in which the mandator identifier and the patient identifier are
		 * equal.
		 */
		public static final SExceptionInfo	MandatorAndPatientIdentifierEquals = new SExceptionInfoSTS(STLLevel.ERROR,
																									"Mandator and Patient identifier equals",
																									"00063");
		public static final SExceptionInfo	TokenIssuerSAMLAttributeResourceContainerKeysAreNull = new SExceptionInfoSTS(STLLevel.ERROR,
																									 	 		 			"The keys to lookup values in the token issuer SAML attribute resource container are null",
																									 	 		 			"00064");
		public static final SExceptionInfo	SAMLAttributeResourceContainerKeysAreNull = new SExceptionInfoSTS(STLLevel.ERROR,
																									 	 		 "The keys to lookup values in the SAML attribute resource container are null",
																									 	 		 "00065");
		/**
		 * 00066 and 00068 are two different patient identifier mismatches. 00066 compares the
		 * RST's identifier domain with the configured domain, while 00068 compares the WST's
		 * patient identifier with the one in the assertion.
		 */
		public static final SExceptionInfo	PatIDDomainOfRSTDoesNotMatchConfiguredPatIdDomain = new SExceptionInfoSTS(STLLevel.ERROR,
																									 	 		 "Patient identifier domain of RST does not match configured patientID domain",
																									 	 		 "00066");
		public static final SExceptionInfo	UnableToIssueGenericTreatmentAssertionRST = new SExceptionInfoSTS(STLLevel.ERROR,
																								   "Unable to create issue generic treatment assertion RST",
																								   "00067");
		public static final SExceptionInfo	PatIDOfWSTDoesNotMatchPatIDOfAssertion = new SExceptionInfoSTS(STLLevel.ERROR,
																									 	 		 "Patient identifier of WST does not match patient identifier of assertion",
																									 	 		 "00068");
		public static final SExceptionInfo	CodeNotFoundInSchemeSet= new SExceptionInfoSTS(STLLevel.ERROR,
																						   "Code not found in SchemeSet",
																						   "00069");
		public static final SExceptionInfo	UnableToProcessIssueGenericTreatmentIssueRSTViaSOAPClient = new SExceptionInfoSTS(STLLevel.ERROR,
																									 	 	 "Unable to process issue generic treatment assertion - issue RST via the SOAP client",
																									 	 	 "00070");
		public static final SExceptionInfo	UnableToGetCommunitiesFromRST = new SExceptionInfoSTS(STLLevel.ERROR,
																		 							  "Unable to get the communities value from the received RST request",
																		 							  "00071");
		/**
		 * 00072 is raised when matching and non-matching communities are requested together in one
		 * request, which the text says cannot be mixed. Unknown community names fall under 00073
		 * instead.
		 */
		public static final SExceptionInfo	MatchingAndNonMatchingRequestedCommunityReceived = new SExceptionInfoSTS(STLLevel.ERROR,
																												 "Received matching and non matching communities as requested communities - match and non match cannot be mixed in one request",
																		 							  											"00072");
		public static final SExceptionInfo	UnknownRequestedCommunity = new SExceptionInfoSTS(STLLevel.ERROR,
																						  	  "The requested community is unknown",
																						  	  "00073");
		public static final SExceptionInfo	ActionIsNull = new SExceptionInfoSTS(STLLevel.ERROR,
																			     "action is null",
																			     "00074");
		public static final SExceptionInfo	UnableToGetCallingActionFromRST = new SExceptionInfoSTS(STLLevel.ERROR,
																			     						"Unable to get calling action from the RST",
																			     						"00075");
		/**
		 * 00076 covers policy content held as bytes that could not be turned into an XML element.
		 */
		public static final SExceptionInfo	UnableToConvertPolicyByteDataToXML = new SExceptionInfoSTS(STLLevel.ERROR,
																			     							"Unable to convert policy byte data to XML element",
																			     							"00076");
		public static final SExceptionInfo	ContactTypeValueSetIsNull = new SExceptionInfoSTS(STLLevel.ERROR,
																			     					  "Contact type value set is null",
																			     					  "00077");
		/**
		 * Renew uses the same create-then-send split as the other operations: 00078 for building
		 * the renew RST and 00079 for processing it through the SOAP client. Validate follows with
		 * 00086/00087.
		 */
		public static final SExceptionInfo	UnableToCreateReNewAssertionRST = new SExceptionInfoSTS(STLLevel.ERROR,
		 															                   		"Unable to create reNew assertion RST",
		 															                   		"00078");
		public static final SExceptionInfo	UnableToProcessRenewAssertoinRSTViaSOAPClient = new SExceptionInfoSTS(STLLevel.ERROR,
												     										   						  "Unable to process reNew assertion RST via the SOAP client",
												     									                              "00079");
		public static final SExceptionInfo	NOAssertionReceivedInTheRST = new SExceptionInfoSTS(STLLevel.ERROR,
									 							 								  	"NO assertion received in the WST request security token",
									 							 								  	"00080");
		/**
		 * 00081 to 00085 cover renewal preconditions. The conditions must be readable from the
		 * assertion, its ProxyRestriction and that restriction's count must be present, a proxy
		 * restriction count must be configured, and the maximum number of renewals (00084) must
		 * not have been reached.
		 */
		public static final SExceptionInfo	UnableToReadConditionsFromAssertion= new SExceptionInfoSTS(STLLevel.ERROR,
									 			 								  					   "Unable to read conditions from SAML assertion",
									 			 								  					   "00081");
		public static final SExceptionInfo	ProxyRestrictionFromAssertionIsNullUnableToRenew= new SExceptionInfoSTS(STLLevel.ERROR,
																										  		 	"ProxyRestriction from SAML assertion is null - unable to renew",
																										  		 	"00082");
		public static final SExceptionInfo	NoProxycountCfgUnableToRenew= new SExceptionInfoSTS(STLLevel.ERROR,
																							  		 		  "NO proxy restriction count configured - unable to reNew assertion",
																							  		 		  "00083");
		public static final SExceptionInfo	MaximumNumberOfReNewalsReached= new SExceptionInfoSTS(STLLevel.ERROR,
																								  "Maximum number of renewals reached",
																								  "00084");
		public static final SExceptionInfo	ProxyRestrictionCountFromAssertionIsNullUnableToRenew= new SExceptionInfoSTS(STLLevel.ERROR,
																											   			 "ProxyRestriction Count from SAML assertion is null - unable to renew",
																										  		 		 "00085");
		public static final SExceptionInfo	UnableToCreateValidateAssertionRST = new SExceptionInfoSTS(STLLevel.ERROR,
		 															                   		"Unable to create validate assertion RST",
		 															                   		"00086");
		public static final SExceptionInfo	UnableToProcessValidateAssertoinRSTViaSOAPClient = new SExceptionInfoSTS(STLLevel.ERROR,
												     										   						  "Unable to process validate assertion RST via the SOAP client",
												     									                              "00087");
		/**
		 * Per its text, this is raised when the PIX manager returns more than one identifier for a
		 * single community.
		 */
		public static final SExceptionInfo	ReceivedMultipleIDs4OneCommunityFromPIX= new SExceptionInfoSTS(STLLevel.ERROR,
																											  "Received multiple identifiers for one community from the PIX manager",
																											  "00088");
		/**
		 * 00089 covers the case where no purpose of use can be resolved from the received
		 * assertion types.
		 */
		public static final SExceptionInfo	UnableToResolvePoUWithAssetionTypes= new SExceptionInfoSTS(STLLevel.ERROR,
				  																					   "Unable to resolve 'pupose of use' based on the received assertion types ",
				  																					   "00089");
		public static final SExceptionInfo	UnableToProcessIssueGenericRSTViaSOAPClient = new SExceptionInfoSTS(STLLevel.ERROR,
																												"Unable to process issue generic assertion - issue RST via the SOAP client",
																												"00090");
		public static final SExceptionInfo	UnableToCreateIssueGenericRST = new SExceptionInfoSTS(STLLevel.ERROR,
				 															                          "Unable to create issue generic assertion RST",
				 															                          "00091");
		/**
		 * 00092 reports a deny decision from the STS XACML enforcement. 00093 and 00094 cover zero
		 * and more than one policy in BPPC.
		 */
		public static final SExceptionInfo	STSEnforcementDeny = new SExceptionInfoSTS(STLLevel.ERROR,
																				       "STS XACML Enforcement returned deny",
																				       "00092");
		public static final SExceptionInfo	STSNOPolicyFoundInBPPC = new SExceptionInfoSTS(STLLevel.ERROR,
																				         "NO policy found in BPPC",
																				         "00093");
		public static final SExceptionInfo	STSMultiplePoliciesFoundInBPPC = new SExceptionInfoSTS(STLLevel.ERROR,
																				         		   "multiple policies found in BPPC",
																				         		   "00094");
		public static final SExceptionInfo	WrongPIDForCitizenTreatment = new SExceptionInfoSTS(STLLevel.ERROR,
																				         		"wrong PID for citizen treatment",
																				         		"00095");
		/**
		 * This is the only entry whose code is a word rather than five digits; the code equals the
		 * field name. It is also the only entry built through the private constructor, marked with
		 * ClientServerFault.CLIENT and ExternalReturnable.YES. Numbering resumes afterwards at
		 * 00096.
		 */
		public static final SExceptionInfo    NO_MOBILENUMBER_BPPC = new SExceptionInfoSTS(SExceptionInfo.ClientServerFault.CLIENT,
															                                  SExceptionInfo.ExternalReturnable.YES,
															                                  STLLevel.ERROR,
															                                  "no moblie number verification BPPC found",
																				         	  "NO_MOBILENUMBER_BPPC");
		/**
		 * 00096 to 00100 cover artifact handling: generating the assertion or artifact ID, invalid
		 * patient content, failed semantic validation and failed signature validation. 00100's
		 * text speaks of parsing an artifact issue request.
		 */
		public static final SExceptionInfo	UnableToGenerateArtifact = new SExceptionInfoSTS(STLLevel.ERROR,
																							 "Unable to generate Assertion/Artifact ID",
																							 "00096");
		public static final SExceptionInfo	InvalidArtifactPatientContent = new SExceptionInfoSTS(STLLevel.ERROR,
																							 	  "Invalid Artifact Patient Content",
																							 	  "00097");
		public static final SExceptionInfo	FailedSemanticValidation = new SExceptionInfoSTS(STLLevel.ERROR,
																							 "Semantic Validation failed",
																							 "00098");
		public static final SExceptionInfo	FailedSignatureValidation = new SExceptionInfoSTS(STLLevel.ERROR,
																							 "Signature validation failed",
																							 "00099");
		public static final SExceptionInfo	UnableToParseAuthnRequest = new SExceptionInfoSTS(STLLevel.ERROR,
																							 "Unable to parse artifact Issue Request",
																							 "00100");
		/**
		 * 00101 to 00103 are the last numeric codes, covering an inactive user, HPD data
		 * processing and claims processing.
		 */
		public static final SExceptionInfo	UserNotActive = new SExceptionInfoSTS(STLLevel.ERROR,
																							 "User not active!",
																							 "00101");
		public static final SExceptionInfo	HPDProcessingError = new SExceptionInfoSTS(STLLevel.ERROR,
															 "Error processing HPD data!",
															 "00102");
		/**
		 * 00103 is the highest numeric code in use, so an entry appended after this one would need
		 * a code not yet present, such as 00104.
		 */
		public static final SExceptionInfo	ClaimsProcessingError = new SExceptionInfoSTS(STLLevel.ERROR,
															 "Error processing claims!",
															 "00103");

		/**
		 * The body is empty because calling it has an effect of its own. Under Java's rules,
		 * invoking a static method triggers class initialization if it has not yet run. That
		 * builds every constant above, in declaration order, when the caller invokes init rather
		 * than on first field access. Later calls find the class already initialized and do
		 * nothing.
		 */
		public static void init() {}
}

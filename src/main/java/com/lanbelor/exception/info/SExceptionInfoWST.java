/*
 * Defines the fixed set of error descriptors for WS-Trust security token handling. Each descriptor
 * is a shared static instance, built once when the class initializes, with the WST prefix and
 * ERROR level. The first eleven carry "wst:" fault codes and are flagged ExternalReturnable.YES.
 * The rest use five-digit or short codes for failures while reading, building or checking RST,
 * RSTR and RSTRC messages; they are flagged NO, except the two patient codes at the end. Callers
 * reference the constants directly, and init() exists only to force this class to load.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

/**
 * The class is final and its constructor is private, so the constants declared below are the only
 * instances. A new error case is added as one more constant here.
 */
public final class SExceptionInfoWST extends SExceptionInfo {
	/**
	 * Takes the fault side first, then returnability, level, text and code, and reorders them into
	 * the superclass order (level, text, prefix, code, side, returnability). It inserts
	 * ExceptionPrefix.WST itself, so no constant can choose another prefix.
	 */
	private SExceptionInfoWST(ClientServerFault clientServer, final ExternalReturnable externReturnable, final STLLevel level, final String text, final String code) {
		super(level, text, ExceptionPrefix.WST, code, clientServer, externReturnable);
	}

	/**
	 * Standard WS-Trust faults use the qualified "wst:" name as their code. Except
	 * WST_RequestFailed and WST_UnableToRenew, they are attributed to the client.
	 */
	public static final SExceptionInfoWST WST_InvalidRequest = new SExceptionInfoWST
	(
		ClientServerFault.CLIENT,
		ExternalReturnable.YES,
		STLLevel.ERROR,
		"The request was invalid or malformed",
		"wst:InvalidRequest"
	);

	public static final SExceptionInfoWST WST_FailedAuthentication = new SExceptionInfoWST
	(
			ClientServerFault.CLIENT,
			ExternalReturnable.YES,
			STLLevel.ERROR,
			"Authentication failed",
			"wst:FailedAuthentication"
	);
	
	/**
	 * This is one of only two "wst:" faults attributed to the server side; the other is
	 * WST_UnableToRenew further down.
	 */
	public static final SExceptionInfoWST WST_RequestFailed = new SExceptionInfoWST
	(
			ClientServerFault.SERVER,
			ExternalReturnable.YES,
			STLLevel.ERROR,
			"The specified request failed",
			"wst:RequestFailed"
	);
	
	public static final SExceptionInfoWST WST_InvalidSecurityToken = new SExceptionInfoWST
	(
			ClientServerFault.CLIENT,
			ExternalReturnable.YES,
			STLLevel.ERROR,
			"Security token has been revoked",
			"wst:InvalidSecurityToken"
	);

	public static final SExceptionInfoWST WST_AuthenticationBadElements = new SExceptionInfoWST
	(
			ClientServerFault.CLIENT,
			ExternalReturnable.YES,
			STLLevel.ERROR,
			"Insufficient Digest Elements",
			"wst:AuthenticationBadElements"
	);
	
	public static final SExceptionInfoWST WST_BadRequest = new SExceptionInfoWST
	(
			ClientServerFault.CLIENT,
			ExternalReturnable.YES,
			STLLevel.ERROR,
			"The specified RequestSecurityToken is not understood",
			"wst:BadRequest"
	);
	
	public static final SExceptionInfoWST WST_ExpiredData = new SExceptionInfoWST
	(
			ClientServerFault.CLIENT,
			ExternalReturnable.YES,
			STLLevel.ERROR,
			"The request data is out-of-date",
			"wst:ExpiredData"
	);
	
	public static final SExceptionInfoWST WST_InvalidTimeRange = new SExceptionInfoWST
	(
			ClientServerFault.CLIENT,
			ExternalReturnable.YES,
			STLLevel.ERROR,
			"The requested time range is invalid or unsupported",
			"wst:InvalidTimeRange"
	);
	
	public static final SExceptionInfoWST WST_InvalidScope = new SExceptionInfoWST
	(
			ClientServerFault.CLIENT,
			ExternalReturnable.YES,
			STLLevel.ERROR,
			"The request scope is invalid or unsupported",
			"wst:InvalidScope"
	);
	
	public static final SExceptionInfoWST WST_RenewNeeded = new SExceptionInfoWST
	(
			ClientServerFault.CLIENT,
			ExternalReturnable.YES,
			STLLevel.ERROR,
			"A renewable security token has expired",
			"wst:RenewNeeded"
	);
	
	/**
	 * Unlike WST_RenewNeeded, which is a CLIENT fault for an expired renewable token, this renewal
	 * failure is attributed to the SERVER side.
	 */
	public static final SExceptionInfoWST WST_UnableToRenew = new SExceptionInfoWST
	(
			ClientServerFault.SERVER,
			ExternalReturnable.YES,
			STLLevel.ERROR,
			"The requested renewal failed",
			"wst:UnableToRenew"
	);
	
	// custom
	public static final SExceptionInfo UnableToUnmarshalTheRST = new SExceptionInfoWST
	(
			ClientServerFault.SERVER, 
			ExternalReturnable.NO, 
			STLLevel.ERROR, 
			"Unable to unmarshall the SoapBody to a RST",
			"00001"
	);
	/**
	 * From 00001 on, the codes form a five-digit sequence and are flagged ExternalReturnable.NO.
	 * They are typed as the base SExceptionInfo, so callers see only base-type members. Problems
	 * with an incoming RST are CLIENT faults, except 00001, which is SERVER. Problems with an RSTR
	 * or RSTRC are SERVER faults.
	 */
	public static final SExceptionInfo UnableToGetRquestTypeFromRST = new SExceptionInfoWST
	(
			ClientServerFault.CLIENT, 
			ExternalReturnable.NO, 
			STLLevel.ERROR, 
			"Unable to get the request type from the RST",
			"00002"
	);
	public static final SExceptionInfo WrongUriSyntaxFromRST = new SExceptionInfoWST
	(
			ClientServerFault.CLIENT, 
			ExternalReturnable.NO, 
			STLLevel.ERROR, 
			"Wrong URI Syntax from RST",
			"00003"
	);
	
	/**
	 * This is the same URI-syntax failure as 00003, but for the RSTR, hence SERVER. The RST
	 * variants 00003 and 00009 are CLIENT.
	 */
	public static final SExceptionInfo WrongUriSyntaxForRSTR = new SExceptionInfoWST
	(
			ClientServerFault.SERVER, 
			ExternalReturnable.NO, 
			STLLevel.ERROR, 
			"Wrong URI Syntax for RSTR",
			"00004"
	);
	
	public static final SExceptionInfo UnableToGetTokenTypeFromRST = new SExceptionInfoWST
	(
			ClientServerFault.CLIENT, 
			ExternalReturnable.NO, 
			STLLevel.ERROR, 
			"Unable to get the token type from the RST",
			"00005"
	);
	
	public static final SExceptionInfo UnableToBuildRSTR = new SExceptionInfoWST
	(
			ClientServerFault.SERVER, 
			ExternalReturnable.NO, 
			STLLevel.ERROR, 
			"Unable to build RSTR",
			"00006"
	);
	
	public static final SExceptionInfo UnableToMarshallRSTRToElement = new SExceptionInfoWST
	(
			ClientServerFault.SERVER, 
			ExternalReturnable.NO, 
			STLLevel.ERROR, 
			"Unable to marshall RSTR to Element",
			"00007"
	);
	
	public static final SExceptionInfo TokenTypeIsNull = new SExceptionInfoWST
	(
			ClientServerFault.SERVER, 
			ExternalReturnable.NO, 
			STLLevel.ERROR, 
			"Tokentype is null",
			"00008"
	);
	
	public static final SExceptionInfo WrongUriSyntaxForRST = new SExceptionInfoWST
	(
			ClientServerFault.CLIENT, 
			ExternalReturnable.NO, 
			STLLevel.ERROR, 
			"Wrong URI Syntax for RST",
			"00009"
	);
	
	public static final SExceptionInfo UnableToMarshallRSTRCToElement = new SExceptionInfoWST
	(
			ClientServerFault.SERVER, 
			ExternalReturnable.NO, 
			STLLevel.ERROR, 
			"Unable to marshall RSTRC to Element",
			"00010"
	);
	
	public static final SExceptionInfo RSTRC_IsNull = new SExceptionInfoWST
	(
			ClientServerFault.SERVER, 
			ExternalReturnable.NO, 
			STLLevel.ERROR, 
			"The Request Security Token Response Collection is null",
			"00011"
	);
	
	/**
	 * This constant and the next one split the RSTR token count into two cases: more than one
	 * token (00012) and none at all (00013). Both are SERVER.
	 */
	public static final SExceptionInfo MultipleTokensReceivedInRSTROnlyOneExpected = new SExceptionInfoWST
	(
			ClientServerFault.SERVER, 
			ExternalReturnable.NO, 
			STLLevel.ERROR, 
			"Multiple Tokens received in RSTR only one expected",
			"00012"
	);
	
	public static final SExceptionInfo NoTokenReceivedInRSTR = new SExceptionInfoWST
	(
			ClientServerFault.SERVER, 
			ExternalReturnable.NO, 
			STLLevel.ERROR, 
			"NO Tokens received in RSTR",
			"00013"
	);
	
	public static final SExceptionInfo RSTRCIncludesNoRequestedTokenCancelled = new SExceptionInfoWST
	(
			ClientServerFault.SERVER, 
			ExternalReturnable.NO, 
			STLLevel.ERROR, 
			"RSTRC includes no RequestedTokenCancelled",
			"00014"
	);
	
	/**
	 * Lifetime is read as two separate values, created (00015) and then expires (00016). Each has
	 * its own CLIENT code, so the two failures stay distinguishable.
	 */
	public static final SExceptionInfo UnableToReadLifeTimeCreatedFromTheRST = new SExceptionInfoWST
	(
			ClientServerFault.CLIENT, 
			ExternalReturnable.NO, 
			STLLevel.ERROR, 
			"Unable to read lifeTime created from the RST",
			"00015"
	);
	
	public static final SExceptionInfo UnableToReadLifeTimeExpiresFromTheRST = new SExceptionInfoWST
	(
			ClientServerFault.CLIENT, 
			ExternalReturnable.NO, 
			STLLevel.ERROR, 
			"Unable to read lifeTime expires from the RST",
			"00016"
	);
	
	/**
	 * This is the first of three parallel pairs: cancel 00017/00018, renew 00023/00024 and
	 * validate 00025/00026. In each pair, one code covers a missing target element and the next
	 * covers a target that is neither an assertion nor an assertion reference. All six are CLIENT.
	 */
	public static final SExceptionInfo NOCancelTargetInCancelRST = new SExceptionInfoWST
	(
			ClientServerFault.CLIENT, 
			ExternalReturnable.NO, 
			STLLevel.ERROR, 
			"NO cancel target found in cancel RST message",
			"00017"
	);
	
	public static final SExceptionInfo CancelTargetNotOfTypeAssertionInRST = new SExceptionInfoWST
	(
			ClientServerFault.CLIENT, 
			ExternalReturnable.NO, 
			STLLevel.ERROR, 
			"The object in the cancel target is not of type assertion or assertion reference",
			"00018"
	);
	
	public static final SExceptionInfo PatIdOfRstDoesNotEqualPatIdOfAssertion = new SExceptionInfoWST
	(
			ClientServerFault.CLIENT, 
			ExternalReturnable.NO, 
			STLLevel.ERROR, 
			"Patient identification of WS Trust RST does not equal to the patient identification of the SAML assertion",
			"00019"
	);
	
	public static final SExceptionInfo CommunityEndpointNotFoundInRSTR = new SExceptionInfoWST
	(
			ClientServerFault.SERVER, 
			ExternalReturnable.NO, 
			STLLevel.ERROR, 
			"CommunityEndpoint not found in RSTR",
			"00020"
	);
	
	public static final SExceptionInfo NoValidAssertionToRead = new SExceptionInfoWST
	(
			ClientServerFault.SERVER, 
			ExternalReturnable.NO, 
			STLLevel.ERROR, 
			"AssertionReader is having a not validated or valid assertion for reading",
			"00022"
	);
	
	public static final SExceptionInfo NORenewTargetInCancelRST = new SExceptionInfoWST
	(
			ClientServerFault.CLIENT, 
			ExternalReturnable.NO, 
			STLLevel.ERROR, 
			"NO renew target found in cancel RST message",
			"00023"
	);
	
	public static final SExceptionInfo RenewTargetNotOfTypeAssertionInRST = new SExceptionInfoWST
	(
			ClientServerFault.CLIENT, 
			ExternalReturnable.NO, 
			STLLevel.ERROR, 
			"The object in the renew target is not of type assertion or assertion reference",
			"00024"
	);
	
	public static final SExceptionInfo NOValidateTargetInValidateRST = new SExceptionInfoWST
	(
			ClientServerFault.CLIENT, 
			ExternalReturnable.NO, 
			STLLevel.ERROR, 
			"NO validate target found in validate RST message",
			"00025"
	);
	
	public static final SExceptionInfo ValidateTargetNotOfTypeAssertionInRST = new SExceptionInfoWST
	(
			ClientServerFault.CLIENT, 
			ExternalReturnable.NO, 
			STLLevel.ERROR, 
			"The object in the validate target is not of type assertion or assertion reference",
			"00026"
	);
	
	/**
	 * This constant and the next one separate a validate RSTR with no status element from one
	 * whose status has no code.
	 */
	public static final SExceptionInfo ReceivedNoStatusInValidateRSTR = new SExceptionInfoWST
	(
			ClientServerFault.SERVER, 
			ExternalReturnable.NO, 
			STLLevel.ERROR, 
			"Received no status in validate RSTR",
			"00027"
	);
	
	public static final SExceptionInfo ReceivedNoStatusCodeInValidateRSTR = new SExceptionInfoWST
	(
			ClientServerFault.SERVER, 
			ExternalReturnable.NO, 
			STLLevel.ERROR, 
			"Received no status code in validate RSTR",
			"00028"
	);
	
	public static final SExceptionInfo RemoteAssertionValidationFailed = new SExceptionInfoWST
	(
			ClientServerFault.SERVER, 
			ExternalReturnable.NO, 
			STLLevel.ERROR, 
			"Remote Assertion validation failed",
			"00029"
	);
	
	public static final SExceptionInfo WrongAssertionReferenceObjectType = new SExceptionInfoWST
	(
			ClientServerFault.CLIENT, 
			ExternalReturnable.NO, 
			STLLevel.ERROR, 
			"The object provided for the assertion reference is not of type Assertion, WrappedSAMLAssertion, URI or String",
			"00030"
	);
	
	/**
	 * ActAs failures get three CLIENT codes: 00031 for a null or empty reference, 00032 for no
	 * actAs element, and 00033 for an element of the wrong type.
	 */
	public static final SExceptionInfo ActAsAssertionReferenceIsNull = new SExceptionInfoWST
	(
			ClientServerFault.CLIENT, 
			ExternalReturnable.NO, 
			STLLevel.ERROR, 
			"The provided assertion reference for the ActAs is null or empty",
			"00031"
	);
	
	public static final SExceptionInfo NOActAsFoundInRST = new SExceptionInfoWST
	(
			ClientServerFault.CLIENT, 
			ExternalReturnable.NO, 
			STLLevel.ERROR, 
			"NO actAs was found in the WST RST",
			"00032"
	);
	
	public static final SExceptionInfo ActAsNotOfTypeAssertionInRST = new SExceptionInfoWST
	(
			ClientServerFault.CLIENT, 
			ExternalReturnable.NO, 
			STLLevel.ERROR, 
			"The object in the actAs element is not of type Assertion or SecurityTokenReference",
			"00033"
	);
	
	public static final SExceptionInfo PatientIDNotFoundInRSTR = new SExceptionInfoWST
	(
			ClientServerFault.SERVER, 
			ExternalReturnable.NO, 
			STLLevel.ERROR, 
			"PatientID not found in RSTR",
			"00034"
	);
	
	/**
	 * These last two constants use short codes equal to their field names and are SERVER faults.
	 * They are flagged ExternalReturnable.YES, like the "wst:" faults, even though they sit among
	 * the custom codes.
	 */
	public static final SExceptionInfo PAT_NO_OB = new SExceptionInfoWST
	(
			ClientServerFault.SERVER, 
			ExternalReturnable.YES, 
			STLLevel.ERROR, 
			"patient is not on boarded",
			"PAT_NO_OB"
	);
	
	public static final SExceptionInfo PAT_NO_VHN = new SExceptionInfoWST
	(
			ClientServerFault.SERVER, 
			ExternalReturnable.YES, 
			STLLevel.ERROR, 
			"patient has no verified handy number",
			"PAT_NO_VHN"
	);
	
	/**
	 * The body is empty. Calling any static method triggers Java class initialization, which runs
	 * every static initializer above, so all constants exist before the call returns.
	 */
	public static void init(){}

}

/*
 * Error descriptors for the HL7 v3 client side: PIX queries and feeds, PDQ and XCPD lookups, and
 * the configuration of those clients. Most constants come from the constructor below, which fixes
 * the PIXV3Client prefix; all of those use ERROR severity and a five-digit code. The last entry
 * instead calls the base SExceptionInfo constructor directly, which lets it set its fault side,
 * returnability and protocol flags explicitly. The static init method at the end lets callers
 * force class initialization so every constant exists before first use.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

public class SExceptionInfoHl7V3Client extends SExceptionInfo
{
    /**
     * Supplies ExceptionPrefix.PIXV3Client between text and code and uses the four-value base
     * constructor. Entries made here therefore never pass fault side, returnability or protocol
     * flags themselves.
     */
    public SExceptionInfoHl7V3Client(STLLevel level,
                                  String text, String code)
    {
        super(level, text, ExceptionPrefix.PIXV3Client, code );
    }

    //  PIX exceptions
    public static final SExceptionInfo UnableToCreateV3ConsumerFromConfig =
            new SExceptionInfoHl7V3Client(
                    STLLevel.ERROR,
                    "Unable to create V3 consumer from configuration",
                    "00001");

    public static final SExceptionInfo NoPixV3ClientConfiguredButPixQueryRequired =
            new SExceptionInfoHl7V3Client(
                    STLLevel.ERROR,
                    "NO PixV3Client configured but PIX query required",
                    "00002");
    public static final SExceptionInfo PIXQueryResponseIsNull =
            new SExceptionInfoHl7V3Client(
                    STLLevel.ERROR,
                    "PIX query response is null",
                    "00003");
    public static final SExceptionInfo PixQueryAcknowledgmentTypeCodeNotFound=
            new SExceptionInfoHl7V3Client(
                    STLLevel.ERROR,
                    "PIX query acknowledgment type code not found",
                    "00004");
	/**
	 * Covers an acknowledgment whose type code is not success yet which carries no
	 * AcknowledgementDetail to report. It uses "99994" rather than the next number in the main
	 * sequence.
	 */
	public static final SExceptionInfo PixQueryAcknowledgmentTypeCodeIsNotSuccesButNoAcknowledgementDetailFound=
		new SExceptionInfoHl7V3Client(
			STLLevel.ERROR,
			"PIX query acknowledgment type code is not success but no AcknowledgementDetail found",
			"99994");
    public static final SExceptionInfo PixQueryFailed =
            new SExceptionInfoHl7V3Client(
                    STLLevel.ERROR,
                    "Pix query failed",
                    "00005");

    public static final SExceptionInfo MultiplePatientIDsFoundInPIXForInsertableDomains =
            new SExceptionInfoHl7V3Client(
                    STLLevel.ERROR,
                    "Multiple Patient IDs found in PIX for insertable domains",
                    "00006");
	/**
	 * Uses "99996" outside the main numbering, between the entries coded "00006" and "00007".
	 */
	public static final SExceptionInfo NOInsertableIDFoundInPixForPatient=
		new SExceptionInfoHl7V3Client(
			STLLevel.ERROR,
			"NO insertable ID found in PIX for patient",
			"99996");
	public static final SExceptionInfo ReceivedThrowableFromPixCLientInResponse = new SExceptionInfoHl7V3Client(
		STLLevel.ERROR,
		"Received throwable from pix client in response",
		"00007");

	public static final SExceptionInfo PixQueryIDIsNull = new SExceptionInfoHl7V3Client(
			STLLevel.ERROR,
			"The ID used to query the PIX manager is NULL",
			"00008");

    public static final SExceptionInfo PatientDoesNotExistsInPIX = new SExceptionInfoHl7V3Client(
            STLLevel.ERROR,
            "The patient does not exist in the PIX manager",
            "00009");

    public static final SExceptionInfo MandataryOfPatientDoesNotExistsInPIX = new SExceptionInfoHl7V3Client(
            STLLevel.ERROR,
            "The mandatary of the patient does not exist in the PIX manager",
            "00010");

    public static final SExceptionInfo UnableToPerformThradedPixQuery = new SExceptionInfoHl7V3Client(
            STLLevel.ERROR,
            "Unable to perform threaded PIX query",
            "00011");

    public static final SExceptionInfo NoIDFoundForDomainInPix = new SExceptionInfoHl7V3Client(
            STLLevel.ERROR,
            "No patient identifier found for domain in PIX query response",
            "00012");

    /**
     * Codes "00012" and "00013" distinguish zero matching identifiers for a domain from more than
     * one in a PIX query response, so a caller that needs exactly one can report each case on its
     * own.
     */
    public static final SExceptionInfo MutlipleIDsFoundForDomainInPix = new SExceptionInfoHl7V3Client(
            STLLevel.ERROR,
            "NMultiple patient identifiers found for domain in PIX query response",
            "00013");

    /**
     * "00014" reports an absent PixV3Client in general. "00002" is for the narrower case where a
     * PIX query is required.
     */
    public static final SExceptionInfo NOPixV3ClientConfigured = new SExceptionInfoHl7V3Client(
            STLLevel.ERROR,
            "NO PixV3Client configured",
            "00014");

    public static final SExceptionInfo PatientNotFoundInPIX = new SExceptionInfoHl7V3Client(
            STLLevel.ERROR,
            "Patient not found in PIX",
            "00015");

    /**
     * The PDQ entries "00016" to "00018" and the XCPD entries "00024" to "00026" follow the same
     * pattern: patient not found, no client configured, and multiple patients found.
     */
    public static final SExceptionInfo PatientNotFoundInPIXUsingPDQ = new SExceptionInfoHl7V3Client(
            STLLevel.ERROR,
            "Patient not found in PIX using PDQ",
            "00016");

    public static final SExceptionInfo NOPdqV3ClientConfigured = new SExceptionInfoHl7V3Client(
            STLLevel.ERROR,
            "NO PdqV3Client configured",
            "00017");

    public static final SExceptionInfo MultiplePatientsFoundInPIXUsingPDQ = new SExceptionInfoHl7V3Client(
            STLLevel.ERROR,
            "Multiple Patients found in PIX using PDQ",
            "00018");

    public static final SExceptionInfo NoDomainFilterSet = new SExceptionInfoHl7V3Client(
            STLLevel.ERROR,
            "No domain filter set",
            "00019");

    public static final SExceptionInfo ReturnDomainsInvalid = new SExceptionInfoHl7V3Client(
            STLLevel.ERROR,
            "Return Domains invalid",
            "00020");


    public static final SExceptionInfo PixFeedFailed = new SExceptionInfoHl7V3Client(
            STLLevel.ERROR,
            "Patient feed failed",
            "00021");

    public static final SExceptionInfo PixFeedACKError = new SExceptionInfoHl7V3Client(
            STLLevel.ERROR,
            "Patient feed failed with Acknoledgement Error",
            "00022");

    public static final SExceptionInfo XCPDQueryFailed = new SExceptionInfoHl7V3Client(
            STLLevel.ERROR,
            "XCPD query failed",
            "00023");

    public static final SExceptionInfo PatientNotFoundInPIXUsingXCPD = new SExceptionInfoHl7V3Client(
            STLLevel.ERROR,
            "Patient not found in PIX using XCPD",
            "00024");

    public static final SExceptionInfo NOXcpdV3ClientConfigured = new SExceptionInfoHl7V3Client(
            STLLevel.ERROR,
            "NO XcpdV3Client configured",
            "00025");

    public static final SExceptionInfo MultiplePatientsFoundInPIXUsingXCPD = new SExceptionInfoHl7V3Client(
            STLLevel.ERROR,
            "Multiple Patients found in PIX using XCPD",
            "00026");

    public static final SExceptionInfo PDQFailed = new SExceptionInfoHl7V3Client(
            STLLevel.ERROR,
            "PDQ failed",
            "00027");

    /**
     * Built as a plain SExceptionInfo, so instanceof SExceptionInfoHl7V3Client is false for it
     * even though the same PIXV3Client prefix is passed explicitly. Its code is the constant name
     * rather than a number. It is also the only entry here that sets the server-fault, externally
     * returnable and protocol-specific flags itself.
     */
    public static final SExceptionInfo NO_BPK_GH_FOUND =
            new SExceptionInfo(
                    STLLevel.ERROR,
                    "NO BPK GH FOUND IN PIX",
                    ExceptionPrefix.PIXV3Client,
                    "NO_BPK_GH_FOUND",
                    ClientServerFault.SERVER,
                    ExternalReturnable.YES,
                    ProtocolSpecificError.YES);

    /**
     * Calling this empty static method triggers class initialization, which builds every constant
     * above in declaration order.
     */
    public static void init(){
        // provided for static initialization only
    }
}

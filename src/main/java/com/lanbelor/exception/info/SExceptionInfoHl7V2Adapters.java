/*
 * Error descriptors for the HL7 v2 adapters: converting v2 messages to v3, reading and rewriting
 * segments, inserting or feeding patients, building author metadata and CDA from embedded file
 * data, parent-document lookup, document storno and repository endpoint selection. Each constant
 * is created during class initialization through the constructor below, which fixes the V2Adapters
 * prefix. Every entry uses ERROR severity, and codes run from "00001" to "00022" in declaration
 * order. The fields are final, so every caller shares the same instance for a given error.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

public class SExceptionInfoHl7V2Adapters extends SExceptionInfo
{
    /**
     * Forwards level, text and code unchanged and supplies ExceptionPrefix.V2Adapters as the
     * prefix argument, so no entry in this class can carry another prefix.
     */
    public SExceptionInfoHl7V2Adapters(STLLevel level, String text, String code)
    {
        super(level, text, ExceptionPrefix.V2Adapters, code );
    }

    // ---------------------------------------------
    // -------------- V2 Adapter Exceptions ------------------
    public static final SExceptionInfo ConversionOfHl7V2ToV3Failed =
		new SExceptionInfoHl7V2Adapters(
			STLLevel.ERROR,
			"Error while converting HL7V2 message to V3",
		"00001");
	
	/**
	 * Codes follow declaration order, so a new entry appended at the end would take "00023".
	 * Reusing a number would leave two constants with the same prefix and code.
	 */
	public static final SExceptionInfo PatientUpdateOrInsertFailed =
		new SExceptionInfoHl7V2Adapters(
			STLLevel.ERROR,
			"Unable to insert or update Patient",
			"00002");
	
	public static final SExceptionInfo CreatingHL7V2MessageFailed =
		new SExceptionInfoHl7V2Adapters(
			STLLevel.ERROR,
			"Unable to create or hl7v2 message",
			"00003");
	
	public static final SExceptionInfo HL7SegmentIsNull =
		new SExceptionInfoHl7V2Adapters(
			STLLevel.ERROR,
			"Unable to extract hl7v2 segment from message",
			"00004");
	
	public static final SExceptionInfo UnableToUpdateHL7Segment =
		new SExceptionInfoHl7V2Adapters(
			STLLevel.ERROR,
			"Unable to replace fields in hl7v2 segment from message",
			"00005");
	
	public static final SExceptionInfo UnableToAddNewPatientIdToMessage =
		new SExceptionInfoHl7V2Adapters(
			STLLevel.ERROR,
			"Unable to create and add new PatientID in hl7v2 message",
			"00006");
	
	public static final SExceptionInfo UnableToCreateAuthorMetadata =
		new SExceptionInfoHl7V2Adapters(
			STLLevel.ERROR,
			"Unable to create AuthorMetadata from hl7v2 message",
			"00007");
	
	public static final SExceptionInfo UnableToExtractFileFromMessage =
		new SExceptionInfoHl7V2Adapters(
			STLLevel.ERROR,
			"Unable to extract FileData from hl7v2 message",
			"00008");

	public static final SExceptionInfo ErrorCreatingCdaWithIncludedFile =
		new SExceptionInfoHl7V2Adapters(
			STLLevel.ERROR,
			"Unable to create CDA from FileData in hl7v2 message",
			"00009");

	/**
	 * Codes "00010" to "00012" separate the parent-document cases: no parent data in the message,
	 * no matching document, and, despite the constant name NoDistinctValueFound, more than one
	 * document returned for the id.
	 */
	public static final SExceptionInfo NoParentDocumentIdAvailable =
		new SExceptionInfoHl7V2Adapters(
			STLLevel.ERROR,
			"Unable to extract ParentDocumentData from hl7v2 message",
			"00010");
	
	public static final SExceptionInfo ParentDocumentNotFound =
		new SExceptionInfoHl7V2Adapters(
			STLLevel.ERROR,
			"ParentDocument does not exist",
			"00011");
	
	public static final SExceptionInfo NoDistinctValueFound =
		new SExceptionInfoHl7V2Adapters(
			STLLevel.ERROR,
			"Returned multiple documents for given id",
			"00012");
	
	public static final SExceptionInfo DocumentStornoFailed =
		new SExceptionInfoHl7V2Adapters(
			STLLevel.ERROR,
			"Action 'Docuement Storno' failed",
			"00013");
	
	/**
	 * Codes "00014" and "00015" cover endpoint selection. The first is for no repository
	 * configured at all. The second is for several configured with no repositoryUid given to
	 * choose among them.
	 */
	public static final SExceptionInfo NoRepositoryForAdaptersConfigurede =
		new SExceptionInfoHl7V2Adapters(
			STLLevel.ERROR,
			"No repository endpoint configured",
			"00014");
	
	public static final SExceptionInfo MultipleRepositoriesFound =
		new SExceptionInfoHl7V2Adapters(
			STLLevel.ERROR,
			"Multiple repository endpoints configured, repositoryUid required",
			"00015");
	
	public static final SExceptionInfo Hl7V2MessageNull =
		new SExceptionInfoHl7V2Adapters(
			STLLevel.ERROR,
			"Given message is null and cannot be processed",
			"00016");

    public static final SExceptionInfo DifferingDomainsFound =
            new SExceptionInfoHl7V2Adapters(
                    STLLevel.ERROR,
                    "Different DomainId's for patient found",
                    "00017");

    public static final SExceptionInfo V2AdpCacheServiceIsNull =
            new SExceptionInfoHl7V2Adapters(
                    STLLevel.ERROR,
                    "V2 Adapter cache service is null",
                    "00018");

    public static final SExceptionInfo UnableToFeedPatient =
            new SExceptionInfoHl7V2Adapters(
                    STLLevel.ERROR,
                    "Unable to Feed PatientID",
                    "00019");

    /**
     * For codes "00020" to "00022" the message text is the constant name itself, so logs show
     * these identifiers verbatim rather than a sentence.
     */
    public static final SExceptionInfo ValueIsNullOrEmpty =
            new SExceptionInfoHl7V2Adapters(
                    STLLevel.ERROR,
                    "ValueIsNullOrEmpty",
                    "00020");

    public static final SExceptionInfo PatientIdentifierCountMismatch =
            new SExceptionInfoHl7V2Adapters(
                    STLLevel.ERROR,
                    "PatientIdentifierCountMismatch",
                    "00021");

    public static final SExceptionInfo NoAOKInsurant =
            new SExceptionInfoHl7V2Adapters(
                    STLLevel.ERROR,
                    "NoAOKInsurant",
                    "00022");
}

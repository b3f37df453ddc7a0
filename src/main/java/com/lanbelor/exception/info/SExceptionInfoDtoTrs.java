/*
 * Declares the treatment-relationship and contact error descriptors under the TRS_DTO prefix,
 * mostly at ERROR level. The insert, delete, update and search failures are raised to ALERT. The
 * constants are shared static instances created when the class initialises. SExceptionInfoDTO also
 * builds two instances of this type, so either class's initialisation can create these.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

public class SExceptionInfoDtoTrs extends SExceptionInfoDTO
{

	/**
	 * Fixes the TRS_DTO prefix and passes the arguments through the prefix-taking
	 * SExceptionInfoDTO constructor.
	 */
	public SExceptionInfoDtoTrs(STLLevel level, String text,String code)
	{
		super(level, ExceptionPrefix.TRS_DTO, text,code);
	}

	/**
	 * Codes 00001 to 00003 reject unknown type, identification method and state values.
	 */
	public static final SExceptionInfo UnknownTreatmentRelationshipType = new SExceptionInfoDtoTrs(STLLevel.ERROR, "Unknown treatment relationship type", "00001");
	public static final SExceptionInfo UnknownTreatmentRelationshipIdentificationMethod = new SExceptionInfoDtoTrs(STLLevel.ERROR, "Unknown treatment relationship identification method", "00002");
	public static final SExceptionInfo UnknownTRSStateValue = new SExceptionInfoDtoTrs(STLLevel.ERROR, "Unknown TRS state value", "00003");
	/**
	 * Codes 00005 to 00008 use ALERT rather than ERROR, and the numbering moves from 00003
	 * straight to 00005.
	 */
	public static final SExceptionInfo ErrorInsertingTreatmentRelation = new SExceptionInfoDtoTrs(STLLevel.ALERT, "Error inserting treatment relation", "00005");
	public static final SExceptionInfo ErrorDeletingTreatmentRelation = new SExceptionInfoDtoTrs(STLLevel.ALERT, "Error deleting treatment relation", "00006");
	public static final SExceptionInfo ErrorUpdatingTreatmentRelation = new SExceptionInfoDtoTrs(STLLevel.ALERT, "Error updating treatment relation", "00007");
	public static final SExceptionInfo ErrorSearchingTreatmentRelation = new SExceptionInfoDtoTrs(STLLevel.ALERT, "Error searching treatment relation", "00008");
	public static final SExceptionInfo NOTreatmentRelationFoundForProviderAndPatient = new SExceptionInfoDtoTrs(STLLevel.ERROR, "NO treatment relation found for the given provider and patient", "00009");
	public static final SExceptionInfo NOTDelegateableContactType = new SExceptionInfoDtoTrs(STLLevel.ERROR, "NOT delegateable contact type", "00010");
	public static final SExceptionInfo ProviderIdentifierToDelegateIsNull = new SExceptionInfoDtoTrs(STLLevel.ERROR, "Provider Identifier to delegate is null", "00011");
	public static final SExceptionInfo TRSIDIsNull = new SExceptionInfoDtoTrs(STLLevel.ERROR, "TRS ID is null", "00012");
	public static final SExceptionInfo NOContactFoundToUpdateWithID = new SExceptionInfoDtoTrs(STLLevel.ERROR, "NO contact found to update with ID", "00013");
	public static final SExceptionInfo DelegatedPrimaryKeyIsNull = new SExceptionInfoDtoTrs(STLLevel.ERROR, "delegated primary key is null", "00014");
	public static final SExceptionInfo ErrorWhileSearchingDelegatedContacts = new SExceptionInfoDtoTrs(STLLevel.ERROR, "Error while searching delegated contacts", "00015");
	public static final SExceptionInfo ErrorWhileSearchingContacts = new SExceptionInfoDtoTrs(STLLevel.ERROR, "Error while searching contacts", "00016");
	public static final SExceptionInfo MultipleContactsFoundWithID = new SExceptionInfoDtoTrs(STLLevel.ERROR, "Multiple contacts found with ID", "00017");
	public static final SExceptionInfo UpdatingProviderDoesNotMatchStoredProvider = new SExceptionInfoDtoTrs(STLLevel.ERROR, "Updating provider does not match stored provider", "00018");
	public static final SExceptionInfo NotAllowedContactTypeToInvalidate = new SExceptionInfoDtoTrs(STLLevel.ERROR, "The stored contact of the specific type is not allowed to be invalidated", "00019");
	/**
	 * Built as SExceptionInfoDTO, not this class, so it carries the DTO prefix. Code 00020 under
	 * TRS_DTO belongs instead to ErrorInsertingForwardDto in SExceptionInfoDTO.
	 */
	public static final SExceptionInfo NewContactDateIsOlderThanAlreadyStoredContact = new SExceptionInfoDTO(STLLevel.ERROR, "New contact date is older than already stored contact", "00020");
	
	/**
	 * Empty; calling it initialises this class, and the JVM first initialises the superclass
	 * SExceptionInfoDTO. So when this is the first use, the DTO constants are built before these.
	 */
	public static void init(){}
}

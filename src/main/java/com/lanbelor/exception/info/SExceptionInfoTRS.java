/*
 * Defines the catalogue of TRS-prefixed error descriptors as public static final constants, each
 * created through the one constructor that fixes ExceptionPrefix.TRS and takes a level, a message
 * text and a zero-padded code string. Every constant in this class uses STLLevel.ERROR. The
 * messages cover reading fields from an RST, null checks on those fields, role checks, a delete
 * daemon, building RSTs and processing them via a SOAP client, and consistency checks on an eCard
 * contact token. Constants are built in declaration order when the class is initialised, and the
 * empty init method lets a caller force that step.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

/**
 * Holds no state of its own; behaviour beyond the fixed prefix comes from SExceptionInfo, so a new
 * TRS error only needs a new constant here.
 */
public class SExceptionInfoTRS extends SExceptionInfo{
	   /**
	    * Public, so code elsewhere can create further TRS-prefixed descriptors that do not appear
	    * among the listed constants.
	    */
	   public SExceptionInfoTRS(STLLevel level, String text, String code) {

		      // The prefix is hard-wired at this point, which makes every instance of this class a
		      // TRS entry whatever message or code is passed.
		      super(level, text, ExceptionPrefix.TRS, code);
		      }
	   
	   /**
	    * 00001 to 00006 and 00008 report a field that could not be read from the RST, while 00007
	    * and 00009 report a read that succeeded but yielded null, so the two situations stay apart
	    * in the code.
	    */
	   public static final SExceptionInfo UnableToGetIdentityMethodFromRST 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Unable to get the identity method type from the RST","00001");

	   public static final SExceptionInfo UnableToGetOIDIssuingAuthorityFromRST 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Unable to get the OIDIssuingAuthority from the RST","00002");

	   public static final SExceptionInfo UnableToGetOrganisationIDFromRST 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Unable to get the OrganisationID from the RST","00003");

	   public static final SExceptionInfo UnableToGetPatientIDFromRST 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Unable to get the PatientID from the RST","00004");

	   public static final SExceptionInfo UnableToGetContactDateFromRST 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Unable to get the ContactDate from the RST","00005");

	   public static final SExceptionInfo UnableToGetContactTypeFromRST 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Unable to get the ContactType from the RST","00006");

	   public static final SExceptionInfo ContactDateFromRSTIsNull 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"ContactDate from RST is null","00007");

	   public static final SExceptionInfo UnableToGetTRSIDFromRST 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Unable to get the TRS Identifier from the RST","00008");
	   
	   public static final SExceptionInfo TrsIdIsNull 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"TRS ID is null","00009");

	   /**
	    * Role checks come in pairs: a problem accessing the valid roles (00010 for a contact type,
	    * 00012 for an identity method) and a refusal of the role itself (00011, 00013), which
	    * keeps a lookup problem from being reported as a denied role.
	    */
	   public static final SExceptionInfo ProblemsAccessingValidRolesOfContactType 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Problems accessing validRoles of contactType","00010");

	   public static final SExceptionInfo RoleIsNotAllowedToProvideContactType 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Role is not allowed to provide contact of type","00011");

	   public static final SExceptionInfo ProblemsAccessingValidRolesOfIdentityMethod 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Problems accessing validRoles of identity method","00012");

	   public static final SExceptionInfo RoleIsNotAllowedToProvideIdentityMethod 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Role is not allowed to provide identity method","00013");

	   public static final SExceptionInfo ProviderOfAssertionDoesNotMatchProviderOfRST 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Provider from assertion does not match provider of RST","00014");
	   
	   public static final SExceptionInfo ReceivedUntrustedPatIDDomain 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Received untrusted patient identifier domain ID","00015");

	   public static final SExceptionInfo ContactTypeNotStorable 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Contact type not storable","00016");

	   public static final SExceptionInfo OldProviderEqualsNewProvider 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Old provider equals new provider","00017");

	   public static final SExceptionInfo ReceivedNotInsertablePatIDDomain 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Received not insertable patient identifier domain ID","00018");

	   /**
	    * 00019, 00020 and 00022 belong to the delete daemon, covering its datasource config,
	    * exporting data and deleting data; 00021, between them, covers turning a configured string
	    * into a date.
	    */
	   public static final SExceptionInfo DeleteDaemonCanNotGetDatasourceService 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Delete daemon cannot get datasource config","00019");

	   public static final SExceptionInfo DeleteDaemonCanNotExportData 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Delete daemon cannot export data","00020");
	   
	   public static final SExceptionInfo UnableToCreateDateFromGivenConfigString 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Unable to create date from given config string","00021");
	   
	   public static final SExceptionInfo DeleteDaemonCanNotDeleteData 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Delete daemon cannot delete data","00022");
	   
	   /**
	    * 00023 to 00026 are null checks on the contact type, identification method, organisation
	    * ID and contact date, separate from the earlier read failures for the same values.
	    */
	   public static final SExceptionInfo ContactTypeIsNull 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Contact type is null","00023");

	   public static final SExceptionInfo IdentificationMethodIsNull 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Identification method is null","00024");

	   public static final SExceptionInfo OrganizationIDIsNull 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Organization ID is null","00025");

	   public static final SExceptionInfo ContactDateIDIsNull 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Contact date is null","00026");

	   /**
	    * From here to 00038, building an RST and processing it via the SOAP client have separate
	    * entries, so a failure can be placed before or during the client call; 00029 and 00033 are
	    * null checks on inputs in between.
	    */
	   public static final SExceptionInfo UnableToCreateContactAddIssueRST 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Unable to create add contact issue RST","00027");
	   
	   public static final SExceptionInfo UnableToProcessContactAddIssueRSTViaSOAPClient 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Unable to process contact add issue RST via the SOAP client","00028");
	   
	   public static final SExceptionInfo TRID_IsNull 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Treatment Relation ID is null","00029");
	   
	   public static final SExceptionInfo UnableToCreateInvalidateContactCancelRST 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Unable to create invalidate contact cancel RST","00030");

	   public static final SExceptionInfo UnableToProcessContactInvalidateCancelRSTViaSOAPClient 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Unable to process invalidate contact cancel RST via the SOAP client","00031");
	   
	   public static final SExceptionInfo UnableToCreateInvalidateContactDelegateRST 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Unable to create delegate contact cancel RST","00032");
	   
	   public static final SExceptionInfo OrganizationIDDelegatorIsNull 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Organization delegator ID is null","00033");
	   
	   public static final SExceptionInfo UnableToProcessContactDelegateIssueRSTViaSOAPClient 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Unable to process contact delegate issue RST via the SOAP client","00034");
	   
	   public static final SExceptionInfo UnableToCreateListContactStatusRST 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Unable to create list contact status RST","00035");
	   
	   public static final SExceptionInfo UnableToCreateGetLastActivContactStatusRST 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Unable to create get last active contact status RST","00036");

	   public static final SExceptionInfo UnableToProcessContactListIssueRSTViaSOAPClient 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Unable to process contact list issue RST via the SOAP client","00037");

	   public static final SExceptionInfo UnableToProcessContactGetActiveValidateRSTViaSOAPClient 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Unable to process contact get active validate RST via the SOAP client","00038");

	   public static final SExceptionInfo UnableToGetDelegatedOrganisationIDFromRST 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Unable to get the delegated OrganisationID from the RST","00039");
	   
	   /**
	    * 00040 to 00051 follow the eCard contact token from reading it out of the RST and handling
	    * its base 64 form through to checks of its quality, patient ID, date and organisation ID.
	    */
	   public static final SExceptionInfo UnableToGetECARDContactTokenFromRST 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Unable to get eCard contact token from the RST","00040");
	   
	   public static final SExceptionInfo UnableToCreateXMLFromB64ECARDContactToken 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Unable to create xml from base 64 eCard contact token","00041");
	   
	   public static final SExceptionInfo ECARDContactAssertionIsNull 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"eCard contact assertion is null","00042");

	   public static final SExceptionInfo UnableToCreateB64StringFromeCardContact 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Unable to create base 64 string from eCard contact","00044");
	   
	   public static final SExceptionInfo UnableToMapECARDContactQualityToIdentMethod 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Unable to map eCard contact quality to identity method","00045");
	   
	   public static final SExceptionInfo eCardContactQualityDoesNotMatchIdentMethod 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"eCard contact quality does not match RST identity method","00046");
	   
	   public static final SExceptionInfo eCardContactQualityNotAllowedWithAuthnCtxtClassRef 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"eCard contact quality not allowed with given AuthnContextClassRef","00047");
	   
	   public static final SExceptionInfo eCardContactPatDoesNotMatchRSTPat 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"eCard contact patient ID does not match RST patient ID","00048");
	   
	   public static final SExceptionInfo eCardContactDateDoesNotMatchRSTDate 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"eCard contact date does not match RST contact date","00049");
	   
	   /**
	    * Unlike its neighbours, this comparison is not against the RST: the message sets the HCP
	    * local organisation ID against a field of the eCard contact.
	    */
	   public static final SExceptionInfo eCardOrgIDDoesNotMatchHcpOrgID 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"HCP local organisation ID does not match eCard contact VP_Vertragspartnernummer","00050");

	   public static final SExceptionInfo RoleIsNotAllowedToProvideContactWithQuality 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Role is not allowed to provide contact with contact quality","00051");
	   
	   /**
	    * The last pair, 00052 and 00053, separate a KB status flag that could not be read from the
	    * RST from one that was read but carries a value that is not allowed.
	    */
	   public static final SExceptionInfo UnableToGetKBStatusFlagFromRST 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"Unable to get the kb status flag from the RST","00052");
	   
	   public static final SExceptionInfo NotAllowedKBStatusFlagValue 
	   = new SExceptionInfoTRS(STLLevel.ERROR,"The provided KB Status Falg is not allowed","00053");
	   
	   /**
	    * Calling any static method triggers class initialisation under the Java language rules, so
	    * invoking this empty method builds all the constants above at that moment.
	    */
	   public static void init(){}

}

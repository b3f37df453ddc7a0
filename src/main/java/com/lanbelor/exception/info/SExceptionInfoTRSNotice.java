/*
 * Defines a fixed set of notice-level exception descriptors for contact and patient message
 * handling. Each is a static constant built through the private constructor with CLIENT fault,
 * ExternalReturnable.NO, NOTICE level, a description and a five-digit code suffix under the
 * TRSNotice prefix. notice takes an SException whose getInfo() supplies the level. It always
 * announces the exception through stl, then either rethrows it or only logs it, depending on an
 * ERROR-level STLShouldLog check. init exists only so these constants can be created at a point
 * the caller chooses.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.exception.SException;
import com.lanbelor.translog.log.msg.STL;
import com.lanbelor.translog.log.obj.STLException;
import com.lanbelor.translog.log.obj.STLLevel;
import com.lanbelor.translog.log.obj.STLShouldLog;

public final class SExceptionInfoTRSNotice extends SExceptionInfo
{
	/**
	 * The constants below differ only in name, description and code suffix. Suffixes run from
	 * 00001 to 00029 in declaration order with no gaps.
	 */
	public static final SExceptionInfoTRSNotice SubsequentContactTypeIgnored = new SExceptionInfoTRSNotice(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.NOTICE, "the request is ignored because of the configured subsequent type handling",  "00001"); 
	public static final SExceptionInfoTRSNotice IgnoreMessagePatientHasNoElgaPID = new SExceptionInfoTRSNotice(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.NOTICE, "the message is ignored because the patient has no PID for ELGA",  "00002"); 
	public static final SExceptionInfoTRSNotice ContactForElgaNotFoundInLocalDB = new SExceptionInfoTRSNotice(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.NOTICE, "contact for ELGA NOT found in local KBS",  "00003"); 
	public static final SExceptionInfoTRSNotice ContactForElgaAlreadyForwarded = new SExceptionInfoTRSNotice(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.NOTICE, "contact for ELGA already forwarded",  "00004"); 
	public static final SExceptionInfoTRSNotice InvalidatedContactIsNOElgaContact = new SExceptionInfoTRSNotice(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.NOTICE, "invalidated contact is no ELGA contact",  "00005"); 
	public static final SExceptionInfoTRSNotice ElgaContactAlreadyInvalidated = new SExceptionInfoTRSNotice(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.NOTICE, "elga contact is already invalidated",  "00006"); 
	public static final SExceptionInfoTRSNotice NoELGARelevantContact = new SExceptionInfoTRSNotice(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.NOTICE, "no EGLA relevant contact",  "00007"); 
	public static final SExceptionInfoTRSNotice IgnoreDuplcateContact = new SExceptionInfoTRSNotice(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.NOTICE, "ignore duplicate contact",  "00008"); 
	public static final SExceptionInfoTRSNotice NoActiveElgaContactToInvalidate = new SExceptionInfoTRSNotice(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.NOTICE, "no ELGA contact to invalidate",  "00009"); 
	public static final SExceptionInfoTRSNotice ELGAContactAlreadyInvalidated = new SExceptionInfoTRSNotice(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.NOTICE, "ELGA contact already invalidated",  "00010"); 
	public static final SExceptionInfoTRSNotice NoLocalContactToInvalidate = new SExceptionInfoTRSNotice(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.NOTICE, "no local contact to invalidate",  "00011");
	public static final SExceptionInfoTRSNotice LocalContactAlreadyInvalidated = new SExceptionInfoTRSNotice(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.NOTICE, "local contact already invalidated",  "00012");
	public static final SExceptionInfoTRSNotice NoLocalContactToUpdateHandleAsInsert = new SExceptionInfoTRSNotice(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.NOTICE, "no local contact to update - handle insert",  "00013");
	public static final SExceptionInfoTRSNotice NoLocalContactToUpdateAndNoPriChange = new SExceptionInfoTRSNotice(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.NOTICE, "no local contact to update and no PRI change",  "00014");
	public static final SExceptionInfoTRSNotice PRIFalseSwitch = new SExceptionInfoTRSNotice(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.NOTICE, "PRI false switch - deactivate contact",  "00015");
	public static final SExceptionInfoTRSNotice IgnoreUnchangedContact = new SExceptionInfoTRSNotice(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.NOTICE, "ignore unchanged contact",  "00016");
	public static final SExceptionInfoTRSNotice NoLocalContactForCaseTypeSwitch = new SExceptionInfoTRSNotice(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.NOTICE, "no local contact for case type switch",  "00017");
	public static final SExceptionInfoTRSNotice CaseTypeAlreadySwitched = new SExceptionInfoTRSNotice(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.NOTICE, "case type already switched",  "00018");
	public static final SExceptionInfoTRSNotice ContactOutOfForwardDateRange = new SExceptionInfoTRSNotice(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.NOTICE, "contact out of forward date range",  "00019");
	public static final SExceptionInfoTRSNotice NOCaseContactsToMoveFound = new SExceptionInfoTRSNotice(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.NOTICE, "no case contacts to move found",  "00020");
	public static final SExceptionInfoTRSNotice NoContactsToMoveCaseFound = new SExceptionInfoTRSNotice(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.NOTICE, "no contacts found to move case",  "00021");
	public static final SExceptionInfoTRSNotice NOCaseContactsToMergeFound = new SExceptionInfoTRSNotice(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.NOTICE, "no case contacts to merge found",  "00022");
	public static final SExceptionInfoTRSNotice NOPatContactsToMergeFound = new SExceptionInfoTRSNotice(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.NOTICE, "no patient contacts to merge found",  "00023");
	public static final SExceptionInfoTRSNotice PIDsToMergeEquals = new SExceptionInfoTRSNotice(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.NOTICE, "the donor and survivor PID are the same",  "00024");
	public static final SExceptionInfoTRSNotice IgnorePriFalseRePublishContacts = new SExceptionInfoTRSNotice(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.NOTICE, "ignore republish contacts - PRI false message",  "00025");
	public static final SExceptionInfoTRSNotice IgnoreNoElgaPatRePublishContacts = new SExceptionInfoTRSNotice(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.NOTICE, "ignore republish contacts - no ELGA patient",  "00026");
	public static final SExceptionInfoTRSNotice IgnoreMergeSameELGAPID = new SExceptionInfoTRSNotice(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.NOTICE, "ignore merge - same ELGA patient",  "00027");
	public static final SExceptionInfoTRSNotice IgnoreNonPriSwitchUpdate = new SExceptionInfoTRSNotice(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.NOTICE, "ignore non PRI switch update for ELGA",  "00028");
	public static final SExceptionInfoTRSNotice MultipleSrcPIDsForCPIDFound = new SExceptionInfoTRSNotice(ClientServerFault.CLIENT, ExternalReturnable.NO, STLLevel.NOTICE, "found multiple source PIDs for CPID",  "00029");
	
	/**
	 * Private, so the constants in this final class are its only instances. The arguments are
	 * reordered for the superclass, which also receives the fixed TRSNotice prefix next to the
	 * code suffix.
	 */
	private SExceptionInfoTRSNotice(ClientServerFault pClientServerFault, ExternalReturnable pExternalReturnable, STLLevel pLevel, String pDescription, String pErrorcodeWithoutCodePrefix) 
	{
		super(pLevel, pDescription, ExceptionPrefix.TRSNotice, pErrorcodeWithoutCodePrefix, pClientServerFault, pExternalReturnable);
	}
	
	/**
	 * The empty body is intended. Calling any static method makes the JVM initialize the class,
	 * which constructs all 29 constants, so a caller can force that at a chosen moment instead of
	 * on the first field access.
	 */
	public static void init()
	{
		//just to init the class
	}
	
	/**
	 * Handles an exception through stl in two steps. It always emits a notice line first, then
	 * either rethrows pEx to the caller or logs it and returns normally. The thrown object is pEx
	 * itself, so a caller catching SException gets the same instance it passed in.
	 */
	public static void notice(SException pEx, STL stl) throws SException
	{
		// This is written before any decision, so the notice text appears even when the exception
		// is rethrown below.
		stl.notice("processing notice :" + pEx.toString());
		
		// This is set before the branch, so both the rethrown exception and the logged one have
		// had suppressErrorCallBack(true) applied.
		pEx.suppressErrorCallBack(true);
		
		// Wraps pEx in the type that stl.log takes, for logging at the info's level.
		STLException<SException> ee = new STLException<SException>(pEx);
		// The level comes from the exception's own info, not from this class, so an SException
		// built on any info can pass through here. The check against an ERROR-configured
		// STLShouldLog decides between propagating and logging. For the constants above, which all
		// use NOTICE, the outcome depends on how STLShouldLog compares NOTICE with ERROR.
		if (new STLShouldLog(STLLevel.ERROR).shouldLog(pEx.getInfo().getLevel()))
		{
			// Rethrows the same instance, so the caller's own handling takes over and the logging
			// in the else branch does not run.
			throw pEx; 
		}
		else
		{
			// Logs at the exception's own level rather than a fixed NOTICE, then returns normally
			// so the caller's processing continues.
			stl.log(pEx.getInfo().getLevel(), ee);
		}
	}
}

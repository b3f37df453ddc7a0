/*
 * Defines a closed set of identifiers for SQL queries. Each identifier is an exception-info
 * instance at INFO level, and its text describes the query and its five-digit code. Because the
 * class is final and its constructor private, the public static constants are the only instances.
 * Every constant gets the SQLQ prefix from the constructor, so a declaration supplies only level,
 * text and code. A main method prints the string form of the first eight constants in declaration
 * order.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

/**
 * @category Spirit Exceptions
 * @Description: Identifikatoren für SQL-Abfragen, alle mit dem Prefix
 *               ExceptionPrefix.SQLQ.
 */
public final class DTOSQLQueryIdent extends SExceptionInfo {

	/**
	 * Codes run from 00001 to 00015 in declaration order, one per constant, so the next free code
	 * after SQL_FQ_SELECT_GROUP_ORDERS is 00016.
	 */
	public static final DTOSQLQueryIdent SQL_KBS_LIST_CONTACT_FOR_PATIENTS = new DTOSQLQueryIdent(STLLevel.INFO,
			"SQL listing all the contacts of a patient using the PatientID (TRS_PID) with equals as where, optionally the provider, "
			+ "contatcType and caseID can be used in the where", "00001");

	public static final DTOSQLQueryIdent SQL_KBS_GET_CONTACT_WITH_PK = new DTOSQLQueryIdent(STLLevel.INFO,
			"SQL retrieving a unique contact using the PK (TRS_PK) with equals as where", "00002");

	public static final DTOSQLQueryIdent SQL_KBS_GET_LAST_CONTACT_FOR_STATE = new DTOSQLQueryIdent(STLLevel.INFO,
			"SQL retrieving the last contact using the ProviderID (TRS_PRID), PatientID (TRS_PID) and State (TRS_STA) with equals as where", "00003");

	public static final DTOSQLQueryIdent SQL_KBS_GET_DELEGATED_CONTACTS_WITH_PK = new DTOSQLQueryIdent(STLLevel.INFO,
			"SQL retrieving a list of delegated contacts using the DelegatorPk (TRS_DID) with equals as where", "00004");

	/**
	 * The three PAP consent lookups differ only in their filter columns. Type with state uses
	 * 00005, state alone 00006 and ID alone 00007, so a log entry tells which variant ran.
	 */
	public static final DTOSQLQueryIdent SQL_PAP_GET_CONSENT_WITH_ID_STATE_AND_TYPE = new DTOSQLQueryIdent(STLLevel.INFO,
			"SQL retrieving the consent of a patient (PAP_ID) with the state (PAP_STATE) and type (PAP_TYPE)", "00005");

	public static final DTOSQLQueryIdent SQL_PAP_GET_CONSENT_WITH_ID_AND_STATE = new DTOSQLQueryIdent(STLLevel.INFO,
			"SQL retrieving the consent of a patient (PAP_ID) with the state (PAP_STATE)", "00006");

	public static final DTOSQLQueryIdent SQL_PAP_GET_CONSENT_WITH_ID = new DTOSQLQueryIdent(STLLevel.INFO,
			"SQL retrieving the consent of a patient (PAP_ID)", "00007");

	public static final DTOSQLQueryIdent SQL_STS_GET_ASSERTION_INFO_WITH_ID = new DTOSQLQueryIdent(STLLevel.INFO,
			"SQL retrieving SAML assertion information using the (ASS_PK)", "00008");

	public static final DTOSQLQueryIdent SQL_CACHE_SELECT_PK_OR_LIST = new DTOSQLQueryIdent(STLLevel.INFO,
			"SQL retrieving the Cache Entry for cache insert (e.g SelectForUpdate) using the (CACHE_PK)", "00009");

	public static final DTOSQLQueryIdent SQL_PAP_GET_PAP_DELETE_WITH_PATIENTID = new DTOSQLQueryIdent(STLLevel.INFO,
			"SQL retrieving the pap delete for a patient (PAPDEL_PatientID)", "00010");

	public static final DTOSQLQueryIdent SQL_PAP_GET_PAP_DELETE_WITH_STATE = new DTOSQLQueryIdent(STLLevel.INFO,
			"SQL retrieving the pap delete for a state (PAPDEL_STATE)", "00011");

	public static final DTOSQLQueryIdent SQL_PAP_GET_CONSENT_WITH_PK_AND_ID = new DTOSQLQueryIdent(STLLevel.INFO,
			"SQL retrieving the consent of a patient (PAP_ID) with the primay key (PAP_PK)", "00012");

	public static final DTOSQLQueryIdent SQL_KBS_LIST_CONTACT_FOR_GDA_AND_PATIENTS = new DTOSQLQueryIdent(STLLevel.INFO,
			"SQL listing all the contacts of a patient using the PatientID (TRS_PID) with equals as where and the orgID with equals as where", "00013");

	public static final DTOSQLQueryIdent SQL_FQ_SELECT_DISTINCT_GROUPS = new DTOSQLQueryIdent(STLLevel.INFO,
			"SQL to select the available thread groups - distinct:ForwardGroup where active is 1", "00014");

	public static final DTOSQLQueryIdent SQL_FQ_SELECT_GROUP_ORDERS = new DTOSQLQueryIdent(STLLevel.INFO,
			"SQL to select the orders for one group", "00015");

	/**
	 * Prints some of the query identifiers to standard out.
	 * 
	 * @param args
	 */
	public static void main(String args[]) {
		// Each println adds its own line break after the appended newline, so a blank line
		// separates the printed identifiers. The text shown comes from the inherited toString.
		System.out.println(DTOSQLQueryIdent.SQL_KBS_LIST_CONTACT_FOR_PATIENTS.toString() + "\n");
		System.out.println(DTOSQLQueryIdent.SQL_KBS_GET_CONTACT_WITH_PK.toString() + "\n");
		System.out.println(DTOSQLQueryIdent.SQL_KBS_GET_LAST_CONTACT_FOR_STATE.toString() + "\n");
		System.out.println(DTOSQLQueryIdent.SQL_KBS_GET_DELEGATED_CONTACTS_WITH_PK.toString() + "\n");
		System.out.println(DTOSQLQueryIdent.SQL_PAP_GET_CONSENT_WITH_ID_STATE_AND_TYPE.toString() + "\n");
		System.out.println(DTOSQLQueryIdent.SQL_PAP_GET_CONSENT_WITH_ID_AND_STATE.toString() + "\n");
		System.out.println(DTOSQLQueryIdent.SQL_PAP_GET_CONSENT_WITH_ID.toString() + "\n");
		System.out.println(DTOSQLQueryIdent.SQL_STS_GET_ASSERTION_INFO_WITH_ID.toString() + "\n");
	}

	/**
	 * @category Spirit Exceptions
	 */
	private DTOSQLQueryIdent(STLLevel level, String text, String code) {
		// Fixes the prefix for every constant to ExceptionPrefix.SQLQ. Level, text and code are
		// passed on from each declaration, so all identifiers share one prefix and differ only by
		// code and text.
		super(level, text, ExceptionPrefix.SQLQ, code);
	}
}

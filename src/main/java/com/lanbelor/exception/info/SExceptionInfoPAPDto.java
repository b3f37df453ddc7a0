/*
 * Defines the error descriptors for the data-access layer that stores PAP consent records, PAP
 * delete records and signed documents, each tagged with ExceptionPrefix.PAP_DTO. The constants are
 * created when the class is initialized. Callers reference them by name when a database query,
 * insert, update or delete fails, or when a query returns an unexpected number of rows. All
 * constants use the two-argument constructor and therefore carry STLLevel.ERROR.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

/**
 * Extends SExceptionInfoDTO rather than SExceptionInfo, and that superclass takes the prefix
 * before the text. Both constructors below keep that order.
 */
public class SExceptionInfoPAPDto extends SExceptionInfoDTO
{
    public SExceptionInfoPAPDto(STLLevel objLevel, String strText, String strCode)
    {
        super(objLevel, ExceptionPrefix.PAP_DTO, strText, strCode);
    }
    
    public SExceptionInfoPAPDto(String strText, String strCode)
    {
        super(STLLevel.ERROR, ExceptionPrefix.PAP_DTO, strText, strCode);
    }

    /**
     * Query failures are split by filter: 00001 filters by patient only, 00002 by patient and
     * state, and 00003 by patient, state and type.
     */
    public static final SExceptionInfo QueryConsentForPatientError = new SExceptionInfoPAPDto ("Exception occurred when try to query consent for patient in database.", "00001");
    public static final SExceptionInfo QueryConsentWithStateError = new SExceptionInfoPAPDto ("Exception occurred when try to query consent for patient and specific state in database.", "00002");
    public static final SExceptionInfo QueryConsentWithStateAndTypeError = new SExceptionInfoPAPDto ("Exception occurred when try to query consent for patient and specific state and type in database.", "00003");
    public static final SExceptionInfo InsertConsentError = new SExceptionInfoPAPDto ("Exception occurred when try to insert consent for patient in database.", "00004");
    public static final SExceptionInfo UpdateConsentError = new SExceptionInfoPAPDto ("Exception occurred when try to update consent for patient in database.", "00005");
    public static final SExceptionInfo DeleteConsentError = new SExceptionInfoPAPDto ("Exception occurred when try to delete consent for patient in database.", "00006");
    /**
     * This entry and 00013 report that the connection object or the DBAccess object is null.
     */
    public static final SExceptionInfo DtoConnectNullError = new SExceptionInfoPAPDto ("DtoConnect is null.", "00007");
    /**
     * Used when an insert reports a changed row count other than one.
     */
    public static final SExceptionInfo DBInsertDidNotModifyOneRows = new SExceptionInfoPAPDto ("Database insert did not modify one row", "00008");
    public static final SExceptionInfo PAPTypeMappingException = new SExceptionInfoPAPDto ("Exception when try to map PAP type.", "00009");
    public static final SExceptionInfo IdentifierIsNull = new SExceptionInfoPAPDto("Identifier of PAPDto is null or empty.", "00010");
    /**
     * Codes 00011 and 00012 bound a lookup that expects exactly one consent entry: 00011 when no
     * row is found, 00012 when more than one is found.
     */
    public static final SExceptionInfo NoConsentEntryFound = new SExceptionInfoPAPDto ("No consent entry found for specific query.", "00011");
    public static final SExceptionInfo TooMuchConsentEntriesFound = new SExceptionInfoPAPDto ("Too much consent entries found for specific query.", "00012");
    public static final SExceptionInfo DBAccessNullError = new SExceptionInfoPAPDto("DBAccess is null.", "00013");
    public static final SExceptionInfo InsertPAPDeleteError = new SExceptionInfoPAPDto("Exception occurred when try to insert pap delete in database.", "00014");
    public static final SExceptionInfo UpdatePAPDeleteError = new SExceptionInfoPAPDto("Exception occurred when try to update pap delete in database.", "00015");
    public static final SExceptionInfo DeletePAPDeleteError = new SExceptionInfoPAPDto("Exception occurred when try to delete pap delete in database.", "00016");
    /**
     * Code 00017 is not assigned in this class. This entry enforces that a PAP Delete has either
     * the OptOutFlag or a Document setId set.
     */
    public static final SExceptionInfo InvalidPAPDeleteContent  = new SExceptionInfoPAPDto("Invalid content in PAP Delete. Either OptOutFlag or Document setId has to be set.", "00018");
    
    public static final SExceptionInfo QueryPAPDeleteForPatientError  = new SExceptionInfoPAPDto("Exception occurred when try to query pap delete for patient in database.", "00019");
    public static final SExceptionInfo QueryPAPDeleteWithStateError  = new SExceptionInfoPAPDto("Exception occurred when try to query pap delete with state in database.", "00020");
    
    public static final SExceptionInfo QuerySignedDocForPatientError = new SExceptionInfoPAPDto  ("Exception occurred when try to query signed document for patient in database.", "00021");
    public static final SExceptionInfo QuerySignedDocumentIDsForPatientError = new SExceptionInfoPAPDto  ("Exception occurred when try to query signed document id's for patient and specific state in database.", "00022");
    
    public static final SExceptionInfo UnableToDefineReturnFieldsForPAPDtoHandle  = new SExceptionInfoPAPDto  ("Unable to define return fields for PAPDtoHandle.", "00023");

    /**
     * Has no body, but calling it still initializes the class and so creates every constant above.
     */
    public static void init() {}
}

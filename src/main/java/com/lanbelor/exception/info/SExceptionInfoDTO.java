/*
 * Declares the general database and DTO error descriptors as shared static instances, each at
 * ERROR level with a five-digit code. The two protected constructors let this class default to the
 * DTO prefix while subclasses such as SExceptionInfoDtoSTS and SExceptionInfoDtoTrs pass their own
 * prefix. Two constants here are built as SExceptionInfoDtoTrs. Creating them during this class's
 * initialisation also initialises that subclass and builds its constants.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

public class SExceptionInfoDTO extends SExceptionInfo
{

	/**
	 * Used by the constants in this class, where the prefix is always DTO.
	 */
	protected SExceptionInfoDTO(STLLevel level, String text,String code)
	{
		super(level, text, ExceptionPrefix.DTO,code);
	}

	/**
	 * The prefix comes second here but third in the superclass call, so arguments are reordered on
	 * the way up. Subclasses fix the prefix in their own constructors.
	 */
	protected SExceptionInfoDTO(STLLevel level,ExceptionPrefix prefix, String text,String code)
	{
		super(level, text, prefix,code);
	}

	public static final SExceptionInfo DTO_IS_NULL = new SExceptionInfoDTO(STLLevel.ERROR,	"DTO is null", "00001");
	public static final SExceptionInfo PrimaryKeyIsNull = new SExceptionInfoDTO(STLLevel.ERROR, "primary key is null","00002");
	public static final SExceptionInfo DBConnectionNotOpened = new SExceptionInfoDTO(STLLevel.ERROR, "DBConnection not opened", "00003");
	public static final SExceptionInfo DBUpdateDidNotModifyRows = new SExceptionInfoDTO(STLLevel.ERROR, "Database update did not modify rows", "00004");
	public static final SExceptionInfo DBUpdateDidModifyMultipleRows = new SExceptionInfoDTO(STLLevel.ERROR, "Database update did modify multiple rows", "00005");
	/**
	 * Same text as code 00004; only the code distinguishes the insert case from the update case.
	 */
	public static final SExceptionInfo DBInsertDidNotModifyRows = new SExceptionInfoDTO(STLLevel.ERROR, "Database update did not modify rows", "00006"); 
	public static final SExceptionInfo ProblemsAccessingSubsequentTypeHandlingCI = new SExceptionInfoDTO(STLLevel.ERROR, "Problems accessing subsequent type handling code item", "00007");
	public static final SExceptionInfo NotAllowedToStoreSubsequentTypeOfContact = new SExceptionInfoDTO(STLLevel.ERROR, "Not allowed to store subsequent type of contact", "00008");
	public static final SExceptionInfo UnknownSubsequentContactTypeHandling = new SExceptionInfoDTO(STLLevel.ERROR, "Unknown subsequent contact type handling", "00009");
	public static final SExceptionInfo UnableToCreateFilter = new SExceptionInfoDTO(STLLevel.ERROR, "Unable to create filter", "00010");
	public static final SExceptionInfo DtoConnectReOpened = new SExceptionInfoDTO(STLLevel.ERROR, "Dto connect open was called twice - you should only call once open or openTransaction", "00011");
	public static final SExceptionInfo DtoDsIsNull = new SExceptionInfoDTO(STLLevel.ERROR, "Dto datasource is null", "00012");
	public static final SExceptionInfo DtoDsNotStarted = new SExceptionInfoDTO(STLLevel.ERROR, "Dto datasource is not started ", "00013");
	public static final SExceptionInfo NotExactOneRowModifiedByInsert = new SExceptionInfoDTO(STLLevel.ERROR, "Not exact one row modified by insert", "00014");
	public static final SExceptionInfo UnableToMapFieldNameToDtoFieldDef = new SExceptionInfoDTO(STLLevel.ERROR, "Unable to map field name to DTOFieldDef", "00015");
	public static final SExceptionInfo UnableToInsertReceivedMessageID = new SExceptionInfoDTO(STLLevel.ERROR, "Unable to insert received message identifier", "00016");
	public static final SExceptionInfo DuplicateMessageIdentifierReceived = new SExceptionInfoDTO(STLLevel.ERROR, "Duplicate message identifier received", "00017");
	public static final SExceptionInfo DeleteDaemonCanNotGetDatasourceService = new SExceptionInfoDTO(STLLevel.ERROR, "Delete daemon cannot get datasource config", "00018");
	public static final SExceptionInfo UnableToCreateDateFromGivenConfigString = new SExceptionInfoDTO(STLLevel.ERROR, "Unable to create date from given config string", "00019");
	/**
	 * Built as SExceptionInfoDtoTrs, so this and the next constant carry the TRS_DTO prefix. Their
	 * codes 00020 and 00021 follow that class's own codes up to 00019.
	 */
	public static final SExceptionInfo ErrorInsertingForwardDto = new SExceptionInfoDtoTrs(STLLevel.ERROR, "Error inserting forward dto to databse", "00020");
	public static final SExceptionInfo ErrorCreatingBaseFwDto = new SExceptionInfoDtoTrs(STLLevel.ERROR, "Error creating base forward dto", "00021");
	
	
 	/**
 	 * Empty; calling it initialises this class, which creates the constants above, including those
 	 * of SExceptionInfoDtoTrs through the two instances built from it.
 	 */
 	public static void init(){}
}

/*
 * Declares the error descriptors for assertion DTO storage, all at ERROR level with codes 00001 to
 * 00011. As a subclass of the DTO descriptors, it swaps in the STS_DTO prefix.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

public class SExceptionInfoDtoSTS extends SExceptionInfoDTO
{

	/**
	 * Public, and the only constructor of this type. It routes through the prefix-taking
	 * SExceptionInfoDTO constructor, so STS_DTO replaces the DTO default.
	 */
	public SExceptionInfoDtoSTS(STLLevel level, String text,String code)
	{
		super(level, ExceptionPrefix.STS_DTO, text,code);
	}
	
	/**
	 * These constants exist once the class is first used, for example through init().
	 */
	public static final SExceptionInfo ErrorInsertingAssertionDto = new SExceptionInfoDtoSTS(STLLevel.ERROR, "Error while inserting assertion DTO to the database", "00001");
 	public static final SExceptionInfo ErrorDeletingAssertionDto = new SExceptionInfoDtoSTS(STLLevel.ERROR, "Error while deleting assertion DTO from the database", "00002");
	public static final SExceptionInfo ErrorUpdatingAssertionDto = new SExceptionInfoDtoSTS(STLLevel.ERROR, "Error while updating assertion DTO in the database", "00003");
	/**
	 * Codes restart at 00001 under this prefix, so the same code strings also appear in the DTO
	 * and TRS_DTO sets.
	 */
	public static final SExceptionInfo UnknownAssertionStateValue = new SExceptionInfoDtoSTS(STLLevel.ERROR, "Unknown assertion state","00004");
	public static final SExceptionInfo AssertionDTOCreationDateIsNUll = new SExceptionInfoDtoSTS(STLLevel.ERROR, "Assertion DTO creation date is null", "00005");
	public static final SExceptionInfo AssertionDTOFromDateIsNUll = new SExceptionInfoDtoSTS(STLLevel.ERROR, "Assertion DTO FROM date is null", "00006");
	public static final SExceptionInfo AssertionDTOToDateIsNUll = new SExceptionInfoDtoSTS(STLLevel.ERROR, "Assertion DTO TO date is null", "00007");
	public static final SExceptionInfo AssertionDTOStateIsNUll = new SExceptionInfoDtoSTS(STLLevel.ERROR, "Assertion DTO state is null", "00008");
	public static final SExceptionInfo PassedAssertionIDIsNull = new SExceptionInfoDtoSTS(STLLevel.ERROR, "the passed assertion ID is null", "00009");
	public static final SExceptionInfo ErrorSearchingAssertionWithID = new SExceptionInfoDtoSTS(STLLevel.ERROR, "Error searching assertion with ID", "00010");
	public static final SExceptionInfo MultipleAssertionInfosFoundWithSameID = new SExceptionInfoDtoSTS(STLLevel.ERROR, "Multiple assertion infos found with same ID", "00011");

	/**
	 * Empty; because SExceptionInfoDTO is the superclass, the JVM initialises it first, so this
	 * call also builds every DTO constant before the eleven here.
	 */
	public static void init(){}
}

/*
 * Lists the file-synchronisation error descriptors, created once as static constants when the
 * class is initialized, which init() can force. Each pairs an ERROR level, a message, the FSYNC
 * prefix and a consecutive ID from 00001 to 00004.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

public class SExceptionInfoFileSync extends SExceptionInfo{

	/********************************************************************************/
	/* Construction																	*/
	/********************************************************************************/
	public SExceptionInfoFileSync(STLLevel inLevel, String inText, ExceptionPrefix inPrefix, String inID) {
		// Unlike the FHIR and HL7 variants, this constructor takes the prefix as a parameter and
		// only forwards it. Each constant therefore has to pass FSYNC itself, and a constant
		// passing another prefix would still be accepted.
		super(inLevel, inText, inPrefix, inID);
	}
	

	/********************************************************************************/
	/* Initialization																*/
	/********************************************************************************/

	public static void init() {
		//This method can be called to initialize the entire class/modul
		//This triggers also the static section
	}
	
	
	
	/********************************************************************************/
	/* Exception-Objects for internal use only										*/
	/********************************************************************************/	    
    
    public static final SExceptionInfo NOSyncActionProvidedForFileSoapSync		= new SExceptionInfoFileSync(STLLevel.ERROR, "no syncAction provided for file sync via SOAP", ExceptionPrefix.FSYNC, "00001");
    public static final SExceptionInfo FileInfoRequiredForSyncFile				= new SExceptionInfoFileSync(STLLevel.ERROR, "file info required and not found for sync file", ExceptionPrefix.FSYNC, "00002");
    /**
     * Distinct from 00004: here the file exists, but the policy rejects it.
     */
    public static final SExceptionInfo FileNotAcceptedByPolicy					= new SExceptionInfoFileSync(STLLevel.ERROR, "file not accepted by policy", ExceptionPrefix.FSYNC, "00003");
    public static final SExceptionInfo FileToSyncNotFound						= new SExceptionInfoFileSync(STLLevel.ERROR, "file to sync not found", ExceptionPrefix.FSYNC, "00004");	
}

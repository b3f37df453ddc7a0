/*
 * Holds the FHIR error descriptors, each built once at class initialization, which init() can
 * force. The constructor always supplies the FHIR prefix, so entries differ only in level, text
 * and ID, and none can carry another prefix.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

public class SExceptionInfoFHIR extends SExceptionInfo{

	/**
	 * Takes no prefix argument: ExceptionPrefix.FHIR is fixed here and forwarded with the other
	 * three values to the superclass.
	 */
	public SExceptionInfoFHIR(STLLevel inLevel, String inText, String inID) {
		super(inLevel, inText, ExceptionPrefix.FHIR, inID);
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
    
    public static final SExceptionInfo UnableToCreateResource						= new SExceptionInfoFHIR(STLLevel.ERROR, "Unable to create resource", "00001");
    /**
     * IDs in this class run consecutively from 00001 to 00005, all at ERROR level.
     */
    public static final SExceptionInfo MandatoryResourceValueNull					= new SExceptionInfoFHIR(STLLevel.ERROR, "Mandatory resource value is null", "00002");
    public static final SExceptionInfo MaxCardinalityExceeded						= new SExceptionInfoFHIR(STLLevel.ERROR, "Max cardinality specified has been exceeded", "00003");
    public static final SExceptionInfo UnabletoCreateProvenanceResource 			= new SExceptionInfoFHIR(STLLevel.ERROR, "Unable to create the Provenance resource", "00004");
    public static final SExceptionInfo FailedFhirPathEvaluation						= new SExceptionInfoFHIR(STLLevel.ERROR, "FhirPath evaluation failed", "00005");
}

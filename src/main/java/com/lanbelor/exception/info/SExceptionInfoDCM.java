/*
 * Defines the DICOM-side error descriptors, all at ERROR level, all marked as server faults and
 * protocol specific, and all sharing the A2R2 prefix. Their code is a readable name rather than a
 * number. Besides the data passed to the superclass, each instance may point to another descriptor
 * that stands in for it when the error is returned externally. getExternalReturnableInfo resolves
 * that link and falls back to the generic DCM_ERROR constant. Only DCM_ERROR_INTERNAL is marked
 * not externally returnable and links to DCM_ERROR; every other constant passes null.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

public class SExceptionInfoDCM extends SExceptionInfo
{
	/**
	 * Protected, so only the package and subclasses can make new codes, and the prefix is fixed to
	 * A2R2 rather than taken as an argument. The last argument must already exist when passed.
	 * Static fields are initialised in textual order, so a constant can link only to one declared
	 * above it, as DCM_ERROR does for DCM_ERROR_INTERNAL.
	 */
	protected SExceptionInfoDCM(STLLevel level, String text, String code, ClientServerFault clientServer, ExternalReturnable externReturnable, ProtocolSpecificError protSpecific, SExceptionInfoDCM externalReturnableInfo) 
	{
		super(level, text, ExceptionPrefix.A2R2, code, clientServer, externReturnable, protSpecific);
		// The '= null' initialiser on the field below does not undo this assignment. Instance
		// field initialisers run right after the super call returns and before the rest of this
		// body.
		this.externalReturnableInfo = externalReturnableInfo;

	}
	
	/**
	 * Null means no specific external substitute, and getExternalReturnableInfo then answers
	 * DCM_ERROR.
	 */
	private SExceptionInfoDCM externalReturnableInfo = null;
	
	// DICOM
	public static final SExceptionInfoDCM DCM_ERROR = new SExceptionInfoDCM(STLLevel.ERROR, "DCM_ERROR", "DCM_ERROR", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, null);
	/**
	 * Here the code repeats the operation name (C-FIND_ERROR) instead of a numeric code as the
	 * other descriptor classes use.
	 */
	public static final SExceptionInfoDCM C_FIND_ERROR = new SExceptionInfoDCM(STLLevel.ERROR, "C-FIND failed", "C-FIND_ERROR", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, null);
	public static final SExceptionInfoDCM C_ECHO_ERROR = new SExceptionInfoDCM(STLLevel.ERROR, "C-ECHO failed", "C-ECHO_ERROR", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, null);
	public static final SExceptionInfoDCM C_MOVE_ERROR = new SExceptionInfoDCM(STLLevel.ERROR, "C-MOVE failed", "C-MOVE_ERROR", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, null);
	public static final SExceptionInfoDCM C_STORE_ERROR = new SExceptionInfoDCM(STLLevel.ERROR, "C-STORE failed", "C-STORE_ERROR", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, null);
	public static final SExceptionInfoDCM UNHANDLED_TAG = new SExceptionInfoDCM(STLLevel.ERROR, "Unknown (non-)dicom-tag configured", "UNHANDLED_TAG", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, null);
	public static final SExceptionInfoDCM DCM_INFO_ERROR = new SExceptionInfoDCM(STLLevel.ERROR, "Error creating or persisting dicom header info", "DCM_INFO_ERROR", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, null);
	public static final SExceptionInfoDCM DCM_FWD_ERROR = new SExceptionInfoDCM(STLLevel.ERROR, "Error during dicom forward", "DCM_FWD_ERROR", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, null);
	public static final SExceptionInfoDCM NOVALUE_FOR_TAG_PATIENTID = new SExceptionInfoDCM(STLLevel.ERROR, "No value for tag (0010,0020) Patient ID", "NOVALUE_FOR_TAG_PATIENTID", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, null);
	public static final SExceptionInfoDCM PAT_NOT_FOUND_IN_PIX = new SExceptionInfoDCM(STLLevel.ERROR, "Patient not found in PIX", "PAT_NOT_FOUND_IN_PIX", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, null);
	public static final SExceptionInfoDCM NO_DOMAIN_FOR_AET_FOUND = new SExceptionInfoDCM(STLLevel.ERROR, "No domain found for aet", "NO_DOMAIN_FOR_AET_FOUND", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, null);
	public static final SExceptionInfoDCM PAT_HAS_NO_XDSID = new SExceptionInfoDCM(STLLevel.ERROR, "Patient has no XDS-PID", "PAT_HAS_NO_XDSID", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, null);
	
	// KOS CREATOR
	public static final SExceptionInfoDCM KOS_CREATOR_ERROR = new SExceptionInfoDCM(STLLevel.ERROR, "Error creating or updating KOS", "KOS_CREATOR_ERROR", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, null);
	public static final SExceptionInfoDCM KOS_CREATOR_XDSQ_ERROR = new SExceptionInfoDCM(STLLevel.ERROR, "XdQuery failed", "KOS_CREATOR_XDSQ_ERROR", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, null);
	public static final SExceptionInfoDCM KOS_CREATOR_XDSSUBMIT_ERROR = new SExceptionInfoDCM(STLLevel.ERROR, "XdsSubmit failed", "KOS_CREATOR_XDSSUBMIT_ERROR", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, null);
	public static final SExceptionInfoDCM KOS_METADATA_ERROR = new SExceptionInfoDCM(STLLevel.ERROR, "Unexpected KOS Metadata Found", "KOS_METADATA_ERROR", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, null);
	public static final SExceptionInfoDCM KOS_CREATOR_MULTIPLE_KOS_FOUND = new SExceptionInfoDCM(STLLevel.ERROR, "Multiple KOS found", "KOS_CREATOR_MULTIPLE_KOS_FOUND", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, null);
	public static final SExceptionInfoDCM KOS_CREATOR_FIND_RESULT_EMPTY = new SExceptionInfoDCM(STLLevel.ERROR, "No instances found", "KOS_CREATOR_FIND_RESULT_EMPTY", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, null);
	
	// DICOM SCU
	public static final SExceptionInfoDCM SCU_CONNECT_ERROR = new SExceptionInfoDCM(STLLevel.ERROR, "connection failed", "SCU_CONNECT_ERROR", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, null);

	// DCM Event Reporter
	public static final SExceptionInfoDCM N_EVENT_REPORT_ERROR = new SExceptionInfoDCM(STLLevel.ERROR, "N-EVENT-REPORT failed", "N-EVENT-REPORT_ERROR", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, null);
	public static final SExceptionInfoDCM N_ACTION_ERROR = new SExceptionInfoDCM(STLLevel.ERROR, "N-ACTION failed", "N-ACTION_ERROR", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, null);
	public static final SExceptionInfoDCM INFOFILE_DEL_HNL_ERROR = new SExceptionInfoDCM(STLLevel.ERROR, "StudyInfoFile processing failed", "INFOFILE_DEL_HNL_ERROR", ClientServerFault.SERVER, ExternalReturnable.YES, ProtocolSpecificError.YES, null);
	
	// internal only, returned externally as DCM_ERROR
	public static final SExceptionInfoDCM DCM_ERROR_INTERNAL = new SExceptionInfoDCM(STLLevel.ERROR, "DCM_ERROR_INTERNAL", "DCM_ERROR_INTERNAL", ClientServerFault.SERVER, ExternalReturnable.NO, ProtocolSpecificError.YES, DCM_ERROR);
	
	
		
	
	/**
	 * Returns what a caller should expose outside in place of this descriptor. For example,
	 * DCM_ERROR_INTERNAL.getExternalReturnableInfo() gives DCM_ERROR via the stored link.
	 * C_FIND_ERROR holds null and also gives DCM_ERROR, so every constant here, DCM_ERROR
	 * included, maps to DCM_ERROR rather than to itself.
	 */
	@Override
	public SExceptionInfoDCM getExternalReturnableInfo() 
	{
		if(this.externalReturnableInfo!=null)
		{
			return this.externalReturnableInfo;
		}
		
		// Fallback when no link was given at construction; DCM_ERROR is declared before all other
		// constants, so it is set once class initialisation has finished.
		return DCM_ERROR;
	}
}

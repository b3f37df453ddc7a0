/*
 * Catalogues twenty-three error descriptors under the ETS prefix for signature and certificate
 * work. They cover certificate and CRL checks, ASiC container handling, key store lookup,
 * algorithm problems, and creating or validating CAdES signatures at the B, T, LT and LTA levels.
 * Each is a shared static instance logged at ERROR, blamed on the server, marked externally
 * returnable and protocol specific. Every code carries the ets: namespace.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.translog.log.obj.STLLevel;

public class SExceptionInfoETS extends SExceptionInfo {

	/**
	 * Forwards everything to the parent with the prefix fixed to ETS. Unlike the EMS catalogue,
	 * callers must pass all three flags explicitly.
	 */
	protected SExceptionInfoETS(STLLevel lvl, String txt, String code, ClientServerFault cs, ExternalReturnable er, ProtocolSpecificError ps) {
		super( lvl, txt, ExceptionPrefix.ETS, code, cs, er, ps);
	}
	
	/**
	 * A general internal-failure entry with code ets:InternalError. The more specific entries
	 * below are available when a failure fits one of them.
	 */
	public static final SExceptionInfoETS ETS_INTERNALERROR = new SExceptionInfoETS( STLLevel.ERROR, "ETS internal error.", "ets:InternalError",
																				SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES);
	
	/**
	 * The next three entries split certificate problems into a failed validity check, a failed CRL
	 * validation and a definite revocation.
	 */
	public static final SExceptionInfoETS ETS_CERTVALIDATIONFAILED = new SExceptionInfoETS( STLLevel.ERROR, "Check Validity for certificate failed", "ets:CertValidationError",
			  																			SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES);

	public static final SExceptionInfoETS ETS_CRLVALIDATIONFAILED = new SExceptionInfoETS( STLLevel.ERROR, "CRL validation failed", "ets:CRLValidationError",
																						SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES);
	
	public static final SExceptionInfoETS ETS_CERTREVOKED = new SExceptionInfoETS( STLLevel.ERROR, "Certificate revoked.", "ets:CertRevoked",
																				SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES);

	/**
	 * Reported when the ASiC container is still closed at the point it is needed. The next entry
	 * covers creating a container without a signature.
	 */
	public static final SExceptionInfoETS ETS_ASICCONTAINERCLOSED  =  new SExceptionInfoETS( STLLevel.ERROR, "Asic Container still closed.", "ets:AsicContainerClosed",
																						   SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES );
	
	public static final SExceptionInfoETS ETS_ASICMISSINGSIGNATUR = new SExceptionInfoETS( STLLevel.ERROR, "Creating Asic Container failed. Missing Signature.", "ets:AsicMissingSignatur",
																					  SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES );
	
	/**
	 * Raised when the configured key store alias yields no certificate.
	 */
	public static final SExceptionInfoETS ETS_KEYSTOREALIASERROR = new SExceptionInfoETS( STLLevel.ERROR, "The alias for the KeyStore doesn't return a Certificate.", "ets:KeyStoreAliasError",
																						SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES );

	/**
	 * The next four entries cover timestamp problems: a broken signature on a CAdES-LTA timestamp,
	 * a missing archive timestamp, a missing CAdES-T timestamp and an ATSv3 validation error.
	 */
	public static final SExceptionInfoETS ETS_CAdESLTASIGERROR = new SExceptionInfoETS ( STLLevel.ERROR, "CAdES_LTA broken TS signature", "ets:CAdESLTATSSigBroken",
																						SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES);
	
	public static final SExceptionInfoETS ETS_CAdESLTAMISSINGTS = new SExceptionInfoETS ( STLLevel.ERROR, "Missing Archive Timestamp", "ets:CAdESLTAMissingTimeStamp",
			  																			SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES);
	
	public static final SExceptionInfoETS ETS_CAdESTMISSINGTS = new SExceptionInfoETS( STLLevel.ERROR, "Missing CAdES-T Timestamp", "ets:CAdESTMissingTimeStamp", 
																					SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES);
	
	public static final SExceptionInfoETS ETS_CAdESATSv3Error = new SExceptionInfoETS( STLLevel.ERROR, "ATSv3 validation error", "ets:ATSv3Error",
																						SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES);
	
	/**
	 * A general CAdES validation failure, separate from the level-specific validation entries
	 * further down.
	 */
	public static final SExceptionInfoETS ETS_CAdESValidationError = new SExceptionInfoETS( STLLevel.ERROR, "CAdES validation error.", "ets:CAdESValidError", 
																						SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES);
	
	/**
	 * Signer information and algorithm errors are kept as separate codes, so the two causes can be
	 * told apart in logs.
	 */
	public static final SExceptionInfoETS ETS_SIGNERINFOERROR = new SExceptionInfoETS( STLLevel.ERROR, "Signer Information error.", "ets:SignerInfoError",
																						SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES);
	
	public static final SExceptionInfoETS ETS_AlgorithmError = new SExceptionInfoETS( STLLevel.ERROR, "Algorithm error.", "ets:AlgorithmError", 
																			SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES);

	/**
	 * The next four entries report creation failures at each CAdES level, B, T, LT and LTA. Each
	 * level has its own code in the form ets:CAdES<level>CreationFailed.
	 */
	public static final SExceptionInfoETS ETS_CAdESBCreationError = new SExceptionInfoETS( STLLevel.ERROR, "CAdES-B creation failed", "ets:CAdESBCreationFailed",
																				SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES);
	
	public static final SExceptionInfoETS ETS_CAdESTCreationError = new SExceptionInfoETS( STLLevel.ERROR, "CAdES-T creation failed", "ets:CAdESTCreationFailed",
																				SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES);
	
	public static final SExceptionInfoETS ETS_CAdESLTCreationError = new SExceptionInfoETS( STLLevel.ERROR, "CAdES-LT creation failed", "ets:CAdESLTCreationFailed",
																				SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES);
	
	public static final SExceptionInfoETS ETS_CAdESLTACreationError = new SExceptionInfoETS( STLLevel.ERROR, "CAdES-LTA creation failed", "ets:CAdESLTACreationFailed",
																				SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES);
	
	/**
	 * The next four entries mirror the creation group for validation at the same four levels. The
	 * code strings must be matched exactly as written.
	 */
	public static final SExceptionInfoETS ETS_CAdESBValidationError = new SExceptionInfoETS( STLLevel.ERROR, "CAdES-B validation failed", "ets:CAdESBValidationnFailed",
			SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES);

	public static final SExceptionInfoETS ETS_CAdESTValidationError = new SExceptionInfoETS( STLLevel.ERROR, "CAdES-T validation failed", "ets:CAdESTValidationFailed",
																						SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES);

	public static final SExceptionInfoETS ETS_CAdESLTValidationError = new SExceptionInfoETS( STLLevel.ERROR, "CAdES-LT validation failed", "ets:CAdESLTValidationFailed",
																						SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES);

	public static final SExceptionInfoETS ETS_CAdESLTAValidationError = new SExceptionInfoETS( STLLevel.ERROR, "CAdES-LTA validation failed", "ets:CAdESLTAValidationFailed",
																						SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES);
	
	/**
	 * Raised when the CMS content has an unexpected content type.
	 */
	public static final SExceptionInfoETS ETS_WrongCMSContentType = new SExceptionInfoETS( STLLevel.ERROR, "Wrong CMS Content type.", "ets:WrongCMSContentType",
																						SExceptionInfo.ClientServerFault.SERVER, SExceptionInfo.ExternalReturnable.YES, SExceptionInfo.ProtocolSpecificError.YES);
	
}

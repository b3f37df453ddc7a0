/*
 * Defines a catalogue of error descriptors. Each public static final instance pairs a logging
 * level, a message text, usually ExceptionPrefix.SUSI, and a code string, and a few also set a
 * client/server fault side and a returnable flag. Construction of every variant is handed to
 * SExceptionInfoBase. An SException carries one of these infos, and the static process method
 * reads the info's level to decide between rethrowing the exception and only logging it. When an
 * external-returnable info is asked for, the shared UnexpectedError instance is returned, and it
 * is the first static field created when the class initializes.
 */
package com.lanbelor.exception.info;

import com.lanbelor.exception.ExceptionPrefix;
import com.lanbelor.exception.SException;
import com.lanbelor.translog.log.msg.STL;
import com.lanbelor.translog.log.obj.STLException;
import com.lanbelor.translog.log.obj.STLLevel;
import com.lanbelor.translog.log.obj.STLShouldLog;

/**
 * Only the six-argument constructor is protected; the others are public, so code elsewhere can
 * define more infos with the remaining argument sets. A subclass may also override
 * getExternalReturnableInfo to return a different instance.
 */
public class SExceptionInfo extends SExceptionInfoBase {
	
	private STLLevel level;
	private String text;
	private final String action = null;
	private String code;
	private final ClientServerFault clientServer = ClientServerFault.SERVER;
	private final ExternalReturnable externReturnable = ExternalReturnable.NO;
	private final ExceptionPrefix prefix = null;
	private final ProtocolSpecificError protSpecific = ProtocolSpecificError.NO;
	private final boolean refreshFromErrorCs = true;

	/**
	 * Passed to the base constructor as the returnable setting. Every constant in this class that
	 * sets it explicitly passes NO; the rest take whatever the base constructor applies for the
	 * shorter argument lists.
	 */
	public static enum ExternalReturnable {
		NO,
		YES;
	}

	/**
	 * Only the seven- and eight-argument constructors take this flag. None of the constants
	 * defined here uses those constructors, so their value comes from what SExceptionInfoBase sets
	 * for shorter argument lists.
	 */
	public static enum ProtocolSpecificError {
		NO,
		YES;
	}
	
	// ######## INITIALIZE EXTERNAL RETURNABLE INFO with default
	// SExceptionInfo.UnexpectedError ##########
	public static final SExceptionInfo UnexpectedError = new SExceptionInfo(STLLevel.ERROR, "Unexpected error", ExceptionPrefix.SUSI, "00000");
	

	/**
	 * Names the side that caused the fault. As a nested type it sits after UnexpectedError without
	 * effect on static initialization order, which only concerns the static fields of this class.
	 */
	public static enum ClientServerFault {
		CLIENT,
		SERVER;
	}

	/**
	 * Shortest form, with no ExceptionPrefix argument; whatever stands in its place is decided in
	 * the base constructor. The four infos from TCP_MSG_SEND_ERROR to UnableToSetupClientSocket
	 * use this form.
	 */
	public SExceptionInfo(STLLevel level, String text, String code) {
		super(level, text, code);
	}

	/**
	 * Form used by most constants below, each passing ExceptionPrefix.SUSI with a level, a text
	 * and a code. The code is a String, so leading zeros as in 00001 are part of the value and no
	 * number parsing happens here.
	 */
	public SExceptionInfo(STLLevel level, String text, ExceptionPrefix prefix, String code) {
		super(level, text, prefix, code);
	}
	
	/**
	 * Sets the returnable flag without a prefix or fault side; no constant in this class is built
	 * with it.
	 */
	public SExceptionInfo(STLLevel level, String text, String code, ExternalReturnable externReturnable) {
		super(level, text, code, externReturnable);
	}

	/**
	 * Creates an exception info with an explicit client/server fault and
	 * external returnable setting.
	 */
	protected SExceptionInfo(STLLevel level, String text, ExceptionPrefix prefix, String code, ClientServerFault clientServer, ExternalReturnable externReturnable) {
		// All six arguments are forwarded unchanged. The five client-side identifier infos use
		// this form with CLIENT and NO: patient, provider, CX patient identifier, identifier
		// domain and identifier namespace.
		super(level, text, prefix, code, clientServer, externReturnable);
	}
	
	/**
	 * Adds the protocol-specific flag on top of the six-argument form; no constant here calls it.
	 */
	public SExceptionInfo(STLLevel level, String text, ExceptionPrefix prefix, String code, ClientServerFault clientServer, ExternalReturnable externReturnable, ProtocolSpecificError protSpecific){
		super(level, text, prefix, code, clientServer, externReturnable, protSpecific);
	}
	
	/**
	 * checkDuplicates goes straight to the base constructor and is not read in this class, so what
	 * counts as a duplicate and how one is handled is settled in SExceptionInfoBase.
	 */
	public SExceptionInfo(STLLevel level, String text, ExceptionPrefix prefix, String code, ClientServerFault clientServer, ExternalReturnable externReturnable, ProtocolSpecificError protSpecific, boolean checkDuplicates){
		super(level, text, prefix, code, clientServer, externReturnable, protSpecific, checkDuplicates);
	}

	// ################ CONSTRUCTOR END
	// ###############################################

	/**
	 * @return the exception info returned in place of this one to external
	 *         clients, by default {@link #UnexpectedError}
	 */
	@Override
	protected SExceptionInfo getExternalReturnableInfo() {
		
		// The same static instance comes back on every call. Any caller therefore gets level
		// ERROR, text "Unexpected error", prefix SUSI and code 00000, and an identity check with
		// == against UnexpectedError is true.
		return SExceptionInfo.UnexpectedError;
	}

	/**
	 * Start of the shared catalogue. Each info is created once during class initialization and
	 * used by reference wherever it is named, so one object stands for the error everywhere. Codes
	 * mostly ascend from 00001, and the first two are CRITICAL handler lookup and loading
	 * failures.
	 */
	public static final SExceptionInfo UnableToGetHandlersForStep = new SExceptionInfo(STLLevel.CRITICAL, "Unable to get handlers for step", ExceptionPrefix.SUSI, "00001");
	public static final SExceptionInfo UnableToLoadHandlerExecutionClass = new SExceptionInfo(STLLevel.CRITICAL, "Unable to load handler execution class", ExceptionPrefix.SUSI, "00002");
	/**
	 * ERROR rather than the CRITICAL of its handler neighbours: an additional step whose position
	 * lies beyond the current step position.
	 */
	public static final SExceptionInfo AdditionalStepPositionIsGreaterActStepPosition = new SExceptionInfo(STLLevel.ERROR, "Additional step position is greater actual step position", ExceptionPrefix.SUSI, "00003");
	public static final SExceptionInfo NoHandlerFoundForExecution = new SExceptionInfo(STLLevel.CRITICAL, "No handler found for execution", ExceptionPrefix.SUSI, "00004");
	/**
	 * Entries 00005 to 00009 cover services and transactions: listing them, active and started
	 * state, and finding a unique service or transaction. All of them are CRITICAL.
	 */
	public static final SExceptionInfo UnableToRetriveServiceList = new SExceptionInfo(STLLevel.CRITICAL, "Unable to retrieve Service list", ExceptionPrefix.SUSI, "00005");
	public static final SExceptionInfo ServiceNotActive = new SExceptionInfo(STLLevel.CRITICAL, "Service not active", ExceptionPrefix.SUSI, "00006");
	public static final SExceptionInfo ServiceNotStarted = new SExceptionInfo(STLLevel.CRITICAL, "Service not started", ExceptionPrefix.SUSI, "00007");
	public static final SExceptionInfo UnableToLocateUniqueService = new SExceptionInfo(STLLevel.CRITICAL, "Unable to locate unique service", ExceptionPrefix.SUSI, "00008");
	public static final SExceptionInfo UnableToLocateUniqueTransaction = new SExceptionInfo(STLLevel.CRITICAL, "Unable to locate unique transaction", ExceptionPrefix.SUSI, "00009");
	public static final SExceptionInfo NOHandlerTerminationConditionReturned = new SExceptionInfo(STLLevel.CRITICAL, "No handler termination condition returned", ExceptionPrefix.SUSI, "00010");
	public static final SExceptionInfo ErrorHandlingDidNotHappen = new SExceptionInfo(STLLevel.CRITICAL, "ERROR handling did not happen", ExceptionPrefix.SUSI, "00011");
	/**
	 * Entries 00012 to 00017 are ERROR: reload, file creation, filter data, configuration access
	 * and ID generation. The one exception is the CRITICAL handler stack uniqueness entry at
	 * 00015.
	 */
	public static final SExceptionInfo ServiceNotReloaded = new SExceptionInfo(STLLevel.ERROR, "Service not reloaded", ExceptionPrefix.SUSI, "00012");
	public static final SExceptionInfo UnableToCreateFile = new SExceptionInfo(STLLevel.ERROR, "Unable to create file", ExceptionPrefix.SUSI, "00013");
	public static final SExceptionInfo FilterDataError = new SExceptionInfo(STLLevel.ERROR, "filter data error", ExceptionPrefix.SUSI, "00014");
	public static final SExceptionInfo UniqueHandlerOnHandlerStackStepViolation = new SExceptionInfo(STLLevel.CRITICAL, "unique handler on handler stack step violation", ExceptionPrefix.SUSI, "00015");
	public static final SExceptionInfo UnableToAccessConfigEntry = new SExceptionInfo(STLLevel.ERROR, "unable to access configuration entry", ExceptionPrefix.SUSI, "00016");
	public static final SExceptionInfo IDGenerationFailed = new SExceptionInfo(STLLevel.ERROR, "ID generation failed", ExceptionPrefix.SUSI, "00017");
	/**
	 * First entry to pass a fault side. CLIENT attributes a null patient identifier to the caller,
	 * and ExternalReturnable.NO is given explicitly instead of leaving it to the shorter
	 * constructor.
	 */
	public static final SExceptionInfo PatientIdentifierIsNull = new SExceptionInfo(STLLevel.ERROR, "Patient Identifier is null", ExceptionPrefix.SUSI, "00018", ClientServerFault.CLIENT, ExternalReturnable.NO);
	public static final SExceptionInfo ProviderIdentifierIsNull = new SExceptionInfo(STLLevel.ERROR, "Provider Identifier is null", ExceptionPrefix.SUSI, "00019", ClientServerFault.CLIENT, ExternalReturnable.NO);
	public static final SExceptionInfo ValueSetIsNull = new SExceptionInfo(STLLevel.ERROR, "ValueSet is null", ExceptionPrefix.SUSI, "00020");
	public static final SExceptionInfo DateIsNull = new SExceptionInfo(STLLevel.ERROR, "Date is null", ExceptionPrefix.SUSI, "00021");
	public static final SExceptionInfo WrongServiceType = new SExceptionInfo(STLLevel.ERROR, "Wrong Service Type", ExceptionPrefix.SUSI, "00022");
	/**
	 * Codes 00023 to 00028 and 00034 concern the DTO data source and its database connection:
	 * loading, a null source, opening, closing, rolling back, and committing with close.
	 */
	public static final SExceptionInfo ProblemLoadingDatasource = new SExceptionInfo(STLLevel.ERROR, "Problem loading data source", ExceptionPrefix.SUSI, "00023");
	public static final SExceptionInfo DTODatasourceIsNull = new SExceptionInfo(STLLevel.ERROR, "DTO Datasource is null", ExceptionPrefix.SUSI, "00024");
	public static final SExceptionInfo UnableToOpenDtoDbConnection = new SExceptionInfo(STLLevel.ERROR, "Unable to open DTO DB connection", ExceptionPrefix.SUSI, "00025");
	/**
	 * NOTICE rather than ERROR. Close and rollback failures, 00026 and 00028, carry a lower level
	 * than the open failure at 00025. This can change how process treats them, because it chooses
	 * between rethrow and log-only from the level alone.
	 */
	public static final SExceptionInfo UnableToCloseDtoDbConnection = new SExceptionInfo(STLLevel.NOTICE, "Unable to close DTO DB connection", ExceptionPrefix.SUSI, "00026");
	/**
	 * ALERT level, shared with NotImplemented, CertificateWillExpireAlert and
	 * NotSupportedOrActivated further down.
	 */
	public static final SExceptionInfo UnableToInstantiateSTL = new SExceptionInfo(STLLevel.ALERT, "Unable to instantiate STL", ExceptionPrefix.SUSI, "00027");
	public static final SExceptionInfo UnableToRollBackDtoDbConnection = new SExceptionInfo(STLLevel.NOTICE, "Unable to rollback DTO DB connection", ExceptionPrefix.SUSI, "00028");
	public static final SExceptionInfo GenericProcessingException = new SExceptionInfo(STLLevel.ERROR, "Generic processing error", ExceptionPrefix.SUSI, "00029");
	public static final SExceptionInfo NOValidCXPatID = new SExceptionInfo(STLLevel.ERROR, "No valid CX patient identifier", ExceptionPrefix.SUSI, "00030", ClientServerFault.CLIENT, ExternalReturnable.NO);
	public static final SExceptionInfo UnableToAccessPatIDDomainList = new SExceptionInfo(STLLevel.ERROR, "Unable to access patient identifier domain list", ExceptionPrefix.SUSI, "00031");
	public static final SExceptionInfo PatientIdentifierDomainIsNull = new SExceptionInfo(STLLevel.ERROR, "Patient Identifier domain is null", ExceptionPrefix.SUSI, "00032", ClientServerFault.CLIENT, ExternalReturnable.NO);
	public static final SExceptionInfo STLPassedIsNull = new SExceptionInfo(STLLevel.ERROR, "STL passed is null", ExceptionPrefix.SUSI, "00033");
	public static final SExceptionInfo UnableToCommitAndCloseDtoDbConnection = new SExceptionInfo(STLLevel.ERROR, "Unable to commit and close DTO DB connection", ExceptionPrefix.SUSI, "00034");
	/**
	 * Codes 00035 and 00036 describe opposite uses of a connection: closeAndCommit on an
	 * autoCommit connection, and close on a non-autoCommit one. Each text names the call to use
	 * instead.
	 */
	public static final SExceptionInfo CloseAndCommitonAutoCommitConnection = new SExceptionInfo(STLLevel.ERROR, "closeAndCommit called on an autoCommit connection - you should call close", ExceptionPrefix.SUSI, "00035");
	public static final SExceptionInfo CloseNOAutoCommitConnection = new SExceptionInfo(STLLevel.ERROR, "close called on an non autoCommit connection - you should call closeAndCommit", ExceptionPrefix.SUSI, "00036");
	public static final SExceptionInfo SchemaValidationFailed = new SExceptionInfo(STLLevel.ERROR, "Schema validation failed", ExceptionPrefix.SUSI, "00037");
	public static final SExceptionInfo ServicesNotInitialized = new SExceptionInfo(STLLevel.ERROR, "Services not initialized", ExceptionPrefix.SUSI, "00038");
	public static final SExceptionInfo NOServicesAvailable = new SExceptionInfo(STLLevel.ERROR, "NO services available", ExceptionPrefix.SUSI, "00039");
	/**
	 * Codes 00040 to 00042 cover a lookup made without a configuration key while more than one
	 * keystore, truststore or CRL is configured, so no single one can be picked.
	 */
	public static final SExceptionInfo GetKeyStoreCalledWithoutConfigKeyButMultipleKeystoresConfigured = new SExceptionInfo(STLLevel.ERROR, "getKeyStore called without config key but multiple keystores configured", ExceptionPrefix.SUSI, "00040");
	public static final SExceptionInfo GetTrustStoreCalledWithoutConfigKeyButMultipleTruststoresConfigured = new SExceptionInfo(STLLevel.ERROR, "getTrustStore called without config key but multiple truststores configured", ExceptionPrefix.SUSI, "00041");
	public static final SExceptionInfo GetCRLCalledWithoutConfigKeyButMultipleCRLsConfigured = new SExceptionInfo(STLLevel.ERROR, "getCRL called without config key but multiple CRLs configured", ExceptionPrefix.SUSI, "00042");
	public static final SExceptionInfo NodeAdoptionWorkaroundFailed = new SExceptionInfo(STLLevel.ERROR, "Node adoption workaround failed", ExceptionPrefix.SUSI, "00043");
	public static final SExceptionInfo RoleDoesNotExistsInSchemeSet = new SExceptionInfo(STLLevel.ERROR, "Role does not exists in scheme set", ExceptionPrefix.SUSI, "00044");
	public static final SExceptionInfo RoleUnknownToMappingResource = new SExceptionInfo(STLLevel.ERROR, "Role unknown to mapping resource", ExceptionPrefix.SUSI, "00045");
	public static final SExceptionInfo UnableToAccessCodeItemOfMappingResource = new SExceptionInfo(STLLevel.ERROR, "Unable to access code item of mapping resource", ExceptionPrefix.SUSI, "00046");
	public static final SExceptionInfo UnableToAddChacheObject = new SExceptionInfo(STLLevel.ERROR, "Unable to add cache object", ExceptionPrefix.SUSI, "00047");
	public static final SExceptionInfo MalformatedURLFormat = new SExceptionInfo(STLLevel.ERROR, "Wrong URL format", ExceptionPrefix.SUSI, "00048");
	/**
	 * This code, 99948, lies outside the ascending 000xx run around it; the next entry continues
	 * the run with 00049 after 00048.
	 */
	public static final SExceptionInfo ValueDoesNotExistsInSchemeSet = new SExceptionInfo(STLLevel.ERROR, "Value does not exists in scheme set", ExceptionPrefix.SUSI, "99948");
	public static final SExceptionInfo ValueUnknownToMappingResource = new SExceptionInfo(STLLevel.ERROR, "Value unknown to mapping resource", ExceptionPrefix.SUSI, "00049");
	public static final SExceptionInfo PurposeOfUseDoesNotExistsInSchemeSet = new SExceptionInfo(STLLevel.ERROR, "PurposeOfUse does not exists in scheme set", ExceptionPrefix.SUSI, "00050");
	public static final SExceptionInfo PurposeOfUseUnknownToMappingResource = new SExceptionInfo(STLLevel.ERROR, "PurposeOfUse unknown to mapping resource", ExceptionPrefix.SUSI, "00051");
	public static final SExceptionInfo ValueOfCOBIsNull = new SExceptionInfo(STLLevel.ERROR, "Value of Code Object is null", ExceptionPrefix.SUSI, "00052");
	/**
	 * Codes 00053 to 00062 cover SSL setup: handler lookup, connection, key and trust manager
	 * factory algorithms and initialization, key recovery, handler initialization and a null SSL
	 * configuration.
	 */
	public static final SExceptionInfo SSLHandlerNotFound = new SExceptionInfo(STLLevel.ERROR, "SSL handler not found", ExceptionPrefix.SUSI, "00053");
	public static final SExceptionInfo SSLConnectionFailed = new SExceptionInfo(STLLevel.ERROR, "SSL connection failed", ExceptionPrefix.SUSI, "00054");
	public static final SExceptionInfo KeyManagerFactoryAlgorithmNotKnown = new SExceptionInfo(STLLevel.ERROR, "The passed algorithm is not known to the KeyManager", ExceptionPrefix.SUSI, "00055");
	public static final SExceptionInfo KeyStoreKeyNotRecoverable = new SExceptionInfo(STLLevel.ERROR, "The key in the keystore cannot be recovered", ExceptionPrefix.SUSI, "00056");
	public static final SExceptionInfo UnableToInitKeyManagerFactory = new SExceptionInfo(STLLevel.ERROR, "Unable to initialize the key manager factory", ExceptionPrefix.SUSI, "00057");
	public static final SExceptionInfo TrustManagerFactoryAlgorithmNotKnown = new SExceptionInfo(STLLevel.ERROR, "The passed algorithm is not known to the TrustManager", ExceptionPrefix.SUSI, "00058");
	/**
	 * No entry in this class uses 00059; the trust manager initialization failure takes 00060.
	 */
	public static final SExceptionInfo UnableToInitTrustManagerFactory = new SExceptionInfo(STLLevel.ERROR, "Unable to initialize the trust manager factory", ExceptionPrefix.SUSI, "00060");
	public static final SExceptionInfo SSLHandlerInitializationFailed = new SExceptionInfo(STLLevel.ERROR, "SSL handler initialization failed", ExceptionPrefix.SUSI, "00061");
	public static final SExceptionInfo SSLConfigIsNull = new SExceptionInfo(STLLevel.ERROR, "SSL configuration is null", ExceptionPrefix.SUSI, "00062");
	public static final SExceptionInfo WSEIsNull = new SExceptionInfo(STLLevel.ERROR, "Web service endpoint is null", ExceptionPrefix.SUSI, "00063");
	public static final SExceptionInfo ListItemToMapIsNotInstanceOfString = new SExceptionInfo(STLLevel.ERROR, "A list was provided to a mapper with an item not instance of a string", ExceptionPrefix.SUSI, "00064");
	public static final SExceptionInfo ObjectToMapIsNotInstanceOfStringOrList = new SExceptionInfo(STLLevel.ERROR, "An object was provided to a mapper that is not instance of string or list", ExceptionPrefix.SUSI, "00065");

	/**
	 * Validation failures begin here at 00070, after 00065, and run to 00081. They cover null and
	 * non-null checks, list size bounds, value length bounds, equality, a single regex, index-list
	 * membership, a regex list, and any/all matching of list values.
	 */
	public static final SExceptionInfo ValidatedValueIsNull = new SExceptionInfo(STLLevel.ERROR, "The validated value is null", ExceptionPrefix.SUSI, "00070");
	public static final SExceptionInfo ValidatedValueIsNotNull = new SExceptionInfo(STLLevel.ERROR, "The validated value must be null", ExceptionPrefix.SUSI, "00071");
	public static final SExceptionInfo ValidatedListMinSizeUndershot = new SExceptionInfo(STLLevel.ERROR, "The validated list size undershoot the required minimum size", ExceptionPrefix.SUSI, "00072");
	public static final SExceptionInfo ValidatedListMaxSizeExceeded = new SExceptionInfo(STLLevel.ERROR, "The validated list size exceeded the maximum allowed size", ExceptionPrefix.SUSI, "00073");
	public static final SExceptionInfo ValidatedValueMinLengthUndershot = new SExceptionInfo(STLLevel.ERROR, "The validated value length undershoot the required minimum length", ExceptionPrefix.SUSI, "00074");
	public static final SExceptionInfo ValidatedValueMaxLengthExceeded = new SExceptionInfo(STLLevel.ERROR, "The validated value length exceeded the maximum allowed length", ExceptionPrefix.SUSI, "00075");
	public static final SExceptionInfo ValidatedValueDoesNotEqualValue = new SExceptionInfo(STLLevel.ERROR, "The validated value does not equal to the configured value", ExceptionPrefix.SUSI, "00076");
	public static final SExceptionInfo ValidatedValueDoesNotMatchRegEx = new SExceptionInfo(STLLevel.ERROR, "The validated value does not match to the configured regEx", ExceptionPrefix.SUSI, "00077");
	public static final SExceptionInfo ValidatedValueDoesNotExistsInTheIndexList = new SExceptionInfo(STLLevel.ERROR, "The validated value does not exists in the index list", ExceptionPrefix.SUSI, "00078");
	public static final SExceptionInfo ValidatedValueDoesNotMatchTheRegExList = new SExceptionInfo(STLLevel.ERROR, "The validated value does not match against any value of the regEx list", ExceptionPrefix.SUSI, "00079");
	public static final SExceptionInfo ValidatedListValuesDoNotMatchAnyConfiguredListValues = new SExceptionInfo(STLLevel.ERROR, "The validated list values do not match against any configured values", ExceptionPrefix.SUSI, "00080");
	public static final SExceptionInfo ValidatedListValuesDoNotMatchAllConfiguredListValues = new SExceptionInfo(STLLevel.ERROR, "The validated list values do not match against all configured values", ExceptionPrefix.SUSI, "00081");
	public static final SExceptionInfo UnableToAcquireLock = new SExceptionInfo(STLLevel.ERROR, "Unable to acquire a lock", ExceptionPrefix.SUSI, "00082");
	/**
	 * CRITICAL, unlike the lock failure just before it, so exceeding the blocking message limit
	 * ranks with the handler and service failures.
	 */
	public static final SExceptionInfo MaxNumberOfBlockingMessagesExceeded = new SExceptionInfo(STLLevel.CRITICAL, "The maximum number of blocking messages is exceeded", ExceptionPrefix.SUSI, "00083");
	public static final SExceptionInfo UnableToDecodeBase64String = new SExceptionInfo(STLLevel.ERROR, "Unable to decode the base 64 string", ExceptionPrefix.SUSI, "00084");
	public static final SExceptionInfo UnableToEncodeBase64String = new SExceptionInfo(STLLevel.ERROR, "Unable to encode the base 64 string", ExceptionPrefix.SUSI, "00085");
	/**
	 * The future drift entry takes 00086, while its past drift counterpart below carries 99986,
	 * outside the ascending run.
	 */
	public static final SExceptionInfo AllowedFutureTimeDriftExceeded = new SExceptionInfo(STLLevel.ERROR, "allowed future time drift is exceeded", ExceptionPrefix.SUSI, "00086");
	/**
	 * Code 00090 appears ahead of 00087 to 00089, which follow, so textual order and code order
	 * differ in this stretch.
	 */
	public static final SExceptionInfo TransactionDataCacheObjectIsNull = new SExceptionInfo(STLLevel.ERROR, "Transaction data cache object is null", ExceptionPrefix.SUSI, "00090");
	public static final SExceptionInfo AllowedPastTimeDriftExceeded = new SExceptionInfo(STLLevel.ERROR, "allowed past time drift is exceeded", ExceptionPrefix.SUSI, "99986");
	public static final SExceptionInfo ExecutionCallBackClassLoadedNotCalled = new SExceptionInfo(STLLevel.ERROR, "The ExecutionCallBack classLoaded method was never called - most likely an extended class did not call super.classLoaded", ExceptionPrefix.SUSI, "00087");
	public static final SExceptionInfo NOTrustStoreConfigurationFound = new SExceptionInfo(STLLevel.ERROR, "No TrustStore configuration found", ExceptionPrefix.SUSI, "00088");
	public static final SExceptionInfo NOKeyStoreConfigurationFound = new SExceptionInfo(STLLevel.ERROR, "No KeyStore configuration found", ExceptionPrefix.SUSI, "00089");
	public static final SExceptionInfo UnableToGetCodeItemFromCode = new SExceptionInfo(STLLevel.ERROR, "Unable to get code item from code", ExceptionPrefix.SUSI, "00091");
	public static final SExceptionInfo NoLocalCommunityConfigured = new SExceptionInfo(STLLevel.ERROR, "No local community is configured", ExceptionPrefix.SUSI, "00092");
	public static final SExceptionInfo UnableToLocateCommunityForID = new SExceptionInfo(STLLevel.ERROR, "Unable to locate a community for the passed identifier", ExceptionPrefix.SUSI, "00093");
	public static final SExceptionInfo ClientWSECfgIsNull = new SExceptionInfo(STLLevel.ERROR, "The 'clientWse' configuration is null", ExceptionPrefix.SUSI, "00094");
	public static final SExceptionInfo UnsupportedTransaction = new SExceptionInfo(STLLevel.ERROR, "Unsupported transaction", ExceptionPrefix.SUSI, "00095");
	/**
	 * ALERT, like the STL instantiation failure and NotSupportedOrActivated.
	 */
	public static final SExceptionInfo NotImplemented = new SExceptionInfo(STLLevel.ALERT, "The functionality is not implemented", ExceptionPrefix.SUSI, "00096");
	public static final SExceptionInfo UnsupportedAction = new SExceptionInfo(STLLevel.ERROR, "Unsupported action", ExceptionPrefix.SUSI, "00097");
	public static final SExceptionInfo HashingAlgorithmNotSupported = new SExceptionInfo(STLLevel.ERROR, "Hashing algorithm not supported", ExceptionPrefix.SUSI, "00098");
	public static final SExceptionInfo UnsupportedPhaseForHandler = new SExceptionInfo(STLLevel.ERROR, "Unsupported phase for handler", ExceptionPrefix.SUSI, "00099");	
	public static final SExceptionInfo KeyStoreOfSSLConfigIsNull = new SExceptionInfo(STLLevel.ERROR, "Key store of SSLConfig is null", ExceptionPrefix.SUSI, "00100");
	public static final SExceptionInfo TrustStoreOfSSLConfigIsNull = new SExceptionInfo(STLLevel.ERROR, "Trust store of SSLConfig is null", ExceptionPrefix.SUSI, "00101");
	/**
	 * Codes 00102 and 00103 are the two directions of object serialization: object to byte array,
	 * and byte array back to object.
	 */
	public static final SExceptionInfo UnableToSerializeObjectToByteArray = new SExceptionInfo(STLLevel.ERROR, "Unable to serialize object to byte array", ExceptionPrefix.SUSI, "00102");	
	public static final SExceptionInfo UnableToDeSerializeByteArrayToObject = new SExceptionInfo(STLLevel.ERROR, "Unable to deserialize byte array to object", ExceptionPrefix.SUSI, "00103");
	public static final SExceptionInfo UnableToResolveHostAndAddress = new SExceptionInfo(STLLevel.ERROR, "Unable to resolve the host and the address via the InetAddress", ExceptionPrefix.SUSI, "00104");
	public static final SExceptionInfo EncodingException = new SExceptionInfo(STLLevel.ERROR, "Unable to encode a byte for a specific charset", ExceptionPrefix.SUSI, "00105");
	public static final SExceptionInfo UnableToResolveLocalHost = new SExceptionInfo(STLLevel.ERROR, "Unable to resolve the local host via InetAddress", ExceptionPrefix.SUSI, "00106");
	public static final SExceptionInfo UnsupportedEncoding = new SExceptionInfo(STLLevel.ERROR, "Unsupported encoding", ExceptionPrefix.SUSI, "00107");
	public static final SExceptionInfo UnableToCreateDirForInputStr = new SExceptionInfo(STLLevel.ERROR, "Unable to create directory for input string", ExceptionPrefix.SUSI, "00108");
	public static final SExceptionInfo UnableToCreateFileForInputStr = new SExceptionInfo(STLLevel.ERROR, "Unable to create file for input string", ExceptionPrefix.SUSI, "00109");
	public static final SExceptionInfo ServiceNotAlive = new SExceptionInfo(STLLevel.CRITICAL, "Service not alive", ExceptionPrefix.SUSI, "00110");
	/**
	 * Used when the step to restart at lies past the end of the stack's handler list, as the text
	 * states.
	 */
	public static final SExceptionInfo HandlerStepStartBiggerHandlerListSize = new SExceptionInfo(STLLevel.CRITICAL, "Restart handler step is bigger than handler list size of stack", ExceptionPrefix.SUSI, "00111");
	public static final SExceptionInfo UnableToResolveValue = new SExceptionInfo(STLLevel.ERROR, "Unable to resolve value", ExceptionPrefix.SUSI, "00112");
	public static final SExceptionInfo RequiredPreExecHandlerNotFound = new SExceptionInfo(STLLevel.CRITICAL, "Required pre executed handler not found", ExceptionPrefix.SUSI, "00113");
	/**
	 * Same level and text as the entry above, but code 00114. The two are separate objects, told
	 * apart only by code and field name.
	 */
	public static final SExceptionInfo RequiredPreExechandlerNotFoundF = new SExceptionInfo(STLLevel.CRITICAL, "Required pre executed handler not found", ExceptionPrefix.SUSI, "00114");
	/**
	 * Codes 00115 and 00116 form a pair: too many handlers executed, or fewer than the required
	 * minimum; both are CRITICAL.
	 */
	public static final SExceptionInfo MaxExecutedHandlerCountExceeded = new SExceptionInfo(STLLevel.CRITICAL, "maximum count of allowed executed handlers is exceeded", ExceptionPrefix.SUSI, "00115");
	public static final SExceptionInfo MinExecutedHandlerCountUndershoot = new SExceptionInfo(STLLevel.CRITICAL, "minimum count of required executed handlers is undershoot", ExceptionPrefix.SUSI, "00116");
	public static final SExceptionInfo HierarchicalConfigEntryIsNull = new SExceptionInfo(STLLevel.ERROR, "hierarchical config entry is null", ExceptionPrefix.SUSI, "00117");
	public static final SExceptionInfo UnableToInitTransactionInstanze = new SExceptionInfo(STLLevel.ERROR, "unable to initialize the transaction instance", ExceptionPrefix.SUSI, "00118");
	/**
	 * Codes 00119 to 00121 cover status checking: a child service's status, running the status
	 * check transaction, and the alive check.
	 */
	public static final SExceptionInfo ChildServiceStatusCheckFailed = new SExceptionInfo(STLLevel.ERROR, "status check of child service failed", ExceptionPrefix.SUSI, "00119");
	public static final SExceptionInfo ExecutionOfStatusCheckTransactionFaile = new SExceptionInfo(STLLevel.ERROR, "failed to execute status check transaction", ExceptionPrefix.SUSI, "00120");
	public static final SExceptionInfo StatusAliveCheckFailed = new SExceptionInfo(STLLevel.ERROR, "status alive check failed", ExceptionPrefix.SUSI, "00121");
	public static final SExceptionInfo WrongTransactionClassInstance = new SExceptionInfo(STLLevel.ERROR, "wrong transaction class instance", ExceptionPrefix.SUSI, "00122");
	public static final SExceptionInfo NOValidURIFormat = new SExceptionInfo(STLLevel.ERROR, "no valid uri format", ExceptionPrefix.SUSI, "00123");	
	public static final SExceptionInfo UnknownHostException = new SExceptionInfo(STLLevel.ERROR, "the hostname or IP address is unknown", ExceptionPrefix.SUSI, "00124");	
	public static final SExceptionInfo TimeoutException = new SExceptionInfo(STLLevel.ERROR, "connection timeout", ExceptionPrefix.SUSI, "00125");
	/**
	 * The three duration infos share level ERROR and differ only in text and code. Code 00126 is
	 * not used between the timeout entry and these.
	 */
	public static final SExceptionInfo DurationWarning = new SExceptionInfo(STLLevel.ERROR, "transaction duration warning", ExceptionPrefix.SUSI, "00127");
	public static final SExceptionInfo DurationCritical = new SExceptionInfo(STLLevel.ERROR, "transaction duration critical", ExceptionPrefix.SUSI, "00128");
	public static final SExceptionInfo DurationAlert = new SExceptionInfo(STLLevel.ERROR, "transaction duration alert", ExceptionPrefix.SUSI, "00129");
	public static final SExceptionInfo WrongTransactionDataClassInstance = new SExceptionInfo(STLLevel.ERROR, "wrong transaction data class instance", ExceptionPrefix.SUSI, "00130");
	/**
	 * Certificate infos use graded levels: CRITICAL for not yet valid and expired, then WARN and
	 * ALERT for the two expiry notices. Depending on what the ERROR threshold in process lets
	 * through, the WARN notice may be logged while the others are rethrown.
	 */
	public static final SExceptionInfo CertificateNotYetValid = new SExceptionInfo(STLLevel.CRITICAL, "Certificate not yet valid", ExceptionPrefix.SUSI, "00131");
	public static final SExceptionInfo CertificateExpired = new SExceptionInfo(STLLevel.CRITICAL, "Certificate expired", ExceptionPrefix.SUSI, "00132");
	public static final SExceptionInfo CertificateWillExpireWarn = new SExceptionInfo(STLLevel.WARN, "Certificate will expire warning", ExceptionPrefix.SUSI, "00133");
	public static final SExceptionInfo CertificateWillExpireAlert = new SExceptionInfo(STLLevel.ALERT, "Certificate will expire alert", ExceptionPrefix.SUSI, "00134");
	/**
	 * From here on codes have six digits, starting at 001135 after the five-digit 00134. As
	 * strings, their width is part of the value, so 001135 and 01135 are not equal.
	 */
	public static final SExceptionInfo WrongHandlerExcectionClassInstance = new SExceptionInfo(STLLevel.ERROR, "wrong handler execution class instance", ExceptionPrefix.SUSI, "001135");
	public static final SExceptionInfo UnableToWriteToOutputStream = new SExceptionInfo(STLLevel.ERROR, "unable to write to output stream", ExceptionPrefix.SUSI, "001136");
	public static final SExceptionInfo MandatoryValueToResolveIsNull = new SExceptionInfo(STLLevel.ERROR, "mandatory value to resolve is null", ExceptionPrefix.SUSI, "001137");
	/**
	 * This entry and the next three use the three-argument constructor without
	 * ExceptionPrefix.SUSI, unlike the entries around them; the prefix they end up with is left to
	 * the base constructor.
	 */
	public static final SExceptionInfo TCP_MSG_SEND_ERROR = new SExceptionInfo(STLLevel.ERROR, "IO exception while trying to send TCP message", "001138");
	public static final SExceptionInfo NoForwardableDomainFoundForMessage = new SExceptionInfo(STLLevel.ERROR, "No forwardable domain found for message", "001139");	
	public static final SExceptionInfo UnableToSetupClientSSLSocket = new SExceptionInfo(STLLevel.ERROR, "unable to setup client ssl socket", "001140");
	public static final SExceptionInfo UnableToSetupClientSocket = new SExceptionInfo(STLLevel.ERROR, "unable to setup client socket", "001141");
	/**
	 * The SUSI prefix resumes here and continues to the end of the catalogue.
	 */
	public static final SExceptionInfo UnableToLocateUniqueValueResolver = new SExceptionInfo(STLLevel.ERROR, "Unable to locate unique value resolver", ExceptionPrefix.SUSI, "001142");
	public static final SExceptionInfo NOHWKProvidedForLICSyncRequest = new SExceptionInfo(STLLevel.ERROR, "Received NO hardware key for sync license request", ExceptionPrefix.SUSI, "001143");
	public static final SExceptionInfo WrongServiceClassInstance = new SExceptionInfo(STLLevel.ERROR, "wrong service class instance", ExceptionPrefix.SUSI, "001144");
	public static final SExceptionInfo HttpRequestFailed = new SExceptionInfo(STLLevel.ERROR, "http request failed", ExceptionPrefix.SUSI, "001145");
	public static final SExceptionInfo HttpStatusReadFailed = new SExceptionInfo(STLLevel.ERROR, "http status read failed", ExceptionPrefix.SUSI, "001146");
	public static final SExceptionInfo NotSupportedOrActivated = new SExceptionInfo(STLLevel.ALERT, "The functionality is not supported or activated", ExceptionPrefix.SUSI, "001147");
	public static final SExceptionInfo UnableToSerializeXML = new SExceptionInfo(STLLevel.ERROR, "Unable to serialize XML.", ExceptionPrefix.SUSI, "001148");	
	public static final SExceptionInfo SchemaDoesNotMatchCode = new SExceptionInfo(STLLevel.ERROR, "the schema does not match the indexed code.", ExceptionPrefix.SUSI, "001149");
	public static final SExceptionInfo SzenarioNotFound = new SExceptionInfo(STLLevel.ERROR, "Szenario not found", ExceptionPrefix.SUSI, "001150");
	public static final SExceptionInfo ValidatedDatePatternDoesNotMatch = new SExceptionInfo(STLLevel.ERROR, "validated date pattern does not match", ExceptionPrefix.SUSI, "001151");
	/**
	 * Codes 001152 and 001155 concern mixing test and real data: a test HCP accessing a real
	 * patient, and a test patient named as mandate of a real patient.
	 */
	public static final SExceptionInfo TestHcpAccessingRealPatient = new SExceptionInfo(STLLevel.ERROR, "a test HCP is accessing a real patient", ExceptionPrefix.SUSI, "001152");
	public static final SExceptionInfo UnableToReadFileFromFileSystem = new SExceptionInfo(STLLevel.ERROR, "File could not be read from Filesystem", ExceptionPrefix.SUSI, "001153");
	/**
	 * Client-side like the other identifier entries: a null namespace is attributed to the caller
	 * with CLIENT and marked ExternalReturnable.NO.
	 */
	public static final SExceptionInfo PatientIdentifierNamespaceIsNull = new SExceptionInfo(STLLevel.ERROR, "Patient Identifier namespace is null", ExceptionPrefix.SUSI, "001154", ClientServerFault.CLIENT, ExternalReturnable.NO);
	public static final SExceptionInfo TestPatientMandateOfRealPatient = new SExceptionInfo(STLLevel.ERROR, "a test Patient cannot be the mandate of a real patient", ExceptionPrefix.SUSI, "001155");

	/**
	 * Logs the passed exception. If its level passes the ERROR threshold it is
	 * rethrown; otherwise its error callback is suppressed and it is logged.
	 */
	public static void process(SException e, STL stl) throws SException {

		// This runs before the level check, so every processed exception leaves a text entry at
		// its own level, "processing " followed by e.toString(), whether or not it is rethrown. A
		// null stl or e fails here with a NullPointerException before anything else happens.
		stl.log(e.getInfo().getLevel(), "processing " + e.toString());
		// A new STLShouldLog with ERROR as its threshold is built on every call. Its answer for
		// the exception's level is the only switch between the two outcomes below.
		STLShouldLog errorShouldLog = new STLShouldLog(STLLevel.ERROR);
		
		// When shouldLog is true, the exception leaves at once. Its callback is not suppressed and
		// no second log entry is written. For example, for an info at CRITICAL, if shouldLog
		// reports true, the caller receives the very SException object it passed in.
		if (errorShouldLog.shouldLog(e.getInfo().getLevel())) {
			
			// Rethrowing the existing instance keeps the stack trace captured when it was created,
			// along with its info. Handling it is left to whoever called process.
			throw e;
			
		}
		
		// below the ERROR threshold: log without triggering the error callback
		e.suppressErrorCallBack(true);
		// The callback flag is set on e before this call, so it is already in place when e,
		// wrapped in an STLException, reaches the logger. The method then returns normally. For
		// example, a level for which shouldLog is false produces two log entries, the "processing"
		// text and this wrapped exception, and nothing is thrown.
		stl.log(e.getInfo().getLevel(), new STLException<>(e));

	}	

}

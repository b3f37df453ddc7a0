/*
 * Components that can be named as a device; getCurrentThreadPolicyID puts the name() of the chosen
 * constant into the thread id.
 */
package com.lanbelor.translog.log.obj;

public enum STLDevice {

	SpiritPatientPortal,
	SpiritJVMonitor,
	SpiritQueue,
	SGW,
	SpiritArchive,
	SpiritProxy,
	SpiritACS,
	ACS,
	ACSFacade,
	SpiritXDS,
	SpiritPIX,
	SpiritSecurity,
	SUSI,
	SpiritEhrBase,
	AdminCentre,
	STL,
	SpiritSystem,
	AdminCenterAuthorization,
	AuditRepositoryClientConfiguration,
	BridgeV2V3PIXManager,
	ClientXUAConfiguration,
	PortalAuthorization,
	ProcessIdentityResponse,
	SpiritAdapterSource,
	SpiritAdminCentre,
	SpiritConfigurationTool,
	SpiritDcmServices,
	SpiritEhrPortal,
	SpiritPDQSupplier,
	SpiritPIXManager,
	SpiritPIXUpdateListener,
	SpiritPIXV3UpdateListener,
	SpiritSystemReport,
	SpiritXDSRegistry,
	TransactionBroker,
	/**
	 * NULL is an ordinary constant, distinct from a Java null device, which the combination policy
	 * rejects.
	 */
	NULL,
	BridgeV2V3PEConsumer,
	LevenshteinBean,
	SoundexImpl,
	IdentityAssertionCreator,
	ProcessXUAppResponse,
	SpiritPIXV2V3BridgeUpdateListener,
	SyslogClient,
	XDSRepository,
	XUAPLUSPLUSConf,
	XDSRegistry,
	A2R2Server,
	A2R2Client,
	CDMServer,
	CDMClient,
	CDDaemon,
	V3XPIDServer,
	SpiritGateway,
	HL7V2Gateway,
	HL7V2Server,
	CDR,
	ARR
}

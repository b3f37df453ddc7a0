/*
 * Fixed set of actor names that a log entry can be attributed to, grouped on their lines by name
 * family, such as the Proxy entries, the SCU/SCP pairs and the A2R2, CDM and ARR groups.
 */
package com.lanbelor.translog.log.obj;

public enum STLActor
{
   /**
    * Declaration order fixes ordinal(), so inserting a constant anywhere but the end shifts the
    * ordinals of all later constants, while their names stay the same.
    */
   XdsRegistryProxy, XdsRepositoryProxy, XcaRspGwProxy, XcaInitGwProxy, XcfRspGwProxy, XcpdRspGwProxy, PixManagerV3Proxy, PixConsumerV3Proxy, PdqV3Proxy, PolRepProxy, FQProxyService,

   XDS, XCA,

   XdsRegistry, XdsRepository, XcaRspGw, XcaInitGw, XdsConsumer, XdsSource,

   XcpdRspGw, PixManagerV3, PixConsumerV3, PdqV3, ImageManager, PolRep,

   IDP, PEP, PAP, PDP, ACS,

   TRS, TRSV2, STS,

   ZGF,

   CoreService, LicenseService, ConfigService, SusiCoreTest, Monitoring, CfgBackup, ValueSetClient,

   STLSoapClient, STLSoapServer, STLDaemon,

   SpiritEhrPortal, SpiritEhrWsRemoting, SpiritAdminCentre, EhrBaseTestApp, SAMLReceiver, SpiritPatientPortal,

   StoreSCP, StoreSCU, FindSCP, FindSCU, MoveSCP, MoveSCU, EchoSCU, EchoSCP, StgCmtSCU, StgCmtSCP, IanSCU, IanSCP, MppsSCU, MppsSCP, ArchiveHL7, ForwardQueue, APP,

   A2R2Server, A2R2Service, A2R2Queue, A2R2QueryClient,

   FileSync, SGW, 
   
   EFAProvider,
   
   CDMServer, CDMService, CDMIncubationDaemon, CDMClient,
   
   CDDaemon, CDRRest, CDRSoap,
   
   V3XPIDServer, V3XPIDService, LICManager,
   
   HL7V2Service, HL7V2Server,
   
   ARRApplication, ARRServerREST, ARRServerTCP, ARRServerUDP;

}

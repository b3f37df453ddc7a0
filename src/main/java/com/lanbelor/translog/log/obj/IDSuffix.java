package com.lanbelor.translog.log.obj;

/**
 * Suffix which has to be add to an ID. Otherwise no way to distinct what kind of id is hidden behind a tag
 * 
 *
 */
public enum IDSuffix
{
   /**
    * ID and MsgID are generic kinds; the constants after them name specific identifier kinds.
    */
   ID, MsgID, 
   XdsDocClassCode, XdsPatId, XdsSrcPatId, XdsSubSetUUID, XdsAssocUUID, XdsFolderID, XdsFolderUUID, XdsDocUID, XdsDocUUID, XdsRepUID, XCAHCID, PolicyID, InsUID, SerUID, StyUID,
   XUARole, SOAP_Action, SOAP_TO, SOAP_MsgID, SOAP_RelatesTo, 
   HTTP_URI, HTTP_URL, 
   Host, InitHost, RspHost, SpecAction;
}

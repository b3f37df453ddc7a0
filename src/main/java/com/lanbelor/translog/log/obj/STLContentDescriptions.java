/*
 * Standard descriptions whose names are used as the content description by the constructors that
 * take this enum.
 */
package com.lanbelor.translog.log.obj;

public enum STLContentDescriptions
{
   PlainText, XmlAsText, XmlAsByte, DicomDataset, Hl7V2, COB, CFG, CFGSys, CFGService, CFGTrans, CFGHandler, SOAP
}

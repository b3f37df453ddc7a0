/*
 * Names of content types, which content classes report from getType via name().
 */
package com.lanbelor.translog.log.obj;

public enum STLContentTypes {
	String, SQL, DTO, StringMultipart, Xml, Dicom, Hl7V2, SOAP, HTTPRq, Exception, JSON
}

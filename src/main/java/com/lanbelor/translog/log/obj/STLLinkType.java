/*
 * Kinds of link target; STLLink writes and parses them by constant name.
 */
package com.lanbelor.translog.log.obj;

public enum STLLinkType {


	XdsDocUUID,
	XdsDocUid,
	URL, File
}

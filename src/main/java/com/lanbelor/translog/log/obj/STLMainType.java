/*
 * Three main-type constants, identified by name: STL, STLSoap and ATNA.
 */
package com.lanbelor.translog.log.obj;

public enum STLMainType {
	STL, STLSoap, ATNA
}

/*
 * Host value under the response-host tag; the shared local instance uses the local host name, and
 * given names are kept as passed.
 */
package com.lanbelor.translog.log.obj;

public class STLRspHost extends STLHost {

	public static final STLRspHost RspHost_local = new STLRspHost();

	public STLRspHost(String hostName) {
		super(STLTag.TAG_RspHost,hostName);
	}

	private STLRspHost() {
		super(STLTag.TAG_RspHost);
	}
}

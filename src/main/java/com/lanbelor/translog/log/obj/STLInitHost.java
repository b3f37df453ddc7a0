/*
 * Host value under the init-host tag; the shared local instance uses the local host name, and a
 * given name is trimmed.
 */
package com.lanbelor.translog.log.obj;

public class STLInitHost extends STLHost {

	public static final STLInitHost InitHost_local = new STLInitHost();

	public STLInitHost(String hostName) {
		super(STLTag.TAG_InitHost,hostName.trim());
	}

	private STLInitHost() {
		super(STLTag.TAG_InitHost);
	}

}

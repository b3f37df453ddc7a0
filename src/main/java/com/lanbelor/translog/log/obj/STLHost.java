/*
 * A value whose payload is the host object itself, holding a host name; the local host name and
 * address are looked up once at class load and shared by all instances.
 */
package com.lanbelor.translog.log.obj;

import com.lanbelor.sfsbuffer.SBaseUtil;

public class STLHost extends STLValue<STLHost> {

	private static String localHostName = null;
	private static String localHostAddress = null;
	private String hostName = null;

	public STLHost(STLTag<?> tag, String host) {
		super(tag, null);
		// The value is set to this after the super call, because this cannot be passed to the
		// super constructor.
		setValue(this);
		setHostName(host);		
	}

	public STLHost(STLTag<?> tag) {
		super(tag, null);
		setValue(this);
		// With no name given, the local host name found at class load is used.
		setHostName(localHostName);
	}
	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	static {
		localHostName = SBaseUtil.getLocalInetAddress().getHostName();
		localHostAddress = SBaseUtil.getLocalInetAddress().getHostAddress();		
	}

	public static String localHostName() {
		return localHostName;
	}
	public static String localHostAddress() {
		return localHostAddress;
	}

	@Override
	public String toString() {
		return getHostName();
	}

}

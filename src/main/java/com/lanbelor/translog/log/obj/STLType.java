/*
 * Lists six kinds of component: UI, WS, Daemon, Backend, Client and Resource.
 */
package com.lanbelor.translog.log.obj;

public enum STLType
{
	UI,
	WS,
	Daemon,
	Backend,
	Client,
	Resource
}

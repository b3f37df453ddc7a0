/*
 * String value always filed under TAG_VersionInfo.
 */
package com.lanbelor.translog.log.obj;

public class STLVersionInfo extends STLValue< String >
{
	public STLVersionInfo( String value )
	{
		super( STLTag.TAG_VersionInfo, value );
	}
}

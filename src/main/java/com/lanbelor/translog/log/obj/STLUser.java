/*
 * ID-and-name pair always filed under TAG_User, with a role that stays null unless given at
 * construction or set later.
 */
package com.lanbelor.translog.log.obj;

public class STLUser extends STLIDNamePair
{
	public String role = null;

	public STLUser( String id, String name )
	{
		this( id, name, null );
	}

	public STLUser( String id, String name, String role )
	{
		super( STLTag.TAG_User, id, name );
		setRole( role );
	}

	public String role()
	{
		return role;
	}

	public void setRole( String role )
	{
		this.role = role;
	}

}

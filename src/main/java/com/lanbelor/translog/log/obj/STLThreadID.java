/*
 * Wraps a thread identifier string as a value filed under TAG_ThreadID.
 */
package com.lanbelor.translog.log.obj;

public class STLThreadID extends StringValue
{
	public STLThreadID( String id )
	{
		super( STLTag.TAG_ThreadID, id );
	}

}

package com.lanbelor.translog.log.obj;

/**
 * Patient ID stored under TAG_PatID; equal to another value holding the same ID.
 */
public class STLPatID extends StringValue
{
	public STLPatID( String id )
	{
		super( STLTag.TAG_PatID, id );
	}
}

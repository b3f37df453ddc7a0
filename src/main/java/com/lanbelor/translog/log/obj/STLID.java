package com.lanbelor.translog.log.obj;

/**
 * ID of an STL or of a content, stored under TAG_ID; toString gives the ID text.
 */
public class STLID extends StringValue
{
	public STLID( String id )
	{
		super( STLTag.TAG_ID, id );
	}

	public String toString()
	{
		return value();
	}
}

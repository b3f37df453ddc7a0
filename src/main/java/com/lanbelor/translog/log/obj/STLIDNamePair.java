package com.lanbelor.translog.log.obj;

/**
 * Value made of an id and a name under the given tag; the name is the value.
 */
public class STLIDNamePair extends STLValue<String>
{
	private String id = null;

	public STLIDNamePair( STLTag<?> tag, String id, String name )
	{
		super( tag, name );
		this.id = id;
	}

	public String id()
	{
		return id;
	}

	public String name()
	{
		return value();
	}
}

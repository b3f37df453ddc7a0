package com.lanbelor.translog.log.obj;

/**
 * Selects error callback contents. A hash of -1 and null fields match any content.
 */
public class ErrorCallBackFilter
{
	private int hash = -1;
	private STLID id = null;
	private String type = null;
	private String description = null;

	public ErrorCallBackFilter( int hash, STLID id, String type, String description )
	{
		this.hash = hash;
		this.id = id;
		this.type = type;
		this.description = description;
	}

	public int getHash()
	{
		return hash;
	}

	public STLID getId()
	{
		return id;
	}

	public String getType()
	{
		return type;
	}

	public String getDescription()
	{
		return description;
	}
}

/*
 * String value under any tag whose equals and hashCode depend only on the string. Any STLValue
 * with an equal value matches, whatever its tag, and a null value hashes to zero.
 */
package com.lanbelor.translog.log.obj;

import java.util.Objects;

public class StringValue extends STLValue<String>
{
	public StringValue( STLTag<?> tag, String value )
	{
		super( tag, value );
	}


	public boolean equals( Object o )
	{
		if( o == null )
		{
			return false;
		}

		if( !( o instanceof STLValue ) )
		{
			return false;
		}
		return ((STLValue)o).value().equals( value() );
	}

	public int hashCode()
	{
		return Objects.hashCode( value() );
	}
}

/*
 * Matches StringValue in equals and hashCode. It also clears the analyzing flag right after the
 * superclass constructor, so every instance starts with isAnalyzing false.
 */
package com.lanbelor.translog.log.obj;

import java.util.Objects;

public class StringValueNotAnalysed extends STLValue<String>
{
	public StringValueNotAnalysed( STLTag<?> tag, String value )
	{
		super( tag, value );
		this.setAnalyzing( false );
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

/*
 * Reads database processor settings from configuration attributes, each with a default when the
 * attribute is absent. Three flags are read once and kept in Boolean fields, where null means not
 * yet read; the other values are read again on every call.
 */
package com.lanbelor.translog.log.cfg;

import com.lanbelor.codesystem.exception.CodeSystemAttributeNotFoundException;

public class DatabaseProcessorCfg extends ProcessorCfg
{
  private static final long serialVersionUID = 7609209160009476261L;
	
	private Boolean discardMetadataIfNothingLogged;
	private Boolean storeBuffers;
	private Boolean storeTxtIndexes = null;

	
	public int deflaterLevel()
	{
		return getAttrValInt("deflaterLevel", 9);
	}
	
	/**
	 * Reads the attribute on the first call only, so later attribute changes are not picked up.
	 */
	public boolean discardMetadataIfNothingLogged()
	{
		if (discardMetadataIfNothingLogged == null)
		  discardMetadataIfNothingLogged = getAttrValBool("discardMetadataIfNothingLogged", false);
		return discardMetadataIfNothingLogged;		
	}
		
	/**
	 * Has no default; the declared exception signals that the attribute is required.
	 */
	public String getDatasourceCfgRef() throws CodeSystemAttributeNotFoundException 
	{
		return getAttrValNotNull("datasourceCfgRef");
	}
	
	public String getBufferDir()
	{
		return getAttrVal("bufferDir", "STL_DB_Buffer");
	}
	
	public int getMaxConcurrentBufferWriters()
	{
		return getAttrValInt("maxConcurrentBufferWriters", 1000);
	}
	
	public int getBufferFileSizeMB()
	{
		return getAttrValInt("bufferFileSizeMB", 100);
	}
	
	public Boolean storeBuffers()
	{
		if (storeBuffers == null)
			storeBuffers = getAttrValBool("storeBuffers", true);
		return storeBuffers;		
	}
	
	public Boolean storeTxtIndexes()
	{
		if (storeTxtIndexes == null)
			storeTxtIndexes = getAttrValBool("storeTxtIndexes", true);
		return storeTxtIndexes;		
	}	


}

/*
 * Groups processor configurations as child items and gives access to all of them or to one by key,
 * plus a flag that defaults to false.
 */
package com.lanbelor.translog.log.cfg;

import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.codesystem.model.CI;

import java.util.ArrayList;

public class LogProcessorsCfg extends CI
{
  private static final long serialVersionUID = -8048081408365144133L;
  
  public boolean errorIfNoProcessorFound()
  {
    return getAttrValBool("errorIfNoProcessorFound", false);
  }
  
  public ArrayList<ProcessorCfg> getProcessors()
  {
    return getChildCOBs();
  }
  
  public ProcessorCfg getProcessor(String key) throws CodeSystemException
  {
    ProcessorCfg cfg = (ProcessorCfg) getCINotNull(key);
    // A null lookup result is turned into a CodeSystemException naming the key.
    if (cfg == null)
      throw new CodeSystemException("STLProcessorCfg with key :" + key + " NOT found");
    return cfg;
  }

}

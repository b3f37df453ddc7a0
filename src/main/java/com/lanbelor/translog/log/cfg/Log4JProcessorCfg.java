/*
 * Adds nothing to ProcessorCfg beyond its own serialization ID.
 */
package com.lanbelor.translog.log.cfg;

public class Log4JProcessorCfg extends ProcessorCfg
{
    
  private static final long serialVersionUID = -1976034388543696394L;

  
  
}

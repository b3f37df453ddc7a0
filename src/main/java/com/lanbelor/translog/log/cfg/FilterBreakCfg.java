/*
 * Differs from FilterCfg only by its class and serialization ID.
 */
package com.lanbelor.translog.log.cfg;

public class FilterBreakCfg extends FilterCfg
{
  private static final long serialVersionUID = 3858382830879649883L;

  
}

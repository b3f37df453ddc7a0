/*
 * Holds one part filter's settings, read lazily from attributes: a filter value defaulting to ".*"
 * and optional level and content level.
 */
package com.lanbelor.translog.log.cfg;

import com.lanbelor.codesystem.model.CP;
import com.lanbelor.translog.log.obj.STLLevel;

public class FilterPartCfg extends CP
{
  private static final long serialVersionUID = 8170544228453003154L;
  
  private String partFilter = null;
  
  private STLLevel level = null;
  private STLLevel levelContent = null;
  
  public FilterPartCfg()
  {
  }

  public String getFilter()
  {
    if (partFilter == null)
      partFilter = getAttrVal("filter", ".*");
    return partFilter;
  }
  
  public STLLevel level()
  {
    if (level == null)
    {
      String levelName = getAttrVal("level", null);
      // An absent level is not cached, so each call reads the attribute again and returns null.
      if (levelName == null)
        return null;
      level = STLLevel.valueOf(levelName);
    }
    return level;
  }
  
  public STLLevel levelContent()
  {
    if (levelContent == null)
    {
      String levelName = null;
      STLLevel level = level();
      // Content level falls back to the part's level name; with neither attribute set the result
      // is null and nothing is cached.
      levelName = getAttrVal("levelContent", level() == null ? null : level.name());
      if (levelName == null)
        return null;
      levelContent = STLLevel.valueOf(levelName);
    }
    return levelContent;
  }
}

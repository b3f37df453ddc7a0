/*
 * Holds one content filter's settings, read lazily from attributes: a filter value defaulting to
 * ".*", an optional content type and a required content level.
 */
package com.lanbelor.translog.log.cfg;

import com.lanbelor.codesystem.model.CP;
import com.lanbelor.translog.log.obj.STLLevel;

public class FilterContentCfg extends CP
{
  private static final long serialVersionUID = 8170544228453003154L;
  
  private String contentFilter = null;
  private String contentType = null;
  
  private boolean initDone = false;
  
  private STLLevel levelContent = null;
  
  public FilterContentCfg()
  {
  }

  public String getFilter()
  {
    if (contentFilter == null)
      contentFilter = getAttrVal("filter", ".*");
    return contentFilter;
  }
  
  public String contentType()
  {
    // The separate flag lets a missing contentType, cached as null, be read only once.
    if (!initDone)
    {
      contentType = getAttrVal("contentType", null);
      initDone = true;
    }
    return contentType;
  }

  public STLLevel levelContent() 
  {
    if (levelContent == null)
    {
      try
      {
        levelContent = STLLevel.valueOf(getAttrValNotNull("levelContent"));
      }
      catch (Exception e)
      {
        // ALL is stored before the wrapped exception is thrown, so a later call returns ALL
        // instead of failing again.
        levelContent = STLLevel.ALL;
        throw new RuntimeException(e);
      }
    }
    return levelContent;
  }
}

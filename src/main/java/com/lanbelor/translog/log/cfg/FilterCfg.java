/*
 * Describes one log filter: match values for type, device, actor, instance and action, each
 * defaulting to ".*", optional levels, and child part and content filters. The child lists are
 * collected once from getChilds by class and cached, with an empty result stored as null.
 */
package com.lanbelor.translog.log.cfg;

import com.lanbelor.codesystem.model.CP;
import com.lanbelor.codesystem.model.IteratorClassType;
import com.lanbelor.translog.log.obj.STLLevel;

import java.util.List;

public class FilterCfg extends CP
{
	private List<FilterPartCfg> parts = null;
	private List<FilterContentCfg> contents = null;
	
	private boolean initPartsDone = false;
  private boolean initContentsDone = false;
  
	private String debugKey = null;
	
  private static final long serialVersionUID = 8170544228453003154L;
	
	public FilterCfg()
	{
	}
	
	public List<FilterPartCfg> partFilters()
	{
		// The done flag makes the scan happen once; when no FilterPartCfg children exist, later
		// calls return null without scanning again.
		if (!initPartsDone && parts == null)
		{
		  parts = new IteratorClassType<FilterPartCfg>(FilterPartCfg.class, getChilds()).getList();
		  if (parts.size() == 0)
		    parts = null;
		  initPartsDone = true;
		}
		return parts;
	}

	public List<FilterContentCfg> contentFilters()
   {
     if (!initContentsDone && contents == null)
     {
       contents = new IteratorClassType<FilterContentCfg>(FilterContentCfg.class, getChilds()).getList();
       if (contents.size() == 0)
         contents = null;
       initContentsDone = true;
     }
     return contents;
   }

	
  public String debugKey()
	{
	  return debugKey;
	}
	
	public void debugKey(String debugKey)
	{
	  this.debugKey = debugKey;
	}

	public String getLogType()
	{
		return getAttrVal("type", ".*");
	}

	public String getDevice()
	{
		return getAttrVal("device", ".*");
	}

	public String getActor()
	{
		return getAttrVal("actor", ".*");
	}

	public String getInstance()
	{
		return getAttrVal("instance", ".*");
	}
	
  public String getAction()
  {
    return getAttrVal("action", ".*");
  }

	/**
	 * Returns null when no level attribute is set; a name that is not an STLLevel constant makes
	 * valueOf throw IllegalArgumentException.
	 */
	public STLLevel level()
	{
	  String levelName = getAttrVal("level", null);
    if (levelName == null)
      return null;
    return STLLevel.valueOf(levelName);
	}
	
	public STLLevel levelContent()
	{
	  String levelName = null;
    STLLevel level = level();
    // Falls back to the filter's own level, so level WARN with no levelContent gives WARN, and
    // with neither attribute set the result is null.
    levelName = getAttrVal("levelContent", level() == null ? null : level.name());
    if (levelName == null)
      return null;
    return STLLevel.valueOf(levelName);
	}
	
}

/*
 * Base settings shared by every processor type, read from configuration attributes with defaults.
 * Thresholds and the time log level are cached after the first read, while level, levelContent and
 * the pending count are read on each call. Filter children are exposed through new iterators that
 * each select children of one class.
 */
package com.lanbelor.translog.log.cfg;

import com.lanbelor.codesystem.model.CI;
import com.lanbelor.codesystem.model.IteratorClassType;
import com.lanbelor.translog.log.obj.STLLevel;

public abstract class ProcessorCfg extends CI
{
    
  private static final long serialVersionUID = -7485904959218906542L;
  private STLLevel timeLogLevel = null;
  private STLLevel threshold;
  private STLLevel thresholdContent = null;
  private boolean ignoreInitError = false;
  
  public ProcessorCfg()
  {
  }
  
  public STLLevel threshold()
  {
    if (threshold == null)
      threshold = STLLevel.valueOf(getAttrVal("threshold", "ALL"));
    // ignoreInitError is only filled here, defaulting to true, so isIgnoreInitError returns false
    // until threshold() has been called once.
    ignoreInitError = getAttrValBool("ignoreInitError", true);
    return threshold;
  }
  
  public boolean isIgnoreInitError()
  {
    return ignoreInitError;
  }

  public STLLevel thresholdContent()
  {
    // Defaults to the threshold; for example, threshold WARN with no thresholdContent attribute
    // gives WARN.
    if (thresholdContent == null)
      thresholdContent = STLLevel.valueOf(getAttrVal("thresholdContent", threshold().name()));
    return thresholdContent;
  }

  public STLLevel level()
  {
    return STLLevel.valueOf(getAttrVal("level", "ALL"));
  }
  
  public STLLevel levelContent()
  {
    return STLLevel.valueOf(getAttrVal("levelContent", threshold().name()));
  }
  
	public IteratorClassType<FilterCfg> interatorFilter()
	{
		return new IteratorClassType<FilterCfg>(FilterCfg.class, getChilds());
	}

  public IteratorClassType<FilterPartCfg> interatorFilterPart()
  {
    return new IteratorClassType<FilterPartCfg>(FilterPartCfg.class, getChilds());
  }

  public IteratorClassType<FilterContentCfg> interatorFilterContent()
  {
    return new IteratorClassType<FilterContentCfg>(FilterContentCfg.class, getChilds());
  }
  
  public int maxExecuterPendingCount()
  {
    return getAttrValInt("executerPendingCount", 10);
  }

  public STLLevel timeLogLevel()
  {
    if (timeLogLevel == null)
    {
      timeLogLevel = STLLevel.valueOf(getAttrVal("timeLogLevel", STLLevel.WARN.name()));
    }
    return timeLogLevel;
  }

}

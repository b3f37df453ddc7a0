/*
 * Holds the per-message state a processor keeps for one STL: the message, the processor passed at
 * construction, the levels logged against it and the error contents already recorded. Levels sit
 * in a fixed array indexed by value(), so presence checks are index reads and the other lookups
 * are short scans. Error contents are remembered only by their hash code.
 */
package com.lanbelor.translog.log.processor;

import com.lanbelor.translog.log.cfg.ProcessorCfg;
import com.lanbelor.translog.log.msg.STL;
import com.lanbelor.translog.log.obj.STLContent;
import com.lanbelor.translog.log.obj.STLLevel;

import java.util.HashMap;

public class STLProcObjBase {

  protected STLMsgProcBase<STLProcObjBase,ProcessorCfg> msgProcessor = null;
  private STL stl                                              = null;
  /**
   * Used as a set. Keys are content hash codes turned into strings, and setErrorContentLogged
   * stores null values.
   */
  private HashMap<String,String> errorContentsLogged           = new HashMap<String,String>();
  /**
   * Indexed by STLLevel.value(), so every level value must lie in 0..10. An unset slot stays null.
   */
  protected STLLevel[] levelsLogged                            = new STLLevel[11];

  public STLProcObjBase(STL stl,STLMsgProcBase<?,?> msgProcessor) {
    this.stl             = stl;
    // Generic type arguments are erased at runtime, so this cast does not check them and any
    // STLMsgProcBase is accepted.
    this.msgProcessor    = (STLMsgProcBase<STLProcObjBase,ProcessorCfg>)msgProcessor;
  }

  public STL getStl() {
    return stl;
  }

  public void setStl(STL stl) {
    this.stl = stl;
  }

  public void setLevelLogged(STLLevel level) {
    if(level == null) {
      throw new IllegalArgumentException("level of levelLogged is null");
    }
    // A value() outside the array bounds throws ArrayIndexOutOfBoundsException. Setting the same
    // level again just overwrites its slot.
    levelsLogged[level.value()] = level;
  }

  public STLLevel[] getLevelsLogged() {
    // Returns the internal array itself, so writes through it change this object's state.
    return levelsLogged;
  }

  public boolean isLevelLogged(STLLevel l) {
    if(l == null) {
      throw new IllegalArgumentException("level to check if logged is null");
    }
    return levelsLogged[l.value()] != null;
  }

  public boolean isOneLevelLogged() {
    for(STLLevel l:levelsLogged) {
      if(l != null) {
        return true;
      }
    }
    return false;
  }

  public STLMsgProcBase<STLProcObjBase,ProcessorCfg> processor() {
    return msgProcessor;
  }

  public void setErrorContentLogged(STLContent<?> content) {
    if(content == null) {
      throw new IllegalArgumentException("errorContent to set is null");
    }
    // Two contents with equal hashCode() count as one entry. Because the stored value is null,
    // membership must be tested with containsKey, not get.
    errorContentsLogged.put(""+content.hashCode(), null);
  }

  public boolean isErrorContentLogged(STLContent<?> content) {
    if(content == null) {
      throw new IllegalArgumentException("errorContent to check if logged is null");
    }
    return errorContentsLogged.containsKey(""+content.hashCode());
  }

  public HashMap<String,String> getErrorContentsLogged() {
    return errorContentsLogged;
  }

  public void setErrorContentsLogged(HashMap<String,String> errorContentsLogged) {
    if(errorContentsLogged == null) {
      throw new IllegalArgumentException("errorContentsLogged to set is null");
    }
    this.errorContentsLogged = errorContentsLogged;
  }

  public STLLevel getLowestLogLevel() {
    // Scans from index 0, so the first set slot is the level with the smallest value(). Returns
    // null when no level is set.
    for(STLLevel l:levelsLogged) {
      if(l != null) {
        return l;
      }
    }
    return null;
  }
}

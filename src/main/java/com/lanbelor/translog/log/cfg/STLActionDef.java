/*
 * Holds action definitions as child items and returns one by action key, cast to STLActionInfo;
 * afterInitCS only delegates to the superclass.
 */
package com.lanbelor.translog.log.cfg;

import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.codesystem.model.CI;

public class STLActionDef extends CI
{
  private static final long serialVersionUID = -2933994183279806533L;

  @Override
  public void afterInitCS() throws CodeSystemException
  {
    super.afterInitCS();
  }
  
  public STLActionInfo getAction(String action) throws CodeSystemException
  {
    return (STLActionInfo)getCI(action);
  }
}

/*
 * Describes one action: once afterInitCS runs, the key, display text and the specificAction, type
 * and actionHandlers attributes are copied into fields that the getters return. Before that call
 * every getter returns null.
 */
package com.lanbelor.translog.log.cfg;

import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.codesystem.model.CI;

public class STLActionInfo extends CI
{
  private static final long serialVersionUID = -2933994183279806533L;
  public static enum STLActionType 
  {
    XDS, PIX, WST
  };
  
  private String action;
  private String display;
  private String specAction;
  private String type;
  private String[] actionHandlers = null;

  /* (non-Javadoc)
   * @see com.lanbelor.codesystem.model.CI#afterInitCS()
   */
  @Override
  public void afterInitCS() throws CodeSystemException
  {
    super.afterInitCS();
    action = getKey();
    display = super.getDisplay();
    specAction = getAttrVal("specificAction", null);
    type = getAttrVal("type", null);
    actionHandlers = getAttrValStrgA("actionHandlers");
  }
  
  public String getAction()
  {
    return action;
  }
  
  public String getDisplay()
  {
    return display;
  }

  public String getSpecActionPath()
  {
    return specAction;
  }
  
  public String[] getActionHandlers()
  {
    // Returns the stored array itself, so a caller's changes to its elements show in later calls.
    return actionHandlers;
  }
  
  public String type()
  {
    return type;
  }
}

/*
 * Action name stored under TAG_Action, with shared constants for common service and HTTP actions
 * and a constructor that qualifies an action with a more specific one.
 */
package com.lanbelor.translog.log.obj;

public class STLAction extends STLValue<String>
{
   public static final STLAction initAction_ReceivingHTTP = new STLAction("receivingHttp");

   public static final STLAction Action_StopService = new STLAction("stopService");
   public static final STLAction Action_StartService = new STLAction("startService");
   public static final STLAction Action_UnloadService = new STLAction("unloadService");
   public static final STLAction Action_LoadService = new STLAction("loadService");
   public static final STLAction Action_HttpRequest = new STLAction("httpRequest");
   public static final STLAction Action_InitServletService = new STLAction("initServletService");

   public static final STLAction Action_Unknown = new STLAction("unknown");

   /**
    * Equal names collapse to one, otherwise they are joined with a dot: ("httpRequest", "get")
    * gives "httpRequest.get", ("loadService", "loadService") gives "loadService"; a null action
    * throws NullPointerException and a null specificAction yields "action.null".
    */
   public STLAction(String action, String specificAction)
   {
      super(STLTag.TAG_Action, action.equals(specificAction) ? action : (action + "." + specificAction));
   }

   public STLAction(String action)
   {
      super(STLTag.TAG_Action, action);
   }

}

/*
 * Actor instance name stored as a string under TAG_ActorInstance, with a shared "unknown"
 * instance.
 */
package com.lanbelor.translog.log.obj;

public class STLActorInstance extends StringValue
{
   public final static STLActorInstance ActorInstance_Unkown = new STLActorInstance("unknown");

   public STLActorInstance(String instance)
   {
      super(STLTag.TAG_ActorInstance, instance);
   }

}

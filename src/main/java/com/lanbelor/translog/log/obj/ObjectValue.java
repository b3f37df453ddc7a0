/*
 * Tagged value holding an arbitrary object, passed unchanged to STLValue.
 */
package com.lanbelor.translog.log.obj;

public class ObjectValue extends STLValue<Object>
{

   public ObjectValue(STLTag<?> tag, Object value)
   {
      super(tag, value);
   }

}

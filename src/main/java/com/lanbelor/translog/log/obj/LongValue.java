/*
 * Tagged value holding a boxed Long, passed unchanged to STLValue.
 */
package com.lanbelor.translog.log.obj;

public class LongValue extends STLValue<Long>
{

   public LongValue(STLTag<?> tag, Long value)
   {
      super(tag, value);
   }

}

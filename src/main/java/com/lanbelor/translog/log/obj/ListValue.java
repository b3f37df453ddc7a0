/*
 * Tagged value whose payload is a whole list, passed unchanged to STLValue.
 */
package com.lanbelor.translog.log.obj;

import java.util.List;

public class ListValue<A> extends STLValue<List<A>>
{

   public ListValue(STLTag<?> tag, List<A> value)
   {
      super(tag, value);
   }

}

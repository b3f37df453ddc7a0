/*
 * Critical-level strategy: sends the object to an STL logger directly, or to the processor of an
 * STLProcObjBase along with that holder.
 */
package com.lanbelor.translog.log.obj;

import com.lanbelor.translog.log.msg.STL;
import com.lanbelor.translog.log.processor.STLProcObjBase;

class LogCritical extends LogMyLevel
{
   @Override
   void log(STL l, Object obj)
   {
      l.critical(obj);
   }

   @Override
   void log(STLProcObjBase l, Object obj)
   {
      l.processor().critical(l, obj);
   }
}

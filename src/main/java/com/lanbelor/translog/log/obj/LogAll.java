package com.lanbelor.translog.log.obj;

import com.lanbelor.translog.log.msg.STL;
import com.lanbelor.translog.log.processor.STLProcObjBase;

/**
 * All level: forwards to trace on the STL or on the object's processor.
 */
class LogAll extends LogMyLevel
{

   @Override
   void log(STL l, Object obj)
   {
      l.trace(obj);
   }

   @Override
   void log(STLProcObjBase l, Object obj)
   {
      l.processor().trace(l, obj);
   }
}

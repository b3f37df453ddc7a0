/*
 * Base for the level strategies: each subclass fixes one level for both plain STL loggers and
 * processor objects.
 */
package com.lanbelor.translog.log.obj;

import com.lanbelor.translog.log.msg.STL;
import com.lanbelor.translog.log.processor.STLProcObjBase;

abstract class LogMyLevel
{
   abstract void log(STL l, Object obj);

   abstract void log(STLProcObjBase l, Object obj);
}

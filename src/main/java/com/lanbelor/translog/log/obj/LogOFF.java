/*
 * Level that drops every message: both log overloads, for an STL and for a processor object, do
 * nothing.
 */
package com.lanbelor.translog.log.obj;

import com.lanbelor.translog.log.msg.STL;
import com.lanbelor.translog.log.processor.STLProcObjBase;

/**
 * Off level: logs nothing.
 */
class LogOFF extends LogMyLevel
{

   @Override
   void log(STL l, Object obj)
   {
   }

   @Override
   void log(STLProcObjBase l, Object obj)
   {
   }
}

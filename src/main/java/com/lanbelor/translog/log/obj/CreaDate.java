/*
 * Creation-date value stored under TAG_CreaDate: the no-argument constructor stamps the current
 * epoch milliseconds, the other takes an explicit time.
 */
package com.lanbelor.translog.log.obj;

public class CreaDate extends STLValue<Long>
{
   public CreaDate()
   {
      super(STLTag.TAG_CreaDate, System.currentTimeMillis());
   }

   public CreaDate(long time)
   {
      super(STLTag.TAG_CreaDate, time);

   }
}

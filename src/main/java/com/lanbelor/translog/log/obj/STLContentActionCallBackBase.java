/*
 * Registry of content callback handlers, each with an add hook and a write hook into a
 * ByteArrayOutputStream, looked up by fully qualified class name.
 */
package com.lanbelor.translog.log.obj;

import com.lanbelor.translog.log.msg.STL;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

/**
 * For use by Content up to large (huge)
 * 
 *
 */
public abstract class STLContentActionCallBackBase
{
   private static HashMap<String, STLContentActionCallBackBase> cache = new HashMap<String, STLContentActionCallBackBase>();

   

 
   public abstract void handleAdd(STL l, STLContent<?> content);

   public abstract void handleWrite(STL l, STLContent<?> content, ByteArrayOutputStream bOut);

   /**
    * On the first request for a class name, loads the class reflectively, creates it with its
    * no-argument constructor and caches it; later requests return that same instance.
    * Class-loading, instantiation or cast failures propagate and nothing is cached. The static
    * synchronized modifier serialises lookups, so each name gets one instance.
    */
   public static synchronized STLContentActionCallBackBase getContentHandler(String fullClassName) throws Exception
   {
      STLContentActionCallBackBase handler = cache.get(fullClassName);

      if (handler == null)
      {
         synchronized (cache)
         {
            Class<?> c = Class.forName(fullClassName);

            handler = (STLContentActionCallBackBase) c.newInstance();
            cache.put(fullClassName, handler);

         }
      }

      return handler;
   }
}

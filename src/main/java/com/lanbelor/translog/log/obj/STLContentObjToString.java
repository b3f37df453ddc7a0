/*
 * Content that logs any object through its toString(), read back only as a String.
 */
package com.lanbelor.translog.log.obj;

import com.lanbelor.translog.log.msg.STL;

public class STLContentObjToString extends STLContent<Object>
{

   public STLContentObjToString(Object content, String key)
   {
      // STLContent rejects a null payload, so a null object is replaced by the text "not content"
      // instead of failing.
      super(content != null ? content : "not content", key);
   }

   public STLContentObjToString(Object content, STLContentDescriptions key)
   {
      super(content != null ? content : "not content", key.name());
   }

   @Override
   public byte[] write(STL l)
   {

      // Encodes the toString() result with the platform default charset.
      return this.getContent().toString().getBytes();
   }

   @Override
   public Object read(byte content[])
   {
      return new String(content);
   }

   @Override
   public String getType()
   {
      return STLContentTypes.String.name();
   }
}

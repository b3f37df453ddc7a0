/*
 * Content whose payload is already a byte array: write() and read() pass the bytes through, and
 * getType reports String.
 */
package com.lanbelor.translog.log.obj;

import com.lanbelor.translog.log.msg.STL;

public class STLContentByteArray extends STLContent<byte[]>
{

   public STLContentByteArray(byte[] content, String key)
   {
      super(content, key);
   }

   public STLContentByteArray(byte[] content, STLContentDescriptions key)
   {
      super(content, key.name());
   }

   @Override
   public byte[] write(STL l)
   {

      // Returns the payload array itself, not a copy, so the cache shares it with the content.
      return this.getContent();
   }

   @Override
   public byte[] read(byte content[])
   {
      return content;
   }

   @Override
   public String toString()
   {
      // Decodes with the platform default charset.
      return new String(this.getContent());
   }

   @Override
   public String getType()
   {
      return STLContentTypes.String.name();
   }
}

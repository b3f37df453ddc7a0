/*
 * Content holding a JSONObject, written as indented JSON text and parsed back on read.
 */
package com.lanbelor.translog.log.obj;

import com.lanbelor.translog.log.msg.STL;

import org.json.JSONException;
import org.json.JSONObject;

public class STLContentJSON extends STLContent<JSONObject>
{
   public STLContentJSON(JSONObject content, String key)
   {
      super(content, key);
   }

   public STLContentJSON(JSONObject content, STLContentDescriptions key)
   {
      super(content, key.name());
   }

   @Override
   public byte[] write(STL l)
   {
      try
      {
         // Pretty-prints with an indent of 3 and encodes with the platform default charset.
         return this.getContent().toString(3).getBytes();
      } catch (JSONException e)
      {
         // On failure, the error is logged and the message text is returned as the content, so
         // write() never yields null here.
         l.error("unable to create JSON content", e);
         return ("unable to create JSON content :"+e.getMessage()).getBytes();
      }
   }

   @Override
   public JSONObject read(byte content[])
   {
      // Decodes with the default charset; text that is not a JSON object makes the JSONObject
      // constructor throw JSONException.
      return new JSONObject(new String(content));
   }

   @Override
   public String getType()
   {
      return STLContentTypes.JSON.name();
   }

}

package com.lanbelor.json;

/**
 * org.json's JSONObject, with a lookup that may leave out absent keys.
 */
public class JSONObject extends org.json.JSONObject
{
  public JSONObject()
  {
    super();
  }

  /**
   * Returns the value for the key. An absent key throws when mandatory, otherwise it gives null.
   */
  public Object get(String key, boolean mandatory)
  {
    return mandatory ? get(key) : opt(key);
  }
}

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
  public Object get(String key, boolean mandatory) throws JSONException
  {
    if (!mandatory)
      return opt(key);
    if (!has(key))
      throw new JSONException("JSONObject[" + quote(key) + "] not found.");
    return get(key);
  }
}

package com.lanbelor.json;

/**
 * The {@code JSONString} interface allows an object to be able to control its
 * own JSON serialization.
 */
public interface JSONString
{
  /**
   * This method is used to serialize object instances to JSON.
   * 
   * @return the fully JSON serialized representation of the object.
   * @throws JSONException if the object cannot be successfully serialized.
   */
  String toJSONString() throws JSONException;
}

/*
 * Unchecked JSON error whose org.json parent is built from a message.
 */
package com.lanbelor.json;

/**
 * org.json's JSONException.
 */
public class JSONException extends org.json.JSONException
{
  private static final long serialVersionUID = 1L;

  public JSONException(String message)
  {
    super(message);
  }
}

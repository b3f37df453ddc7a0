package com.lanbelor.json;

/**
 * org.json's JSONWriter; its protected mode and writer stay visible to subclasses.
 */
public class JSONWriter extends org.json.JSONWriter
{
  public JSONWriter(Appendable w)
  {
    super(w);
  }
}

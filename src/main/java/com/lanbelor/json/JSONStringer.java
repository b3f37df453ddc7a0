package com.lanbelor.json;

import java.io.StringWriter;

/**
 * A <code>JSONStringer</code> writes JSON text into a string.
 */
public class JSONStringer extends JSONWriter
{
  public JSONStringer()
  {
    super(new StringWriter());
  }

  /**
   * Return the JSON text, or null if it is not yet complete.
   */
  public String toString()
  {
    // Returns the buffered text only while mode is 'd'; in every other mode the caller gets null.
    return mode == 'd' ? writer.toString() : null;
  }
}

/*
 * Main kinds of buffer a buffer reference can point to.
 */
package com.lanbelor.translog.log.obj;

public enum STLBufferMainTypes
{
   LongText, Exception, Content,MultiPart_Content
}

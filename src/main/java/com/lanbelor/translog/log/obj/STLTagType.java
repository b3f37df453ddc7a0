/*
 * Groups tags as metadata, buffer or both, as returned by getTagType.
 */
package com.lanbelor.translog.log.obj;

public enum STLTagType
{
	METADATA,
	BUFFER,
	ALL
}

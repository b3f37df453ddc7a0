/*
 * Wraps a string id as a value under the index-id tag.
 */
package com.lanbelor.translog.log.obj;

public class STLIndexID extends StringValue {
	
	public STLIndexID(String id) {
		super(STLTag.TAG_IDIndex, id);
	}

}

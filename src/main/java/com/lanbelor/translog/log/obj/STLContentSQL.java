/*
 * Plain string content that differs from its parent only in reporting the SQL content type, so its
 * bytes are written and read the same way.
 */
package com.lanbelor.translog.log.obj;

public class STLContentSQL extends STLContentString {

	public STLContentSQL(String content, String key) {
		super(content, key);
	}
	public STLContentSQL(String content, STLContentDescriptions key) {
		super(content, key.name());
	}
	@Override
	public String getType() {
		return STLContentTypes.SQL.name();
	}

}

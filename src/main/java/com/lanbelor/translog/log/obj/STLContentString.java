/*
 * Holds string content and turns it into bytes and back using the platform default charset;
 * subclasses change only the reported type.
 */
package com.lanbelor.translog.log.obj;

import com.lanbelor.translog.log.msg.STL;

public class STLContentString extends STLContent<String> {

	public STLContentString(String content, String key) {
		super(content, key);
	}
	public STLContentString(String content, STLContentDescriptions key) {
		super(content, key.name());
	}

	@Override
	public byte[] write(STL l) {
		return getContent().getBytes();
	}

	@Override
	public String read(byte[] bytes) {
		return new String(bytes);
	}

	@Override
	public String getType() {
		return STLContentTypes.String.name();
	}

}

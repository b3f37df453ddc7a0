/*
 * Stores the given long as a value under the response-size tag.
 */
package com.lanbelor.translog.log.obj;

public class STLResponseSize extends STLValue<Long> {

	public STLResponseSize(long byteSize) {
		super(STLTag.TAG_RSP_SIZE, byteSize);
	}

}

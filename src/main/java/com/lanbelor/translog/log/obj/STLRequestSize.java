/*
 * Stores the given long as a value under the request-size tag.
 */
package com.lanbelor.translog.log.obj;

public class STLRequestSize extends STLValue<Long> {

	public STLRequestSize(long byteSize) {
		super(STLTag.TAG_RQ_SIZE, byteSize);
	}

}

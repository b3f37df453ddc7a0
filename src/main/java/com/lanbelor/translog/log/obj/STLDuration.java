/*
 * Wraps a long duration as a value under the duration tag.
 */
package com.lanbelor.translog.log.obj;

public class STLDuration extends STLValue<Long> {

	public STLDuration(long duration) {
		super(STLTag.TAG_Duration, duration);
	}

}

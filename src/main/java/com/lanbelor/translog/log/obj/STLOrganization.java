/*
 * An id and name pair stored under the organization tag.
 */
package com.lanbelor.translog.log.obj;

public class STLOrganization extends STLIDNamePair {

	public STLOrganization(String id, String name) {
		super(STLTag.TAG_Organization, id, name);
	}

}

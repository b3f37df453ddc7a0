/*
 * Base for configured handlers that receive logged content of type A together with its STL and a
 * flag telling whether the content is given as bytes.
 */
package com.lanbelor.translog.log.cfg;

import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.codesystem.model.CI;
import com.lanbelor.translog.log.msg.STL;

public abstract class STLContentHandler<A> extends CI {
	private static final long serialVersionUID = -3738390397876940642L;

	public void afterInitCS() throws CodeSystemException {
		super.afterInitCS();
	}
	
	public abstract void handleContent(A content,STL l, boolean asBytes) throws Exception;

}

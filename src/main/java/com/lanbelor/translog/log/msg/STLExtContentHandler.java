package com.lanbelor.translog.log.msg;

/**
 * Handler for STL content.
 *
 */
public interface STLExtContentHandler<A> {

	/**
	 * Handle the STL content.
	 *
	 * @param content
	 */
	public void handleContent(A content);
}

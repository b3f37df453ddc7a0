/*
 * Error message string value under the error tag, with an optional code and extra text beside the
 * message; STLException builds these.
 */
package com.lanbelor.translog.log.obj;

public class STLErrorMsg extends StringValue {
	private String code;
	private String extraText;

	public STLErrorMsg(String code, String text, String extraText) {
		super(STLTag.TAG_ERROR_MSG, text);
		this.code = code;
		this.extraText = extraText;
	}

	public String code() {
		return code;
	}

	public String extraText() {
		return extraText;
	}

}

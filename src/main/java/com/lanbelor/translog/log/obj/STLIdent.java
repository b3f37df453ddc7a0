/*
 * Holds a class name and method name and renders them as "class:method", caching that text until
 * either name changes.
 */
package com.lanbelor.translog.log.obj;

import com.lanbelor.sfsbuffer.SBaseUtil;

public class STLIdent {
	
	private String className = null;
	private String methodName = null;
	
	/**
	 * Cached result of toString; both setters reset it to null so the next call rebuilds it.
	 */
	private String toString = null;
	
	public STLIdent(String className, String methodName) {
		this.className = className;
		this.methodName = methodName;
	}
	public STLIdent(Class<?> c, String methodName) {
		// The class name comes from SBaseUtil.classNameFromClass rather than directly from the
		// Class object.
		this.className = SBaseUtil.classNameFromClass(c);
		this.methodName = methodName;
	}
	public String className() {
		return className;
	}
	public String methodName() {
		return methodName;
	}	
	@Override
	public String toString() {
		// e.g. class Foo and method run give "Foo:run"; a null name appears as "null".
		if(toString == null) toString = className + ":" + methodName; 
		return toString;
	}
	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
		toString = null;
	}
	public String getMethodName() {
		return methodName;
	}
	public void setMethodName(String methodName) {
		this.methodName = methodName;
		toString = null;
	}
	

}

/*
 * Builds an id tied to the current thread from its hash code plus its id, optionally extended by a
 * device, actor and action or by a custom key. The three shared instances carry types 0, 1 and 2,
 * while instances built with a String key keep type -1 and so fall through to the key-suffix
 * branch of getCurrentThreadPolicyID.
 */
package com.lanbelor.translog.log.obj;

public class STLCurrentThreadPolicy {
	public static final STLCurrentThreadPolicy DoNotAddToCurrentThread = new STLCurrentThreadPolicy(0);
	public static final STLCurrentThreadPolicy SingleInstanceOnThread = new STLCurrentThreadPolicy(1);
	public static final STLCurrentThreadPolicy DeviceActorActionCombination = new STLCurrentThreadPolicy(2);
	
	/**
	 * -1 marks a key-based policy, since it matches none of the three predefined types.
	 */
	private int type=-1;	
	
	private String key;

	/**
	 * Package-private, so outside the package only the String constructor is reachable.
	 */
	STLCurrentThreadPolicy(int type){
		this.type = type;
	}

	/**
	 * this is used as an STLCurrentThreadPolicy key.
	 * @param key the key appended to the thread based id
	 */	
	public STLCurrentThreadPolicy(String key){		
		this.key = key;
	}
	
	public String key() {
		return key;
	}

	public int type() {
		return type;
	}

	
	/**
	 * Gives the same id a key-based policy would give for this key on the current thread, without
	 * building an instance.
	 */
	public static String getCurentThreadPolicyIDPrivateKey(String key) {
		// The hash code and id are added as numbers before concatenation, e.g. 5 and 12 give "17"
		// followed by the key.
		return ""+ (Thread.currentThread().hashCode() + Thread.currentThread().getId()) + key;
	}

	public String getCurrentThreadPolicyID(STLDevice device, STLActor actor, STLAction action) {
		// Types are compared by number, so any instance with type 2 behaves like this constant.
		if(type == STLCurrentThreadPolicy.DeviceActorActionCombination.type()) {
			if(device==null || actor==null || action==null) throw new IllegalArgumentException("unable to get CurentThreadPolicyID with device or actor or action null AND STLCurrentThreadPolicy type DeviceActorActionCombination");
			return ""+ (Thread.currentThread().hashCode() + Thread.currentThread().getId()) + device.name() + actor.name() + action.value();
		}else
		if(type == STLCurrentThreadPolicy.SingleInstanceOnThread.type())
			return ""+ (Thread.currentThread().hashCode() + Thread.currentThread().getId());
		else
		if(type == STLCurrentThreadPolicy.DoNotAddToCurrentThread.type())
			return null;
		else return ""+ (Thread.currentThread().hashCode() + Thread.currentThread().getId()) + key;
	}

}

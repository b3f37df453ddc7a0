package com.lanbelor.translog.log.msg;

import com.lanbelor.translog.log.obj.STLAction;
import com.lanbelor.translog.log.obj.STLActor;
import com.lanbelor.translog.log.obj.STLActorInstance;
import com.lanbelor.translog.log.obj.STLCurrentThreadPolicy;
import com.lanbelor.translog.log.obj.STLDevice;
import com.lanbelor.translog.log.obj.STLMainType;
import com.lanbelor.translog.log.obj.STLType;

/**
 * STL Log message with common used values filled.
 *
 */
public class SLog extends STLMsgBase {

	/**
	 * Constructor
	 * 
	 * @param type
	 * @param device
	 * @param actor
	 * @param instance
	 * @param action
	 */
	public SLog(STLType type, STLDevice device, STLActor actor, STLActorInstance instance, STLAction action) {
		// The main type is always STL. This form never places the message in the current thread.
		super(STLMainType.STL, device, actor, instance, action, type, STLCurrentThreadPolicy.DoNotAddToCurrentThread);
	}

	/**
	 * Constructor
	 * @param type
	 * @param device
	 * @param actor
	 * @param instance
	 * @param action
	 * @param addToCurrentThreadPolicy
	 */
	public SLog(STLType type, STLDevice device, STLActor actor, STLActorInstance instance, STLAction action,
			STLCurrentThreadPolicy addToCurrentThreadPolicy) {
		// Same as the constructor above, except the caller picks the current-thread policy.
		super(STLMainType.STL, device, actor, instance, action, type, addToCurrentThreadPolicy);
	}
}

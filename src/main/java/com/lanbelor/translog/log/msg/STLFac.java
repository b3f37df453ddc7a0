package com.lanbelor.translog.log.msg;

import com.lanbelor.translog.log.obj.STLAction;
import com.lanbelor.translog.log.obj.STLActor;
import com.lanbelor.translog.log.obj.STLActorInstance;
import com.lanbelor.translog.log.obj.STLCurrentThreadPolicy;
import com.lanbelor.translog.log.obj.STLDevice;
import com.lanbelor.translog.log.obj.STLType;

/**
 * Factory for STL construction. You may define your own
 * Fac for STL using {@link STLFacBase}.<br>
 *
 */
public class STLFac extends STLFacBase<STL>{

	/**
	 * Constructor.
	 *
	 * @param type
	 * @param device
	 * @param actor
	 * @param instance
	 * @param action
	 * @param addToCurrentThreadPolicy
	 */
	public STLFac(STLType type, STLDevice device, STLActor actor, STLActorInstance instance, STLAction action, STLCurrentThreadPolicy addToCurrentThreadPolicy) {
		// Fixes the generic type to STL. All argument checks and the default SLog instantiation
		// come from STLFacBase.
		super(type, device, actor, instance, action, addToCurrentThreadPolicy);
	}
}

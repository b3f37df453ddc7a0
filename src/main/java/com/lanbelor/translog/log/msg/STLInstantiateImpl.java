package com.lanbelor.translog.log.msg;

import com.lanbelor.translog.log.obj.STLAction;
import com.lanbelor.translog.log.obj.STLActor;
import com.lanbelor.translog.log.obj.STLActorInstance;
import com.lanbelor.translog.log.obj.STLCurrentThreadPolicy;
import com.lanbelor.translog.log.obj.STLDevice;
import com.lanbelor.translog.log.obj.STLType;

/**
 * For decoupled state-less instantiation implementation, used by
 * STLFacBase.instantiate().
 *
 */
public abstract class STLInstantiateImpl<A extends STL> {

	/**
	 * Implementation of STL.
	 * @param type
	 * @param device
	 * @param actor
	 * @param instance
	 * @param action
	 * @param addToCurrentThreadPolicy
	 * @return new STL
	 */
	public abstract A newSTLInstance(STLType type, STLDevice device, STLActor actor, STLActorInstance instance, STLAction action,
			STLCurrentThreadPolicy addToCurrentThreadPolicy);

}

package com.lanbelor.translog.log.msg;

import com.lanbelor.codesystem.define.CodeSystemDef;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.cs.store.CSStoreImpl;
import com.lanbelor.translog.log.obj.STLAction;
import com.lanbelor.translog.log.obj.STLActor;
import com.lanbelor.translog.log.obj.STLActorInstance;
import com.lanbelor.translog.log.obj.STLCurrentThreadPolicy;
import com.lanbelor.translog.log.obj.STLDevice;
import com.lanbelor.translog.log.obj.STLType;
import com.lanbelor.translog.log.processor.STLMsgDispatcher;

/**
 * Base factory for STL construction.
 *
 */
public class STLFacBase<A extends STL> {
	protected STLDevice device;
	protected STLActor actor;
	protected STLAction action;
	protected STLType type;
	protected STLActorInstance instance;

	/**
	 * This default applies until init runs. init then assigns the given policy without a null
	 * check. The current-thread lookups call methods on it, so it must not be null.
	 */
	protected STLCurrentThreadPolicy addToCurrentThreadPolicy = STLCurrentThreadPolicy.DoNotAddToCurrentThread;

	/**
	 * Both constructors set this field. setInstantiateImpl can replace it.
	 */
	protected STLInstantiateImpl<A> instantiateImpl;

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
	public STLFacBase(STLType type, STLDevice device, STLActor actor, STLActorInstance instance, STLAction action, STLCurrentThreadPolicy addToCurrentThreadPolicy) {
		init(type, device, actor, instance, action, addToCurrentThreadPolicy);

		// set default instantiate implementation
		setDefaultInstantiateImpl();
	}

	/**
	 * Constructor without initialization, use {@link #init} afterwards.
	 */
	public STLFacBase() {
		// set default instantiate implementation
		setDefaultInstantiateImpl();
	}

	/**
	 * Initialize
	 *
	 * @param type
	 * @param device
	 * @param actor
	 * @param instance
	 * @param action
	 * @param addToCurrentThreadPolicy
	 */
	public void init(STLType type, STLDevice device, STLActor actor, STLActorInstance instance, STLAction action, STLCurrentThreadPolicy addToCurrentThreadPolicy) {
		// action is the only argument left unchecked and may be null. instanceCurrentThreadCreate
		// substitutes a fixed action when it is missing.
		if (type == null) {
			throw new IllegalArgumentException("given type is null");
		}
		if (device == null) {
			throw new IllegalArgumentException("given device is null");
		}
		if (instance == null) {
			throw new IllegalArgumentException("given actorInstance is null");
		}
		if (actor == null) {
			throw new IllegalArgumentException("given actor is null");
		}

		this.type = type;
		this.device = device;
		this.actor = actor;
		this.action = action;
		this.instance = instance;
		this.addToCurrentThreadPolicy = addToCurrentThreadPolicy;
	}

	/**
	 * Set default instantiate implementation.
	 */
	private void setDefaultInstantiateImpl() {
		// The default builds an SLog. The unchecked cast only holds when A is a type SLog can be
		// assigned to. A factory with a narrower A must call setInstantiateImpl, or callers get a
		// ClassCastException at the point of use.
		instantiateImpl = new STLInstantiateImpl<A>() {

			@SuppressWarnings("unchecked")
			@Override
			public A newSTLInstance(STLType type, STLDevice device, STLActor actor, STLActorInstance instance,
					STLAction action, STLCurrentThreadPolicy addToCurrentThreadPolicy) {

				return (A) new SLog(type, device, actor, instance, action, addToCurrentThreadPolicy);
			}

		};
	}

	/**
	 * Get STL instance from current thread local IF possible.
	 *
	 * @return STL of current thread or null
	 */
	@SuppressWarnings("unchecked")
	public A instanceCurrentThread() {
		// The thread lookup key is computed from the policy together with device, actor and
		// action. Returns null when nothing is stored under that key.
		return (A) STLMsgBase.instanceFromCurrentThread(addToCurrentThreadPolicy.getCurrentThreadPolicyID(device, actor, action));
	}

	/**
	 * Same as instanceCurrentThread() but with asserting that STL instance from
	 * current thread is NOT NULL
	 *
	 * @see #instanceCurrentThread()
	 */
	@SuppressWarnings("unchecked")
	public A instanceCurrentThreadNN() {
		STL stl = STLMsgBase.instanceFromCurrentThread(addToCurrentThreadPolicy.getCurrentThreadPolicyID(device, actor, action));

		// A missing instance raises IllegalArgumentException here. The (Class, String) variant
		// raises RuntimeException instead.
		if (stl == null) {
			throw new IllegalArgumentException("STL of current thread is null");
		}

		return (A) stl;
	}

	/**
	 * Get STL instance from current thread local IF possible ELSE instantiate a
	 * new one
	 *
	 * @return instance from current thread local IF possible ELSE newly
	 *         instantiated STL
	 */
	@SuppressWarnings("unchecked")
	public A instanceCurrentThreadCreate() {

		STL stl = STLMsgBase.instanceFromCurrentThread(addToCurrentThreadPolicy.getCurrentThreadPolicyID(device, actor, action));

		if (stl == null) {
			// instantiate(STLAction) rejects null, so a fixed fallback action is used when the
			// factory has none.
			stl = instantiate(action != null ? action : new STLAction("UnknownAction"));

			// set private prop for dummy STLs
			stl.addProp("created", true);
		}

		return (A) stl;
	}

	/**
	 * Get STL instance from current thread local and start a {@link STLPart}
	 * for given class and method on it.
	 *
	 * @param classN
	 *          - class context name
	 * @param method
	 *          - method on the class context
	 *
	 * @return STL with given specification
	 * @throws RuntimeException if there is no STL in current thread
	 */
	public A instanceCurrentThread(Class<?> classN, String method) {
		// check args NN
		if (classN == null) {
			throw new IllegalArgumentException("given class is null");
		}
		if (method == null) {
			throw new IllegalArgumentException("given methodName is null");
		}

		// A missing thread instance fails before startPart is called, so no part is started.
		A s = instanceCurrentThread();
		if (s == null) {
			throw new RuntimeException("STL from current thread is null");
		}

		// given class && method
		s.startPart(classN, method);

		return s;
	}

	/**
	 * Get STL instance from private current thread local IF possible.
	 * 
	 * @param key
	 * @return instance from private current thread local or null
	 */
	@SuppressWarnings("unchecked")
	public A instanceCurrentThread(String key) throws Exception {
		// The private key alone selects the entry. The factory's policy, device, actor and action
		// play no part.
		return (A) STLMsgBase.instanceFromCurrentThread(STLCurrentThreadPolicy.getCurentThreadPolicyIDPrivateKey(key));
	}

	/**
	 * Instantiate STL.
	 * 
	 * @return new STL
	 */
	public A instantiate() {
		// Passes the configured action as it is, even when it is null.
		return instantiateImpl.newSTLInstance(type, device, actor, instance, action, addToCurrentThreadPolicy);
	}

	/**
	 * Instantiate STL with given action
	 * 
	 * @return new STL
	 */
	public A instantiate(STLAction action) {
		// check args NN
		if (action == null) {
			throw new IllegalArgumentException("given action is null");
		}

		// Only the action is replaced. Type, device, actor, instance and policy stay the factory's
		// own.
		return instantiateImpl.newSTLInstance(type, device, actor, instance, action, addToCurrentThreadPolicy);
	}

	/**
	 * Reloads STL cs
	 * 
	 * @throws CodeSystemException
	 */
	public static void reload() throws CodeSystemException {
		// The code system is reloaded first and the dispatchers are cleared after. Any dispatcher
		// created afterwards therefore starts from the reloaded configuration.
		CSStoreImpl.instance().reloadCS(CodeSystemDef.STL.getName());

		// clear dispatchers
		STLMsgDispatcher.clear();
	}

	// ##### getters block #####

	public STLDevice getDevice() {
		return device;
	}

	public STLActor getActor() {
		return actor;
	}

	public STLAction getAction() {
		return action;
	}

	public STLType getType() {
		return type;
	}

	public STLActorInstance getActorInstance() {
		return instance;
	}

	// ##### setters block #####

	public void setInstantiateImpl(STLInstantiateImpl<A> instantiateImpl) {
		// There is no null check here. A null value makes every later instantiate call throw
		// NullPointerException.
		this.instantiateImpl = instantiateImpl;
	}

	// ##### getters #####

	public STLInstantiateImpl<A> getInstantiateImpl() {
		return instantiateImpl;
	}

}

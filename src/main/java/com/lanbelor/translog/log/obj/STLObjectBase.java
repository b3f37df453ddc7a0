package com.lanbelor.translog.log.obj;

import com.lanbelor.generalpurpose.utils.id.IDGeneratorGUID;
import com.lanbelor.translog.log.cfg.ProcessorCfg;
import com.lanbelor.translog.log.processor.STLMsgProcBase;
import com.lanbelor.translog.log.processor.STLProcObjBase;

/**
 * Base of all loggable objects; subclasses decide in process how processors receive them.
 */
public abstract class STLObjectBase{

	private static final IDGeneratorGUID IDGenerator = new IDGeneratorGUID();

	/**
	 * Prefixes the ID with the local host name and "_" so IDs also show their origin host.
	 */
	public static final STLID generateIDWithHost(){
		return new STLID(STLHost.localHostName() + "_" + IDGenerator.generate());
	}
	public static final STLID generateID(){
		return new STLID(IDGenerator.generate());
	}

	/**
	 * objs and processors are parallel arrays; implementations pass objs[i] to processors[i].
	 */
	public abstract boolean process(STLProcObjBase[] objs, STLMsgProcBase<STLProcObjBase, ProcessorCfg>[] processors,
			STLLevel level);
	
	
	/**
	 * Returns the sensitive data of the given structure; null by default.
	 *
	 * @param structure Object for which the sensitive data is required
	 * @return the sensitive data, or null
	 */
	public Object sensitiveData(STLObjectBase structure)  {
		return null;
	}
	

}

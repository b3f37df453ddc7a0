/*
 * Wraps another content so that it takes the multipart processing path while keeping the inner
 * content's bytes and type; its description is empty and it cannot be read back.
 */
package com.lanbelor.translog.log.obj;

import com.lanbelor.translog.log.cfg.ProcessorCfg;
import com.lanbelor.translog.log.msg.STL;
import com.lanbelor.translog.log.processor.STLMsgProcBase;
import com.lanbelor.translog.log.processor.STLProcObjBase;

public class STLMultiPartWrapper extends STLContent<STLContent<?>> {
	public STLMultiPartWrapper(STLContent<?> content) {
		super(content, "");
	}


	@Override
	public boolean process(STLProcObjBase[] objs,
			STLMsgProcBase<STLProcObjBase, ProcessorCfg>[] processors, STLLevel level) {
		ackCntWait = processors.length;
		for(int i=0;i<processors.length;i++){
			processors[i].addMultiPartContentBase(objs[i], level, this);
		}
		return false;
	}

	@Override
	public byte[] write(STL l) {
		// Delegates to the inner content, e.g. a wrapped STLContentSQL yields its string bytes
		// here and SQL from getType.
		return getContent().write(l);
	}

	@Override
	public STLContent<?> read(byte[] bytes) {
		throw new RuntimeException("read not impl in STLMultiPartWrapper");
	}

	@Override
	public String getType() {
		return getContent().getType();
	}
}

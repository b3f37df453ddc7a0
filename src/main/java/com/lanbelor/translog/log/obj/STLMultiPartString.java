/*
 * String content reported as the multipart type and handed to each processor through
 * addMultiPartContentBase.
 */
package com.lanbelor.translog.log.obj;

import com.lanbelor.translog.log.cfg.ProcessorCfg;
import com.lanbelor.translog.log.processor.STLMsgProcBase;
import com.lanbelor.translog.log.processor.STLProcObjBase;

public class STLMultiPartString extends STLContentString {

	public STLMultiPartString(String part, String dsc) {
		super(part, dsc);
	}


	@Override
	public boolean process(STLProcObjBase[] objs,
			STLMsgProcBase<STLProcObjBase, ProcessorCfg>[] processors, STLLevel level) {
		// ackCntWait is set to the processor count before dispatch; processor i gets objs[i], so
		// objs must be at least as long as processors.
		ackCntWait = processors.length;
		for(int i=0;i<processors.length;i++){
			processors[i].addMultiPartContentBase(objs[i], level, this);
		}
		return false;
	}

	@Override
	public String getType() {
		return STLContentTypes.StringMultipart.name();
	}

}

/*
 * A typed link that typeAndLink writes as "TYPE;link" and parse rebuilds; processing it does
 * nothing and returns false.
 */
package com.lanbelor.translog.log.obj;

import com.lanbelor.translog.log.cfg.ProcessorCfg;
import com.lanbelor.translog.log.processor.STLMsgProcBase;
import com.lanbelor.translog.log.processor.STLProcObjBase;

public class STLLink extends STLObjectBase {

	private String link = null;	
	private STLLinkType type = null;
	
	public STLLink(String link, STLLinkType linkType) {
		this.link = link;
		this.type = linkType;
	}
	
	public String typeAndLink() {
		return type + ";" + link; 
	}

	public String getLink() {
		return link;
	}

	public STLLinkType getType() {
		return type;
	}

	@Override
	public boolean process(STLProcObjBase[] objs,
			STLMsgProcBase<STLProcObjBase, ProcessorCfg>[] processors, STLLevel level) {
		return false;
	}
	
	public static STLLink parse(String typeAndLink) {
		if(typeAndLink==null) throw new IllegalArgumentException("given link and linkType are null");
		// Splits at the first semicolon only, so the link may itself contain semicolons, e.g.
		// "URL;a;b" gives type URL and link "a;b".
		int i = typeAndLink.indexOf(";");
		if(i==-1) throw new IllegalArgumentException("found no delimiter in link :" + typeAndLink);
		String typeStr = typeAndLink.substring(0, i);
		// valueOf throws IllegalArgumentException when the text before the semicolon names no
		// STLLinkType constant.
		return new STLLink(typeAndLink.substring(i+1), STLLinkType.valueOf(typeStr));
	}

	
}

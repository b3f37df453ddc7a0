/*
 * Base for tagged log values: each pairs a STLTag with a mutable value of type A and an analyzing
 * flag that starts true. Subclasses pick the tag and the value type. valueString renders the value
 * by string concatenation, so a null value becomes the text null. The process step ignores its
 * arguments and always returns true.
 */
package com.lanbelor.translog.log.obj;

import com.lanbelor.translog.log.cfg.ProcessorCfg;
import com.lanbelor.translog.log.processor.STLMsgProcBase;
import com.lanbelor.translog.log.processor.STLProcObjBase;

public abstract class STLValue< A > extends STLObjectBase
{
	private STLTag<?> tag   = null;
	private A         value = null;
	
	private boolean   analyzing = true;

	public STLValue( STLTag<?> tag, A value )
	{
		this.tag     = tag;
		this.value   = value;
	}

	public A value()
	{
		return value;
	}

	public void setValue( A value )
	{
		this.value = value;
	}

	public String valueString()
	{
		return "" + value;
	}

	public STLTag<?> tag()
	{
		return tag;
	}

	public boolean isAnalyzing()
	{
		return analyzing;
	}

	public void setAnalyzing( boolean analyzing )
	{
		this.analyzing = analyzing;
	}

	@Override
	public boolean process(STLProcObjBase[] objs, STLMsgProcBase<STLProcObjBase, ProcessorCfg>[] processors, STLLevel level)
	{
		return true;
	}
}

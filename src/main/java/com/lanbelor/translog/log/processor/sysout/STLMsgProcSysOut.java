/*
 * Writes the log events of an STL message to the console. Trace through warn lines go to
 * System.out; error, critical, alert, emergency and exception lines go to System.err. initLog
 * wraps an STL in an STLProcObjBase, and every later call reads the actor identifier (and, for
 * notice and above, the message ID) from that object's STL, so reInitLog changes all output that
 * follows. Bookkeeping lines for init, child messages, commit and thread commits print only when
 * the level check allows trace. The class declares no fields of its own.
 */
package com.lanbelor.translog.log.processor.sysout;

import com.lanbelor.translog.log.cfg.FilterCfg;
import com.lanbelor.translog.log.cfg.SysOutProcessorCfg;
import com.lanbelor.translog.log.msg.STL;
import com.lanbelor.translog.log.obj.STLContent;
import com.lanbelor.translog.log.obj.STLException;
import com.lanbelor.translog.log.obj.STLLevel;
import com.lanbelor.translog.log.processor.STLMsgProc;
import com.lanbelor.translog.log.processor.STLMsgProcBase;
import com.lanbelor.translog.log.processor.STLProcObjBase;

public class STLMsgProcSysOut extends STLMsgProcBase<STLProcObjBase, SysOutProcessorCfg> implements
		STLMsgProc<STLProcObjBase, SysOutProcessorCfg> {

	@Override
	public void initProcessor(STLLevel level, STLLevel levelContent, SysOutProcessorCfg cfg, FilterCfg filter,
			int processorIndex) throws Exception {
		// Only the base setup runs: there is no stream to open, since output goes straight to the
		// standard streams.
		super.initProcessor(level, levelContent, cfg, filter, processorIndex);
	}

	@Override
	public STLProcObjBase initLog(STL stl) {
		// No processor object exists yet, so the processor-wide level decides here rather than
		// shouldLog(po).
		if (shouldLogProcessor().trace())
			System.out.println("TRACE [initLog " + stl.getDevice() + "-" + stl.getActor().name() + "-"
					+ stl.getAction().value() + "] - hash '" + stl.hashCode() + "'");

		// Every later call on this processor reads the message through po.getStl(), so this object
		// is what ties each console line to its STL.
		return new STLProcObjBase(stl, this);
	}

	@Override
	public STLProcObjBase reInitLog(STLProcObjBase po, STL stl) throws Exception {

		// The same object is reused in place; from here on every line carries the new STL's actor
		// identifier and ID.
		po.setStl(stl);

		return po;
	}

	@Override
	public void trace(STLProcObjBase po, Object obj) {
		System.out.println("TRACE [" + po.getStl().getActIdent() + "] " + obj);
	}

	@Override
	public void debug(STLProcObjBase po, Object obj) {
		System.out.println("DEBUG [" + po.getStl().getActIdent() + "] " + obj);
	}

	@Override
	public void info(STLProcObjBase po, Object obj) {
		System.out.println("INFO [" + po.getStl().getActIdent() + "] " + obj);
	}

	@Override
	public void notice(STLProcObjBase po, Object obj) {
		// From notice upward the message ID is quoted after the identifier, giving lines like
		// NOTICE [ident] 'id' - text.
		System.out.println("NOTICE [" + po.getStl().getActIdent() + "] '" + po.getStl().getID().toString() + "' - "
				+ obj);
	}

	@Override
	public void warn(STLProcObjBase po, Object obj) {
		System.out.println("WARN [" + po.getStl().getActIdent() + "] '" + po.getStl().getID().toString() + "' - " + obj);
	}

	@Override
	public void error(STLProcObjBase po, Object obj) {
		// Error and higher levels use System.err, so they can appear out of order relative to
		// System.out lines when both streams share a terminal.
		System.err.println("ERROR [" + po.getStl().getActIdent() + "] '" + po.getStl().getID().toString() + "' - " + obj);
	}

	@Override
	public void critical(STLProcObjBase po, Object obj) {
		System.err.println("CRITICAL [" + po.getStl().getActIdent() + "] '" + po.getStl().getID().toString() + "' - "
				+ obj);
	}

	@Override
	public void alert(STLProcObjBase po, Object obj) {
		System.err.println("ALERT [" + po.getStl().getActIdent() + "] '" + po.getStl().getID().toString() + "' - " + obj);
	}

	@Override
	public void emergency(STLProcObjBase po, Object obj) {
		System.err.println("EMERGENCY [" + po.getStl().getActIdent() + "] '" + po.getStl().getID().toString() + "' - "
				+ obj);
	}

	@Override
	public void addContent(STLProcObjBase po, STLLevel level, STLContent<?> content) {
		// The cached bytes are decoded with the platform default charset and printed on a new line
		// below the quoted description.
		System.out.println(level.name() + " [ADD_CONTENT." + po.getStl().getActIdent() + "] '" + content.getDescription()
				+ "'\n" + new String(content.cachedData(po.getStl())));
	}

	@Override
	public void addMultiPartContent(STLProcObjBase po, STLLevel level, STLContent<?> content) {
		System.out.println(level.name() + " [ADD_MULTIPART_CONTENT." + po.getStl().getActIdent() + "] "
				+ new String(content.cachedData(po.getStl())));
	}

	public void addChildMessage(STLProcObjBase po, STLLevel level, STL msg) {
		// Unlike content, child messages print only when trace is allowed for this object; the
		// level argument only labels the line.
		if (shouldLog(po).trace()) {
			System.out.println(level.name() + " [ADD_CHILD." + po.getStl().getActIdent() + "] " + msg);
		}
	}

	@Override
	public void commit(STLProcObjBase po) throws Exception {
		if (shouldLog(po).trace())
			System.out.println("TRACE [COMMIT." + po.getStl().getActIdent() + "] - hash '" + po.getStl().hashCode() + "'");
	}

	@Override
	public void addException(STLProcObjBase po, STLLevel level, STLException<?> exception) {
		System.err.println(level.name() + " [ADD_EXCEPTION." + po.getStl().getActIdent() + "] '"
				+ po.getStl().getID().toString() + "' - exception:\n" + new String(exception.cachedData(po.getStl())));
	}

	@Override
	public Throwable hassError(STLProcObjBase po) {
		// Always reports no pending error for this processor.
		return null;
	}

	@Override
	public void write(STLProcObjBase po, Object obj) {

	}

	@Override
	public void commitThreadLog(STLProcObjBase mainPo, STLProcObjBase threadPo) throws Exception {
		// The trace check uses the main log's object. The two printed hashes let a thread log be
		// matched to its main log.
		if (shouldLog(mainPo).trace())
			System.out.println("TRACE [COMMIT-THREAD." + threadPo.getStl().getActIdent() + "] - hash thread '"
					+ threadPo.getStl().hashCode() + "', hash mainLog '" + mainPo.getStl().hashCode() + "'");

	}

	@Override
	public void timeLog(STLLevel level, STLProcObjBase po, Object obj) {
		// No level check happens here; the given level only names the line.
		System.out.println(level.name() + " [TIME-LOG." + po.getStl().getActIdent() + "] '" + po.getStl().getID().toString()
				+ "' " + obj);
	}
}

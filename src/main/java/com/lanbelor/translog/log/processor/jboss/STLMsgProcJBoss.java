/*
 * Sends STL log calls to JBoss Logging through a logger taken from the message's active part,
 * under category "stl", or "stl.time" for timing entries. JBoss Logging has only fatal, error,
 * warn, info, debug and trace, so notice and warn become warn, error and critical become error,
 * and alert and emergency become fatal. From notice upward the STL's ID is appended. Contents and
 * exceptions go through logUnknownLevel, which picks the JBoss level from the STL level's value.
 * When ansiColorUsed() is true, text gets an ansiColor prefix and the ANSI reset suffix, and
 * commit, addChildMessage and commitThreadLog only emit trace lines.
 */
package com.lanbelor.translog.log.processor.jboss;

import com.lanbelor.translog.log.cfg.FilterCfg;
import com.lanbelor.translog.log.cfg.JBossLogProcessorCfg;
import com.lanbelor.translog.log.msg.STL;
import com.lanbelor.translog.log.obj.STLContent;
import com.lanbelor.translog.log.obj.STLException;
import com.lanbelor.translog.log.obj.STLLevel;
import com.lanbelor.translog.log.processor.STLMsgProc;
import com.lanbelor.translog.log.processor.STLMsgProcBase;
import com.lanbelor.translog.log.processor.STLProcObjBase;

import org.jboss.logging.Logger;

public class STLMsgProcJBoss extends STLMsgProcBase<STLProcObjBase, JBossLogProcessorCfg> implements STLMsgProc<STLProcObjBase,JBossLogProcessorCfg> {

	/**
	 * The category is "stl." plus this class's name. It is used only by the initLog trace, which
	 * is gated by the processor-wide shouldLogProcessor() rather than a per-message check.
	 */
	private static Logger loggerMain = Logger.getLogger("stl." + STLMsgProcJBoss.class.getName());

	@Override
	public void initProcessor(STLLevel level,STLLevel levelContent,JBossLogProcessorCfg cfg,FilterCfg filter,int processorIndex) throws Exception {
		super.initProcessor(level,levelContent,cfg,filter,processorIndex);
	}

	@Override
	public STLProcObjBase initLog(STL stl) { 
		if(shouldLogProcessor().trace()) {
			loggerMain.trace("[initLog " + stl.getDevice() + "-" + stl.getActor().name() + "-" + stl.getAction().value() + "] - hash '" + stl.hashCode() );
		}
		
		// Each call creates a fresh state object bound to this processor.
		return new STLProcObjBase(stl, this);
	}

	@Override
	public STLProcObjBase reInitLog(STLProcObjBase po, STL stl) throws Exception{
		// The passed STL is ignored, so the existing state object keeps its original message.
		return po;
	}

	@Override
	public void trace(STLProcObjBase po, Object obj) {
	  if(ansiColorUsed()) {
	    // ansiColor supplies the level's prefix. The trailing "\033[0m" resets terminal attributes
	    // so the color does not carry into later output.
	    po.getStl().getActPart().loggerJB("stl").trace(ansiColor("TRACE") + obj + "\033[0m");
	  } else {
	    po.getStl().getActPart().loggerJB("stl").trace(obj);
	  }
	}

	@Override
	public void debug(STLProcObjBase po,Object obj) {
    if(ansiColorUsed()) {
      po.getStl().getActPart().loggerJB("stl").debug(ansiColor("DEBUG") + obj + "\033[0m");
    } else {
      po.getStl().getActPart().loggerJB("stl").debug(obj);
    }
	}

	@Override
	public void info(STLProcObjBase po,Object obj) {
    if(ansiColorUsed()) {
      po.getStl().getActPart().loggerJB("stl").info(ansiColor("INFO") + obj + "\033[0m");
    } else {
      po.getStl().getActPart().loggerJB("stl").info(obj);
    }
	}

	@Override
	public void notice(STLProcObjBase po, Object obj) {
    if(ansiColorUsed()) {
      // Notice goes out as warn, since JBoss Logging has no notice level. Only the ansiColor label
      // tells it apart from warn().
      po.getStl().getActPart().loggerJB("stl").warn(ansiColor("NOTICE") + obj + " - " + po.getStl().getID().toString() + "\033[0m");
    } else {
      po.getStl().getActPart().loggerJB("stl").warn(obj + " - " + po.getStl().getID().toString());
    }
	}

	@Override
	public void warn(STLProcObjBase po, Object obj) {
    if(ansiColorUsed()) {
      po.getStl().getActPart().loggerJB("stl").warn(ansiColor("WARN") + obj + " - " + po.getStl().getID().toString() + "\033[0m");
    } else {
      po.getStl().getActPart().loggerJB("stl").warn(obj + " - " + po.getStl().getID().toString());
    }
	}

	@Override
	public void error(STLProcObjBase po, Object obj) {
    if(ansiColorUsed()) {
      po.getStl().getActPart().loggerJB("stl").error(ansiColor("ERROR") + obj + " - " + po.getStl().getID().toString() + "\033[0m");
    } else {
      po.getStl().getActPart().loggerJB("stl").error(obj + " - " + po.getStl().getID().toString());
    }
	}

	@Override
	public void critical(STLProcObjBase po, Object obj) {
    if(ansiColorUsed()) {
      // Critical shares the error level with error(). Only the ansiColor label differs.
      po.getStl().getActPart().loggerJB("stl").error(ansiColor("CRITICAL") + obj + " - " + po.getStl().getID().toString() + "\033[0m");
    } else {
      po.getStl().getActPart().loggerJB("stl").error(obj + " - " + po.getStl().getID().toString());
    }
	}

	@Override
	public void alert(STLProcObjBase po, Object obj) {
    if(ansiColorUsed()) {
      // Alert and emergency both map to fatal, the most severe JBoss level.
      po.getStl().getActPart().loggerJB("stl").fatal(ansiColor("ALERT") + obj + " - " + po.getStl().getID().toString() + "\033[0m");
    } else {
      po.getStl().getActPart().loggerJB("stl").fatal(obj + " - " + po.getStl().getID().toString());
    }
	}

	@Override
	public void emergency(STLProcObjBase po, Object obj) {
    if(ansiColorUsed()) {
      po.getStl().getActPart().loggerJB("stl").fatal(ansiColor("EMERGENCY") + obj + " - " + po.getStl().getID().toString() + "\033[0m");
    } else {
      po.getStl().getActPart().loggerJB("stl").fatal(obj + " - " + po.getStl().getID().toString());
    }
	}

	@Override
	public void addContent(STLProcObjBase po, STLLevel level, STLContent<?> content) {
	  if(ansiColorUsed()) {
	    // "\033[7m" and "\033[27m" switch reverse video on and off around the description header.
	    // The cached content then follows on its own line.
	    logUnknownLevel(po, ansiColor(level.name()) + "\033[7mCONTENT => '" + content.getDescription() + "'\033[27m \n" + new String(content.cachedData(po.getStl())) + "\033[0m", level);
	  } else {
	    logUnknownLevel(po, "CONTENT => '" + content.getDescription() + "' \n" + new String(content.cachedData(po.getStl())), level);
	  }
	}

	@Override
	public void addMultiPartContent(STLProcObjBase po, STLLevel level, STLContent<?> content) {
		// Always logged without ANSI color, whatever ansiColorUsed() returns.
		logUnknownLevel(po, "MultiPartContent " + new String(content.cachedData(po.getStl())), level);
	}

	public void addChildMessage(STLProcObjBase po, STLLevel level, STL msg) {
		// Writes only a trace line with the child's hash and ID. The child's own entries are not
		// logged here.
		if(shouldLog(po).trace()) {
			po.getStl().getActPart().loggerJB("stl").trace("addChildMessage '" + msg.hashCode() + " / " + msg.getID() + "'");
		}
	}

	@Override
	public void commit(STLProcObjBase po) throws Exception {
		if(shouldLog(po).trace()) {
			po.getStl().getActPart().loggerJB("stl").trace("commit STL - hash '" + po.getStl().hashCode() + " / " + po.getStl().getID() + "'");
		}
	}

	@Override
	public void addException(STLProcObjBase po, STLLevel level, STLException<?> exception) {
	  if(ansiColorUsed()) {
	    logUnknownLevel(po, ansiColor(level.name()) + "\033[7mEXCEPTION => '" + exception.getDescription() + "'\033[27m\n" + new String(exception.cachedData(po.getStl())) + "\033[0m", level);
	  } else {
	    logUnknownLevel(po, "EXCEPTION => '" + exception.getDescription() + "'\n" + new String(exception.cachedData(po.getStl())), level);
	  }
	}

	@Override
	public Throwable hassError(STLProcObjBase po) {
		// Always returns null, so callers never receive a Throwable from this processor.
		return null;
	}

	private void logUnknownLevel(STLProcObjBase po, String s, STLLevel level) {
		// A smaller value() means a more severe level. Each test is strictly below the named
		// level, so a level equal to CRITICAL skips fatal and lands in the first later branch
		// whose bound exceeds it. TRACE and anything above it end at trace.
		if(level.value() < STLLevel.CRITICAL.value()) {
			po.getStl().getActPart().loggerJB("stl").fatal(s);
		} else if(level.value() < STLLevel.WARN.value()) {
			po.getStl().getActPart().loggerJB("stl").error(s);
		} else if(level.value() < STLLevel.INFO.value()) {
			po.getStl().getActPart().loggerJB("stl").warn(s);
		} else if(level.value() < STLLevel.DEBUG.value()) {
			po.getStl().getActPart().loggerJB("stl").info(s);
		} else if(level.value() < STLLevel.TRACE.value()) {
			po.getStl().getActPart().loggerJB("stl").debug(s);
		} else {
			po.getStl().getActPart().loggerJB("stl").trace(s);
		}
	}

	@Override
	public void write(STLProcObjBase po,Object obj) {
	}

	@Override
	public void commitThreadLog(STLProcObjBase mainPo, STLProcObjBase threadPo) throws Exception {
		if(shouldLog(mainPo).trace()) {
			// The trace goes out through the thread STL's active part, but the gate uses the main
			// message's settings.
			threadPo.getStl().getActPart().loggerJB("stl").trace("commitThreadLog - hash thread '" + threadPo.getStl().hashCode() + "', hash mainLog '" + mainPo.getStl().hashCode() + "'");
		}
	}

	@Override
	public void timeLog(STLLevel level,STLProcObjBase po,Object obj) {
		// The tests run from the least severe end with strict greater-than. A level equal to
		// NOTICE fails the first test and is next compared with ERROR, and anything not above
		// ALERT ends at fatal.
		if(level.value() > STLLevel.NOTICE.value()) {
			po.getStl().getActPart().loggerJB("stl.time").info("'" + po.getStl().getID().toString() + "' " + obj);
		} else if(level.value() > STLLevel.ERROR.value()) {
			po.getStl().getActPart().loggerJB("stl.time").warn("'" + po.getStl().getID().toString() + "' " + obj);
		} else if(level.value() > STLLevel.ALERT.value()) {
			po.getStl().getActPart().loggerJB("stl.time").error("'" + po.getStl().getID().toString() + "' " + obj);
		} else {
			po.getStl().getActPart().loggerJB("stl.time").fatal("'" + po.getStl().getID().toString() + "' " + obj);
		}
	}
}

/*
 * Passes each log call straight to a Log4j logger obtained from the STL's act part under the name
 * "stl". Timing lines go to "stl.time", and a class-level logger traces processor setup.
 * initProcessor may load a Log4j configuration file through watch. STL levels are folded onto
 * Log4j's smaller level set, and NOTICE and every more severe level append the STL ID. When
 * ansiColorUsed() is true, text starts with ansiColor(level) and ends with the ANSI reset
 * sequence; content and exceptions go through logUnknownLevel.
 */
package com.lanbelor.translog.log.processor.log4j;

import com.lanbelor.generalpurpose.stl.Log4jUtils;
import com.lanbelor.sfsbuffer.SBaseUtil;
import com.lanbelor.translog.log.cfg.FilterCfg;
import com.lanbelor.translog.log.cfg.Log4JProcessorCfg;
import com.lanbelor.translog.log.msg.STL;
import com.lanbelor.translog.log.obj.STLContent;
import com.lanbelor.translog.log.obj.STLException;
import com.lanbelor.translog.log.obj.STLLevel;
import com.lanbelor.translog.log.processor.STLMsgProc;
import com.lanbelor.translog.log.processor.STLMsgProcBase;
import com.lanbelor.translog.log.processor.STLProcObjBase;

import java.io.File;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class STLMsgProcLog4J extends STLMsgProcBase<STLProcObjBase,Log4JProcessorCfg> implements STLMsgProc<STLProcObjBase,Log4JProcessorCfg> {
    private final static Logger loggerMain = LogManager.getLogger("stl." + STLMsgProcLog4J.class.getName());

    @Override
    public void initProcessor(STLLevel level, STLLevel levelContent, Log4JProcessorCfg cfg, FilterCfg filter, int processorIndex) throws Exception {
        super.initProcessor(level, levelContent, cfg, filter, processorIndex);

        watch(cfg);
    }

    /**
     * Same once-only loading as STLMsgProcJSONLog4J.watch, using the same "watching" plus raw path
     * marker, so the file is configured once per attribute set whichever class gets there first. A
     * failed load stores no marker and is retried on the next call.
     */
    static public void watch(Log4JProcessorCfg cfg) {
        String watchFile = cfg.getAttrVal("watchFile", null);
        if ((watchFile != null) && (cfg.getCS().getAttrVal("watching" + watchFile) == null)) {
            try {
                String actualWatchFile = SBaseUtil.parsePath(watchFile);
                Log4jUtils.configureFile(new File(actualWatchFile));
            } catch (Exception e) {
                throw new RuntimeException("Can not configure Log4J", e);
            }
            cfg.getCS().getAttributes().put("watching" + watchFile,"true");
        }
    }

    @Override
    public STLProcObjBase initLog(STL stl) {
        // Guarded by shouldLogProcessor rather than shouldLog(po), because the STLProcObjBase for
        // this log does not exist yet.
        if (shouldLogProcessor().trace())
            loggerMain.trace("[initLog " + stl.getDevice() + "-" + stl.getActor().name() + "-" + stl.getAction().value() + "] - hash '" + stl.hashCode() + "'");
        return new STLProcObjBase(stl,this);
    }

    @Override
    public STLProcObjBase reInitLog(STLProcObjBase po, STL stl) throws Exception {
        return po;
    }

    @Override
    public void trace(STLProcObjBase po, Object obj) {
        // The trailing ESC[0m resets terminal attributes after the message so colour does not
        // spill into later output.
        if (ansiColorUsed())
            po.getStl().getActPart().logger4J("stl").trace(ansiColor("TRACE") + obj + "\u001b[0m");
        else
            po.getStl().getActPart().logger4J("stl").trace(obj);
    }

    @Override
    public void debug(STLProcObjBase po, Object obj) {
        if (ansiColorUsed())
            po.getStl().getActPart().logger4J("stl").debug(ansiColor("DEBUG") + obj + "\u001b[0m");
        else
            po.getStl().getActPart().logger4J("stl").debug(obj);
    }

    @Override
    public void info(STLProcObjBase po, Object obj) {
        if (ansiColorUsed())
            po.getStl().getActPart().logger4J("stl").info(ansiColor("INFO") + obj + "\u001b[0m");
        else
            po.getStl().getActPart().logger4J("stl").info(obj);
    }

    @Override
    public void notice(STLProcObjBase po, Object obj) {
        // NOTICE has no Log4j counterpart and is written as warn. From here on, each message also
        // ends with " - " and the STL ID, placed inside the colour reset when colours are on.
        if (ansiColorUsed())
            po.getStl().getActPart().logger4J("stl").warn(ansiColor("NOTICE") + obj + " - " + po.getStl().getID().toString() + "\u001b[0m");
        else
            po.getStl().getActPart().logger4J("stl").warn(obj + " - " + po.getStl().getID().toString());
    }

    @Override
    public void warn(STLProcObjBase po, Object obj) {
        if (ansiColorUsed())
            po.getStl().getActPart().logger4J("stl").warn(ansiColor("WARN") + obj + " - " + po.getStl().getID().toString() + "\u001b[0m");
        else
            po.getStl().getActPart().logger4J("stl").warn(obj + " - " + po.getStl().getID().toString());
    }

    @Override
    public void error(STLProcObjBase po, Object obj) {
        if (ansiColorUsed())
            po.getStl().getActPart().logger4J("stl").error(ansiColor("ERROR") + obj + " - " + po.getStl().getID().toString() + "\u001b[0m");
        else
            po.getStl().getActPart().logger4J("stl").error(obj + " - " + po.getStl().getID().toString());
    }

    @Override
    public void critical(STLProcObjBase po, Object obj) {
        // CRITICAL shares Log4j's error level with error(), and the two differ only in the colour
        // prefix when colours are on.
        if (ansiColorUsed())
            po.getStl().getActPart().logger4J("stl").error(ansiColor("CRITICAL") + obj + " - " + po.getStl().getID().toString() + "\u001b[0m");
        else
            po.getStl().getActPart().logger4J("stl").error(obj + " - " + po.getStl().getID().toString());
    }

    @Override
    public void alert(STLProcObjBase po, Object obj) {
        // ALERT and EMERGENCY are both written as fatal.
        if (ansiColorUsed())
            po.getStl().getActPart().logger4J("stl").fatal(ansiColor("ALERT") + obj + " - " + po.getStl().getID().toString() + "\u001b[0m");
        else
            po.getStl().getActPart().logger4J("stl").fatal(obj + " - " + po.getStl().getID().toString());
    }

    @Override
    public void emergency(STLProcObjBase po, Object obj) {
        if (ansiColorUsed())
            po.getStl().getActPart().logger4J("stl").fatal(ansiColor("EMERGENCY") + obj + " - " + po.getStl().getID().toString() + "\u001b[0m");
        else
            po.getStl().getActPart().logger4J("stl").fatal(obj + " - " + po.getStl().getID().toString());
    }

    @Override
    public void addContent(STLProcObjBase po, STLLevel level, STLContent<?> content) {
        // ESC[7m and ESC[27m turn reverse video on and off around the header line. The cachedData
        // bytes are decoded by new String with the platform default charset.
        if (ansiColorUsed())
            logUnknownLevel(po, ansiColor(level.name()) + "\u001b[7m" + "CONTENT => '" + content.getDescription() + "'" + "\u001b[27m" + " \n" + new String(content.cachedData(po.getStl())) + "\u001b[0m", level);
        else
            logUnknownLevel(po, "CONTENT => '" + content.getDescription() + "' \n" + new String(content.cachedData(po.getStl())), level);
    }

    @Override
    public void addMultiPartContent(STLProcObjBase po, STLLevel level, STLContent<?> content) {
        logUnknownLevel(po, "MultiPartContent " + new String(content.cachedData(po.getStl())), level);
    }

    public void addChildMessage(STLProcObjBase po, STLLevel level, STL msg) {
        // Writes only the child's hash and ID at trace; the child's own messages are not forwarded
        // here.
        if (shouldLog(po).trace())
            po.getStl().getActPart().logger4J("stl").trace("addChildMessage '" + msg.hashCode() + " / " + msg.getID() + "'");
    }

    @Override
    public void commit(STLProcObjBase po) throws Exception {
        // Commit adds at most a trace line, because each message was already handed to Log4j when
        // it was logged.
        if (shouldLog(po).trace()) po.getStl().getActPart().logger4J("stl").trace("commit STL - hash '" + po.getStl().hashCode() + " / " + po.getStl().getID() + "'");
    }

    @Override
    public void addException(STLProcObjBase po, STLLevel level, STLException<?> exception) {
        if (ansiColorUsed())
            logUnknownLevel(po, ansiColor(level.name()) + "\u001b[7m" + "EXCEPTION => '" + exception.getDescription() + "'" + "\u001b[27m" + "\n" + new String(exception.cachedData(po.getStl())) + "\u001b[0m", level);
        else
            logUnknownLevel(po, "EXCEPTION => '" + exception.getDescription() + "'\n" + new String(exception.cachedData(po.getStl())), level);
    }

    /**
     * Picks the Log4j method by strict comparison with the next milder bound: below CRITICAL is
     * fatal, below WARN is error, below INFO is warn, below DEBUG is info, below TRACE is debug,
     * and TRACE or milder is trace. For example, CRITICAL lands on error and WARN on warn,
     * matching critical() and warn().
     */
    private void logUnknownLevel(STLProcObjBase po, String s, STLLevel level) {
        if (level.value() < STLLevel.CRITICAL.value())
            po.getStl().getActPart().logger4J("stl").fatal(s);
        else if (level.value() < STLLevel.WARN.value())
            po.getStl().getActPart().logger4J("stl").error(s);
        else if (level.value() < STLLevel.INFO.value())
            po.getStl().getActPart().logger4J("stl").warn(s);
        else if (level.value() < STLLevel.DEBUG.value())
            po.getStl().getActPart().logger4J("stl").info(s);
        else if (level.value() < STLLevel.TRACE.value())
            po.getStl().getActPart().logger4J("stl").debug(s);
        else
            po.getStl().getActPart().logger4J("stl").trace(s);
    }

    @Override
    public Throwable hassError(STLProcObjBase po) {
        // Always null, so this processor never reports a stored error.
        return null;
    }

    @Override
    public void write(STLProcObjBase po, Object obj) {

    }

    @Override
    public void commitThreadLog(STLProcObjBase mainPo, STLProcObjBase threadPo) throws Exception {
        // The trace check uses the main log's settings, while the line itself goes to the thread
        // log's logger.
        if (shouldLog(mainPo).trace()) threadPo.getStl().getActPart().logger4J("stl").trace("commitThreadLog - hash thread '" + threadPo.getStl().hashCode() + "', hash mainLog '" + mainPo.getStl().hashCode() + "'");
    }

    @Override
    public void timeLog(STLLevel level, STLProcObjBase po, Object obj) {
        // Same thresholds as STLMsgProcJSONLog4J.timeLog, but written to "stl.time" with only the
        // quoted ID in front. For example, NOTICE goes to warn, ERROR to error and ALERT to fatal.
        if (level.value() > STLLevel.NOTICE.value())
            po.getStl().getActPart().logger4J("stl.time").info("'" + po.getStl().getID().toString() + "' " + obj);
        else if (level.value() > STLLevel.ERROR.value())
            po.getStl().getActPart().logger4J("stl.time").warn("'" + po.getStl().getID().toString() + "' " + obj);
        else if (level.value() > STLLevel.ALERT.value())
            po.getStl().getActPart().logger4J("stl.time").error("'" + po.getStl().getID().toString() + "' " + obj);
        else
            po.getStl().getActPart().logger4J("stl.time").fatal("'" + po.getStl().getID().toString() + "' " + obj);
    }

    /**
     * Same rule as STLMsgProcJSONLog4J.action: device:actorInstance:ident, or device:ident when
     * ident already contains actorInstance.
     */
    public String action(STL stl) {
        String actorInstance = stl.getActorInstance().value();
        String ident = stl.getActIdent().toString();
        if (ident.indexOf(actorInstance) == -1) return stl.getDevice() + ":" + actorInstance + ":" + ident;
        return stl.getDevice() + ":" + ident;
    }
}

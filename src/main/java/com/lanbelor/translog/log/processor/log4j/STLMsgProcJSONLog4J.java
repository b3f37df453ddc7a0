/*
 * Writes each finished transaction log as a single JSON record through the Log4j logger
 * "STL4J.JSON", and timing lines through "STL4J.JSON.TIMER". initProcessor runs first: it may load
 * a Log4j configuration file once, and it reads the output options into fields that commit later
 * passes to toJsonMetadata. The per-message callbacks are empty, so nothing is written until
 * commit, which picks the Log4j level from the most severe level the log used.
 */
package com.lanbelor.translog.log.processor.log4j;

import com.lanbelor.generalpurpose.stl.Log4jUtils;
import com.lanbelor.json.JSONObject;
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
import java.util.HashSet;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class STLMsgProcJSONLog4J extends STLMsgProcBase<STLProcObjBase,Log4JProcessorCfg> implements STLMsgProc<STLProcObjBase, Log4JProcessorCfg> {
    private final static Logger logger = LogManager.getLogger(STLMsgProcJSONLog4J.class);
    private final static Logger jsonLogger = LogManager.getLogger("STL4J.JSON");
    private final static Logger timerLogger = LogManager.getLogger("STL4J.JSON.TIMER");

    /**
     * These option fields keep their defaults until initProcessor overwrites them from the
     * configuration attributes of the same names.
     */
    private int prettyPrintIndent = 0;
    /**
     * Stays null when jsonAttributes is absent or holds only blanks, and that null is passed to
     * toJsonMetadata as is.
     */
    private Set<String> jsonAttributes = null;
    private boolean useKeyTag = false;
    private boolean addExtError = false;
    private int partLimitTime = 100;
    private boolean forceAddRemotePart = true;


    @Override
    public void initProcessor(STLLevel level, STLLevel levelContent, Log4JProcessorCfg cfg, FilterCfg filter, int processorIndex) throws Exception {
        super.initProcessor(level, levelContent, cfg, filter, processorIndex);

        watch(cfg);
        useKeyTag = cfg.getAttrValBool("useKeyTag", false);
        addExtError = cfg.getAttrValBool("addExtError", false);
        forceAddRemotePart = cfg.getAttrValBool("forceAddRemotePart",true);
        prettyPrintIndent = cfg.getAttrValInt("prettyPrintIndent",0);
        partLimitTime = cfg.getAttrValInt("partLimitTime",100);
        // The value is split on commas and each name is trimmed, with blank entries dropped and
        // duplicates collapsed, so "a, ,b,a" yields {a, b}; the set is created only at the first
        // non-blank name.
        String attr = cfg.getAttrVal("jsonAttributes");
        if (attr != null) {
            String[] arr = attr.split(",");
            for (String s : arr) {
                if (s.trim().length() == 0) continue;
                if (jsonAttributes == null) jsonAttributes = new HashSet<>();
                jsonAttributes.add(s.trim());
            }
        }
    }

    /**
     * Configures Log4j from the watchFile path at most once per marker, where the marker is
     * "watching" plus the raw, unparsed path, stored in cfg.getCS() attributes after a successful
     * load. A failing configureFile is rethrown as RuntimeException and stores no marker, so a
     * later call tries again. STLMsgProcLog4J.watch uses the same key, so whichever class runs
     * first does the loading when both share those attributes.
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
        return new STLProcObjBase(stl, this);
    }

    @Override
    public STLProcObjBase reInitLog(STLProcObjBase po, STL stl) throws Exception {
        return po;
    }

    /**
     * Left empty, like the other per-message callbacks here; this processor emits output only in
     * commit and timeLog.
     */
    @Override
    public void trace(STLProcObjBase po, Object obj) {

    }

    @Override
    public void debug(STLProcObjBase po, Object obj) {

    }

    @Override
    public void info(STLProcObjBase po, Object obj) {

    }

    @Override
    public void notice(STLProcObjBase po, Object obj) {

    }

    @Override
    public void warn(STLProcObjBase po, Object obj) {

    }

    @Override
    public void error(STLProcObjBase po, Object obj) {

    }

    @Override
    public void critical(STLProcObjBase po, Object obj) {

    }

    @Override
    public void alert(STLProcObjBase po, Object obj) {

    }

    @Override
    public void emergency(STLProcObjBase po, Object obj) {

    }

    @Override
    public void addContent(STLProcObjBase po, STLLevel level, STLContent<?> content) {

    }

    @Override
    public void addMultiPartContent(STLProcObjBase po, STLLevel level, STLContent<?> content) {

    }

    public void addChildMessage(STLProcObjBase po, STLLevel level, STL msg) {

    }

    @Override
    public void commit(STLProcObjBase po) throws Exception {
        // No record at all unless isOneLevelLogged reports true.
        if (!po.isOneLevelLogged()) return;
        // Determine the highest level message and log at that level;
        int levelUsed = STLLevel.ALL.value();
        STLLevel[] levels = po.getStl().getLevelsUsed();
        for (STLLevel level : levels) {
            if (level == null) continue;
            if ((level.value() < 0) || (level.value()>=levelUsed)) continue;
            levelUsed = level.value();
        }
        JSONObject json = po.getStl().toJsonMetadata(useKeyTag, jsonAttributes, addExtError, partLimitTime, forceAddRemotePart);

        // Up to ALERT goes to fatal, up to ERROR to error, up to NOTICE to warn, then info, then
        // debug, and anything milder than DEBUG to trace.
        if (levelUsed <= STLLevel.ALERT.value()) jsonLogger.fatal(json.toString(prettyPrintIndent));
        else if (levelUsed <= STLLevel.ERROR.value()) jsonLogger.error(json.toString(prettyPrintIndent));
        else if (levelUsed <= STLLevel.NOTICE.value()) jsonLogger.warn(json.toString(prettyPrintIndent));
        else if (levelUsed <= STLLevel.INFO.value()) jsonLogger.info(json.toString(prettyPrintIndent));
        else if (levelUsed <= STLLevel.DEBUG.value()) jsonLogger.debug(json.toString(prettyPrintIndent));
        else jsonLogger.trace(json.toString(prettyPrintIndent));
    }

    @Override
    public void addException(STLProcObjBase po, STLLevel level, STLException<?> exception) {

    }

    @Override
    public Throwable hassError(STLProcObjBase po) {
        return null;
    }

    @Override
    public void write(STLProcObjBase po, Object obj) {

    }

    @Override
    public void commitThreadLog(STLProcObjBase mainPo, STLProcObjBase threadPo) throws Exception {

    }

    @Override
    public void timeLog(STLLevel level, STLProcObjBase po, Object obj) {
        // Values above NOTICE go to info, and from NOTICE down to just above ERROR they go to
        // warn. From ERROR down to just above ALERT they go to error, and ALERT or lower goes to
        // fatal.
        if (level.value() > STLLevel.NOTICE.value())
            timerLogger.info("TIME-LOG [" + action(po.getStl()) + "] '" + po.getStl().getID().toString() + "' " + obj);
        else if (level.value() > STLLevel.ERROR.value())
            timerLogger.warn("TIME-LOG [" + action(po.getStl()) + "] '" + po.getStl().getID().toString() + "' " + obj);
        else if (level.value() > STLLevel.ALERT.value())
            timerLogger.error("TIME-LOG [" + action(po.getStl()) + "] '" + po.getStl().getID().toString() + "' " + obj);
        else
            timerLogger.fatal("TIME-LOG [" + action(po.getStl()) + "] '" + po.getStl().getID().toString() + "' " + obj);
    }

    /**
     * Builds device:actorInstance:ident, leaving actorInstance out when ident already contains it.
     * For example, instance "A1" with ident "X" gives "dev:A1:X", while ident "A1-X" gives
     * "dev:A1-X". An empty actorInstance is always found by indexOf, so it is never inserted.
     */
    public String action(STL stl) {
        String actorInstance = stl.getActorInstance().value();
        String ident = stl.getActIdent().toString();
        if (ident.indexOf(actorInstance) == -1) return stl.getDevice() + ":" + actorInstance + ":" + ident;
        return stl.getDevice() + ":" + ident;
    }

    public int getPrettyPrintIndent() {
        return prettyPrintIndent;
    }

    public Set<String> getJsonAttributes() {
        return jsonAttributes;
    }

    public boolean isUseKeyTag() {
        return useKeyTag;
    }

    public boolean isAddExtError() {
        return addExtError;
    }

    public int partLimitTime() {
        return partLimitTime;
    }

    public boolean forceAddRemotePart() {
        return forceAddRemotePart;
    }

    /**
     * A standalone loop, separate from the processor, that runs 1000 times at one-second
     * intervals. Each pass prints the counter and starts a curl process against the URL from
     * system property stl.status.url, or the default.
     */
    public static void main(String[] args) throws Exception {
        for (int i = 0; i < 1000; i++) {
            System.out.println("curl " + i);
            Runtime.getRuntime().exec("curl " + System.getProperty("stl.status.url", "http://status-host.example:8181/ACSFacade/APP/status"));
            Thread.currentThread().sleep(1000);
        }
    }
}

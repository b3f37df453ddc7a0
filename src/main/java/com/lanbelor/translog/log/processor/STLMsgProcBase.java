/*
 * Shared base for message processors: it decides, for each STL message and part, whether a level
 * or a content item should be logged. It then passes formatted text and content on to the abstract
 * write, level and content methods that subclasses implement. initProcessor must run first,
 * because it stores the processor levels, config and processor index and builds the console color
 * map. Part decisions come from regex part filters, with the filter-specific list searched before
 * the global one, capped by the processor thresholds and cached per part key. Content decisions
 * come from content filters cached per description and type. Once an exception switches a message
 * into error-callback mode, level checks are bypassed and stored error-flagged content is logged
 * too.
 */
package com.lanbelor.translog.log.processor;

import com.lanbelor.exception.SException;
import com.lanbelor.generalpurpose.utils.SUtil;
import com.lanbelor.translog.log.cfg.FilterCfg;
import com.lanbelor.translog.log.cfg.FilterContentCfg;
import com.lanbelor.translog.log.cfg.FilterPartCfg;
import com.lanbelor.translog.log.cfg.ProcessorCfg;
import com.lanbelor.translog.log.cfg.STLConfig;
import com.lanbelor.translog.log.cfg.STLSensitiveDataHandler;
import com.lanbelor.translog.log.msg.STL;
import com.lanbelor.translog.log.msg.STLMsgBase;
import com.lanbelor.translog.log.msg.STLPart;
import com.lanbelor.translog.log.obj.STLContent;
import com.lanbelor.translog.log.obj.STLException;
import com.lanbelor.translog.log.obj.STLLevel;
import com.lanbelor.translog.log.obj.STLShouldLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class is used to hold methods used by all implementation of the STLMsgProc interface
 *
 * @param <A>
 */
public abstract class STLMsgProcBase<A extends STLProcObjBase, B extends ProcessorCfg> implements STLMsgProc<A, B> {

  /**
   * Processor-wide thresholds, set by initProcessor and combined into shouldLogProcessor.
   */
  private STLLevel level = null;
  private STLLevel levelContent = null;
  private STLShouldLog shouldLogProcessor = null;
  private B cfg = null;
  private static Logger logger = LogManager.getLogger(STLMsgProcBase.class.getName());
  /**
   * Guarded by the synchronized counter methods, so updates from different threads are not lost.
   */
  private int pendingCount = 0;

  /**
   * time to early warn for log-element not having ACK
   */
  int warnTime;

  /**
   * time to warn for log-element not having ACK
   */
  int criticalTime;

  /**
   * time to alert for log-element not having ACK
   */
  int alertTime;

  boolean discardMetadataIfNothingLogged;

  /**
   * Part filters for this processor. Both stay null until the package-private setters run, and
   * while both are null setShouldLogForPart stores nothing.
   */
  private List<FilterPartCfg> globalFilterParts = null;
  private List<FilterPartCfg> filterFilterParts = null;
  /**
   * Content filters read by handleFilterContent, searched filter-specific first and then global.
   */
  private List<FilterContentCfg> globalFilterContent = null;
  private List<FilterContentCfg> filterFilterContent = null;
  /**
   * Cache keyed by completePartKey. It holds a matched filter entry, an entry inherited from the
   * parent part, or a wrapper around the processor default.
   */
  private Map<String, PartShouldLog> partShouldLog = new ConcurrentHashMap<String, PartShouldLog>();
  /**
   * Cache keyed by description plus type. It holds an STLLevel when a content filter matched, or a
   * Boolean false marker when none did, so a miss is not searched again.
   */
  private Map<String, Object> contentLevel = new ConcurrentHashMap<String, Object>();

  /**
   * Stays -1 until initProcessor runs; it selects this processor's slot when reading and storing
   * per-part entries.
   */
  private int processorIndex = -1;
  /**
   * Handlers for this processor only, used by removeFilterSensitiveData; the global handlers come
   * from STLConfig instead.
   */
  private List<STLSensitiveDataHandler> sensitiveDataHandler = null;
  /**
   * hold ansi-codes used to print out the logtext on the console on different log-levels
   */
  private Map<String, String> ansiColors = new HashMap<String, String>();
  /**
   * Returned by ansiColor for any level that has no entry in the map.
   */
  public static final String ANSI_RESET = "\u001B[0m";

  /**
   * This method is calld to init the processor based on processor related config<br>
   * If Processor use is using ANSI for logging to console it will use, if set in the cfg, the color for the related log-level. <br>
   * Default values if there is no config are:<br>
   * - TRACE - green<br>
   * - INFO - white<br>
   * - NOTICE - yellow<br>
   * - WARN - cyan<br>
   * - ERROR - red<br>
   * - CRITICAL - red on white<br>
   * - ALERT - magenta<br>
   * - EMERGENCY - yellow on red<br>
   *
   * @param level
   * @param levelContent
   * @param cfg
   * @throws Exception
   */
  @Override
  public void initProcessor(STLLevel level, STLLevel levelContent, B cfg, FilterCfg filter, int processorIndex)
      throws Exception {
    this.level = level;
    this.levelContent = levelContent;
    this.processorIndex = processorIndex;
    // Fallback decision used whenever the active part has no entry for this processor.
    this.shouldLogProcessor = new STLShouldLog(level, levelContent);
    this.cfg = cfg;

    // useAnsiColor defaults to true; when it is false the map stays empty and ansiColorUsed
    // returns false. Each stored value is the escape character (code 27) followed by the
    // configured or default sequence. ANSI_DEBUG has no default, so DEBUG gets an entry only when
    // configured, and a null value leaves any level without one.
    if (cfg.getAttrValBool("useAnsiColor", true)) {
      String value = cfg.getAttrVal("ANSI_TRACE", "[32m");
      if (value != null)
        ansiColors.put("TRACE", "" + ((char) 27) + value);
      value = cfg.getAttrVal("ANSI_DEBUG", null);
      if (value != null)
        ansiColors.put("DEBUG", "" + ((char) 27) + value);
      value = cfg.getAttrVal("ANSI_INFO", "[37m");
      if (value != null)
        ansiColors.put("INFO", "" + ((char) 27) + value);
      value = cfg.getAttrVal("ANSI_NOTICE", "[33m");
      if (value != null)
        ansiColors.put("NOTICE", "" + ((char) 27) + value);
      value = cfg.getAttrVal("ANSI_WARN", "[36m");
      if (value != null)
        ansiColors.put("WARN", "" + ((char) 27) + value);
      value = cfg.getAttrVal("ANSI_ERROR", "[31m");
      if (value != null)
        ansiColors.put("ERROR", "" + ((char) 27) + value);
      value = cfg.getAttrVal("ANSI_CRITICAL", "[31;47m");
      if (value != null)
        ansiColors.put("CRITICAL", "" + ((char) 27) + value);
      value = cfg.getAttrVal("ANSI_ALERT", "[35m");
      if (value != null)
        ansiColors.put("ALERT", "" + ((char) 27) + value);
      value = cfg.getAttrVal("ANSI_EMERGENCY", "[33;41m");
      if (value != null)
        ansiColors.put("EMERGENCY", "" + ((char) 27) + value);
    }

    if (logger.isDebugEnabled()) {
      logger.debug(
          logPrefix("init new " + SUtil.classNameFromClass(getClass().getName()) + " for '" + filter.debugKey() + "' with shouldLog :" + shouldLogProcessor));
    }
  }

  @Override
  public Map<String, String> ansiColors() {
    return ansiColors;
  }

  @Override
  public String ansiColor(String level) {
    // Example: with no ANSI_DEBUG configured, ansiColor("DEBUG") finds no entry and returns
    // ANSI_RESET.
    String color = ansiColors.get(level);
    if (color == null)
      return ANSI_RESET;
    else
      return color;
  }

  @Override
  public boolean ansiColorUsed() {
    // True as soon as at least one level has a color stored.
    return ansiColors.size() > 0;
  }

  @Override
  public B cfg() {
    return this.cfg;
  }

  @Override
  public STLLevel level() {
    return this.level;
  }

  @Override
  public STLLevel levelContent() {
    return this.levelContent;
  }

  @Override
  public STLShouldLog shouldLogProcessor() {
    return this.shouldLogProcessor;
  }

  @Override
  public STLShouldLog shouldLog(A po) {
    // Uses the entry that setShouldLogForPart stored on the active part for this processor's
    // index; if there is none, it uses the processor-wide decision.
    PartShouldLog partShouldLog = po.getStl().getActPart().shouldLog4Processor(processorIndex);
    return partShouldLog != null ? partShouldLog.shouldLog() : shouldLogProcessor;
  }

  public A initLogBase(STL stl) throws Exception {
    return initLog(stl);
  }

  /**
   * timeLog has no level check, and its text gets the line-timer prefix from handleArray.
   */
  public void timeLogBase(STLLevel level, A po, String obj) {
    timeLog(level, po, handleArray(obj, po.getStl()));
  }

  /**
   * Passes false, so no line-timer prefix is added; a non-array object is passed on as a String.
   */
  public void writeBase(A po, Object obj) {
    write(po, handleArray(obj, po.getStl(), false));
  }

  /**
   * The same pattern holds for all nine level methods: text is logged when the message is in
   * error-callback mode or the effective decision allows the level. The level is recorded on po
   * before the subclass call.
   */
  public void traceBase(A po, Object obj) {
    if (po.getStl().errorCallBackLevel() != null || this.shouldLog(po).trace()) {
      po.setLevelLogged(STLLevel.TRACE);
      trace(po, handleArray(obj, po.getStl()));
    }
  }

  public void debugBase(A po, Object obj) {
    if (po.getStl().errorCallBackLevel() != null || this.shouldLog(po).debug()) {
      po.setLevelLogged(STLLevel.DEBUG);
      debug(po, handleArray(obj, po.getStl()));
    }
  }

  public void infoBase(A po, Object obj) {
    if (po.getStl().errorCallBackLevel() != null || this.shouldLog(po).info()) {
      po.setLevelLogged(STLLevel.INFO);
      info(po, handleArray(obj, po.getStl()));
    }
  }

  public void noticeBase(A po, Object obj) {
    if (po.getStl().errorCallBackLevel() != null || this.shouldLog(po).notice()) {
      po.setLevelLogged(STLLevel.NOTICE);
      notice(po, handleArray(obj, po.getStl()));
    }
  }

  public void warnBase(A po, Object obj) {
    if (po.getStl().errorCallBackLevel() != null || this.shouldLog(po).warn()) {
      po.setLevelLogged(STLLevel.WARN);
      warn(po, handleArray(obj, po.getStl()));
    }
  }

  public void errorBase(A po, Object obj) {
    if (po.getStl().errorCallBackLevel() != null || this.shouldLog(po).error()) {
      po.setLevelLogged(STLLevel.ERROR);
      error(po, handleArray(obj, po.getStl()));
    }
  }

  public void criticalBase(A po, Object obj) {
    if (po.getStl().errorCallBackLevel() != null || this.shouldLog(po).critical()) {
      po.setLevelLogged(STLLevel.CRITICAL);
      critical(po, handleArray(obj, po.getStl()));
    }
  }

  public void alertBase(A po, Object obj) {
    if (po.getStl().errorCallBackLevel() != null || this.shouldLog(po).alert()) {
      po.setLevelLogged(STLLevel.ALERT);
      alert(po, handleArray(obj, po.getStl()));
    }
  }

  public void emergencyBase(A po, Object obj) {
    if (po.getStl().errorCallBackLevel() != null || this.shouldLog(po).emergency()) {
      po.setLevelLogged(STLLevel.EMERGENCY);
      emergency(po, handleArray(obj, po.getStl()));
    }
  }

  public void addContentBase(A po, STLLevel level, STLContent<?> content) {
    // A level forced by a matching content filter is passed into shouldLogContent alongside the
    // requested level.
    STLLevel forcedContentLevel = handleFilterContent(content, po, false);

    if (po.getStl().errorCallBackLevel() != null || this.shouldLog(po).shouldLogContent(level, forcedContentLevel)) {
      po.setLevelLogged(level);
      // Sensitive data is removed before the subclass sees the content.
      removeFilterSensitiveData(po.getStl(), content);
      addContent(po, level, content);
      // Recording it here lets logErrorCallbackContents skip this item later for the same po.
      if (content.isErrorCallBackContent()) {
        po.setErrorContentLogged(content);
      }
      // The content is acked on both branches, whether or not it was logged.
      content.ack();
    } else {
      content.ack();
    }
  }

  /**
   * Looks up the cache first; on a miss it searches the filter-specific list and then the global
   * list, and the first entry wins whose optional type regex matches the type and whose regex
   * fully matches the description. Non-exception results are cached, while exceptions read the
   * cache but never add to it, so an uncached exception is searched again on every call.
   */
  private STLLevel handleFilterContent(STLContent<?> content, A po, boolean isException) {
    // Example: description "order" and type "XML" give the key "orderXML".
    String cid = content.getDescription() + content.getType();
    Object obj = contentLevel.get(cid);
    boolean add = false;
    if (obj == null) {
      if (!isException)
        add = true;
      if (filterFilterContent != null)
        for (FilterContentCfg fc : filterFilterContent) {
          if (fc.contentType() != null && !content.getType().matches(fc.contentType()))
            continue;
          if (content.getDescription().matches(fc.getFilter())) {
            obj = fc.levelContent();
            break;
          }
        }
      if (obj == null) {
        if (globalFilterContent != null)
          for (FilterContentCfg fc : globalFilterContent) {
            if (fc.contentType() != null && !content.getType().matches(fc.contentType()))
              continue;
            if (content.getDescription().matches(fc.getFilter())) {
              obj = fc.levelContent();
              break;
            }
          }
      }
      // The false marker records that no filter matched, so later lookups hit the cache.
      if (obj == null)
        obj = new Boolean(false);
    }
    if (add) {
      contentLevel.put(cid, obj);
      if (logger.isTraceEnabled())
        logger.trace(logPrefix("handleFilterContent - contentLevelCache size :" + contentLevel.size() + ", add cid :" + cid));
    }
    // Only a real level is returned; the false marker yields null, meaning no forced level.
    if (obj instanceof STLLevel)
      return (STLLevel) obj;
    else
      return null;
  }

  /**
   * Same flow as addContentBase, but error-callback content is not recorded as logged here.
   */
  public void addMultiPartContentBase(A po, STLLevel level, STLContent<?> content) {
    STLLevel forcedContentLevel = handleFilterContent(content, po, false);

    if (po.getStl().errorCallBackLevel() != null || this.shouldLog(po).shouldLogContent(level, forcedContentLevel)) {
      po.setLevelLogged(level);
      removeFilterSensitiveData(po.getStl(), content);
      addMultiPartContent(po, level, content);
      content.ack();
    } else {
      content.ack();
    }
  }

  @Override
  public void logErrorCallbackContents(A po, boolean setErrorCallBackLevel) {
    // Error-callback logging is skipped only when a config exists and disables it; a null config
    // goes on.
    if (po.getStl().cfg() != null && !po.getStl().cfg().useErrorCallBackLogging()) {
      logger.trace(logPrefix("having exception - useErrorCallBackLogging is false - do not log error relevant content and do not set errorCallBackLevel"));
      return;
    }
    STLMsgBase msg = (STLMsgBase) po.getStl();
    // Only the first call with setErrorCallBackLevel true switches the mode: it logs a notice at
    // the processor level, stores that level on the message and widens the message's shouldLog.
    // Later calls see a non-null level and skip this block.
    if (msg.errorCallBackLevel() == null && setErrorCallBackLevel) {
      msg.log(level, "having exception - switch on errorCallBack logging");
      msg.errorCallBackLevel(level);
      msg.shouldLog().setErrorCallBackLevels();
    }
    ArrayList<STLContent<?>> errorContents = msg.getErrorCallBackContents();
    // Each flagged item not yet logged for this po goes through addContentBase, at the processor
    // level when switching or at its own levelUsed otherwise. With the callback level set,
    // addContentBase skips its level check.
    for (STLContent<?> c : errorContents) {
      if (!po.isErrorContentLogged(c)) {
        if (logger.isTraceEnabled()) {
          logger.debug(logPrefix("STLMsgProcBase (" + po.getClass().getName()
              + ") - LOG error flagged content because logErrorCallbackContents was called :" + c.getDescription()));
        }
        this.addContentBase(po, setErrorCallBackLevel ? level : c.levelUsed(), c);
      } else {
        if (logger.isTraceEnabled()) {
          logger.trace(logPrefix("STLMsgProcBase (" + po.getClass().getName()
              + ") - do NOT log error flagged content because is already logged :" + c.getDescription()));
        }
      }
    }
  }

  public void addExceptionBase(A po, STLLevel level, STLException<?> exception) {
    // An exception that has no level yet takes the level it is being logged with.
    if (exception != null) {
      if (exception.levelUsed() == null)
        exception.levelUsed(level);
    }
    // True means the filter result is read but not cached for exceptions.
    STLLevel forcedContentLevel = handleFilterContent(exception, po, true);

    if (po.getStl().errorCallBackLevel() != null || this.shouldLog(po).shouldLogContent(level, forcedContentLevel)) {
      po.setLevelLogged(level);
      // Example: type "IOException" and description "read failed" add the index text "IOException
      // read failed", once per message.
      String s = exception.getType() + " " + exception.getDescription();
      if (po.getStl().getIndexTxtList() == null || !po.getStl().getIndexTxtList().contains(s)) {
        po.getStl().addIndexText(s);
      }
      boolean suppressErrorCallBack = false;
      // Only an SException adds its info code to the index IDs and can suppress error-callback
      // handling.
      if (exception.getContent() instanceof SException) {
        suppressErrorCallBack = ((SException) exception.getContent()).suppressErrorCallBack();
        String code = ((SException) exception.getContent()).getInfo().getCode();
        if (po.getStl().getIndexIDsList() == null || !po.getStl().getIndexIDsList().contains(code)) {
          po.getStl().addIndexIDs(code);
        }
      }
      removeFilterSensitiveData(po.getStl(), exception);
      addException(po, level, exception);
      exception.ack();
      // Suppression returns after the exception is written and acked, so only the switch to
      // error-callback mode is skipped.
      if (suppressErrorCallBack)
        return;

      // Any other logged exception switches on error-callback mode and logs the stored flagged
      // content after the exception itself.
      logErrorCallbackContents(po, true);

    } else {
      // An exception that is not logged is still acked.
      if (exception != null)
        exception.ack();
    }
  }

  public void commitBase(A po) throws Exception {
    commit(po);
  }

  @Override
  public synchronized int pendingCount() {
    return pendingCount;
  }

  @Override
  public synchronized void increasePendingCount() {
    pendingCount++;
  }

  @Override
  public synchronized void decreasePendingCount() {
    pendingCount--;
  }

  /**
   * A tring contained in a list of strings is handed over to the processor, not the list itself. Thats because the processor can be synchronous/asynchron and in asynchron mode
   * the list might got changed by a different thread while the processor still processed the list in the background. As this is not relevant for numbers/objects
   * the processor can handle for each type separate.
   *
   * @param obj
   * @param stl
   * @return
   */
  protected Object handleArray(Object obj, STL stl) {
    return handleArray(obj, stl, true);
  }

  /**
   * With addLineNanos set, the value from lastLineNanoDif() of the message's line timer is
   * prepended. Example: for the array {"id=", 7}, if lastLineNanoDif() gives 120, the result is
   * "120id=7". Arrays are flattened into one new string.
   */
  protected Object handleArray(Object obj, STL stl, boolean addLineNanos) {
    String str = null;
    if (addLineNanos) {
      if (obj instanceof Object[])
        str = ((STLMsgBase) stl).lineTimer().lastLineNanoDif() + buildString((Object[]) obj);
      else
        str = ((STLMsgBase) stl).lineTimer().lastLineNanoDif() + obj;
    } else {
      if (obj instanceof Object[])
        str = buildString((Object[]) obj);
      else
        str = (String) obj;
    }
    return str;
  }

  /**
   * Each element is appended through string concatenation, so a null element becomes "null" and an
   * empty array gives an empty string.
   */
  protected String buildString(Object... obj) {
    StringBuffer s = new StringBuffer();
    for (int i = 0; i < obj.length; i++)
      s.append("" + obj[i]);

    return s.toString();
  }

  /**
   * Does nothing here; subclasses may override it.
   */
  public void forceWrite(STLProcObjBase po) throws Exception {

  }

  public Boolean isDiscardMetadataIfNothingLogged() {
    return discardMetadataIfNothingLogged;
  }

  void globalFilterParts(List<FilterPartCfg> globalFilterParts) {
    this.globalFilterParts = globalFilterParts;
  }

  void filterFilterParts(List<FilterPartCfg> filterFilterParts) {
    this.filterFilterParts = filterFilterParts;
  }

  void filterFilterContent(List<FilterContentCfg> filterFilterContent) {
    this.filterFilterContent = filterFilterContent;
  }

  void globalFilterContent(List<FilterContentCfg> globalFilterContent) {
    this.globalFilterContent = globalFilterContent;
  }

  /**
   * Resolves which decision this processor uses for a part, stores it on the part under
   * processorIndex, and returns it.
   */
  public STLShouldLog setShouldLogForPart(STLPart part) {
    boolean trace = logger.isTraceEnabled();
    PartShouldLog shouldLog;
    STLShouldLog usedShouldLog = null;

    // Without any part filters nothing is stored and null is returned, so shouldLog(po) falls back
    // to the processor decision.
    if (globalFilterParts != null || filterFilterParts != null) {
      if (trace)
        logger.trace(logPrefix("setShouldLogForPart - start to handle '" + part.completePartKey() + "' having '" + ((globalFilterParts != null) ? globalFilterParts.size() : 0)
            + "' globalFilterParts, " + ((filterFilterParts != null) ? filterFilterParts.size() : 0) + "' filterFilterParts"));

      boolean fromCach = false;
      shouldLog = partShouldLog.get(part.completePartKey()); // check if already chached
      if (shouldLog != null)
        fromCach = true;
      else {
        // On a cache miss the lookup runs under the processor lock and rechecks the cache.
        shouldLog = getShouldLog(part, trace); // check config for part
      }

      // No filter matched this part.
      if (shouldLog == null) {
        PartShouldLog parentShouldLog = (part.getParent() != null) ? part.getParent().shouldLog4Processor(processorIndex) : null;
        // The part inherits its parent's entry only when that entry allows passing on. It is
        // cached under the child's key, and because it is set on the child, the child's own
        // children can inherit it in turn.
        if (parentShouldLog != null && parentShouldLog.passToNextPart()) {
          part.shouldLog4Processor(processorIndex, parentShouldLog);
          if (logger.isDebugEnabled())
            logger.debug(logPrefix("setShouldLogForPart - part '" + part.completePartKey() + "' is NULL - set parent part shouldLog :" + parentShouldLog.shouldLog()));
          usedShouldLog = parentShouldLog.shouldLog();
          synchronized (partShouldLog) {
            partShouldLog.put(part.completePartKey(), parentShouldLog);
          }
        } else {
          // A wrapper around the processor default with passToNextPart false is cached. In this
          // branch the part itself gets no entry and null is returned; a later call for the same
          // key takes the cached entry through the else branch.
          if (logger.isDebugEnabled())
            logger.debug(logPrefix("setShouldLogForPart - part '" + part.completePartKey() + "' is NULL - set processor shouldLog :" + shouldLogProcessor));
          synchronized (partShouldLog) {
            partShouldLog.put(part.completePartKey(), new PartShouldLog(shouldLogProcessor, null, false));
          }
        }
      } else {
        if (logger.isDebugEnabled())
          logger.debug(logPrefix("setShouldLogForPart - part '" + part.completePartKey() + "' shouldLog PartFilter is:" + shouldLog.shouldLog() + ", fromCach :" + fromCach));
        part.shouldLog4Processor(processorIndex, shouldLog);
        usedShouldLog = shouldLog.shouldLog();
        // Entries taken from the cache are set on the part but not written to the cache again.
        if (!fromCach) {
          synchronized (partShouldLog) {
            partShouldLog.put(part.completePartKey(), shouldLog);
          }
        }
      }
    }
    return usedShouldLog;
  }

  /**
   * Synchronized on the processor, so threads that miss the cache at the same time find the result
   * of the first one on their recheck.
   */
  private synchronized PartShouldLog getShouldLog(STLPart part, boolean trace) {
    PartShouldLog shouldLog = partShouldLog.get(part.completePartKey()); // check if for another thread meantime done the setShouldLog4Processor

    if (shouldLog == null) {
      if (trace)
        logger.trace(logPrefix("setShouldLogForPart - start to init shouldLog for '" + part.completePartKey() + "'"));
      shouldLog = shouldLogForPart(filterFilterParts, part, trace);
      if (shouldLog == null) {
        if (trace)
          logger.trace(logPrefix("setShouldLogForPart - shouldLog from filterFilterParts is null - check for globalFilterParts"));
        shouldLog = shouldLogForPart(globalFilterParts, part, trace);
      } else {
        if (trace)
          logger.trace(logPrefix("setShouldLogForPart - use shouldLog from filterFilterParts "));
      }
    }

    return shouldLog;
  }

  /**
   * Returns a decision for the first active config whose regex fully matches the part identifier,
   * or null when the list is null or nothing matches.
   */
  private PartShouldLog shouldLogForPart(List<FilterPartCfg> filterPartCfg, STLPart part, boolean trace) {
    if (filterPartCfg != null)
      for (FilterPartCfg partCfg : filterPartCfg) {
        if (!partCfg.isActive())
          continue;

        if (part.getIdent().toString().matches(partCfg.getFilter())) {
          if (logger.isDebugEnabled())
            logger.debug(logPrefix("setShouldLogForPart - part '" + part.getIdent() + "' is matching regEx :" + partCfg.getFilter()));
          // FilterPartCfg part has real priority to set the things that should be logged, so we now continue this way
          STLLevel level = partCfg.level();
          STLLevel levelContent = partCfg.levelContent();

          // the processor threshold caps the levels configured for the part
          if (cfg.threshold().value() < level.value()) {
            if (trace)
              logger.trace(logPrefix("setShouldLogForPart - new usedLevel " + " '" + level + "' (reset because of PROCESSOR_THRESHOLD hit)"));
            level = cfg.threshold();
          }

          if (cfg.thresholdContent().value() < levelContent.value()) {
            if (trace)
              logger.trace(logPrefix("setShouldLogForPart - new usedLevelContent " + " '" + levelContent + "' (reset because of PROCESSOR_THRESHOLD hit)"));
            levelContent = cfg.thresholdContent();
          }

          // passToNextPart defaults to true, so matched settings reach child parts unless the
          // config turns this off.
          return new PartShouldLog(new STLShouldLog(level, levelContent), null, partCfg.getAttrValBool("passToNextPart", true));
        }
        if (trace)
          logger.trace(logPrefix("setShouldLogForPart - part '" + part.getIdent() + "' is NOT matching regEx :" + partCfg.getFilter()));
      }
    return null;
  }

  public void setSensitiveDataHandler(List<STLSensitiveDataHandler> sensitiveDataHandler) {
    this.sensitiveDataHandler = sensitiveDataHandler;
  }

  /**
   * removing the bytes from the content data-array marked by the {@link STLSensitiveDataHandler sensitiveDataHandler}
   *
   * @param stl
   * @param content
   */
  public static void removeGlobalSensitiveData(STL stl, STLContent<?> content) {
    // Static version that works with the global handler list from STLConfig.
    STLConfig cfg = stl.cfg();
    boolean trace = stl.shouldLog().trace();
    boolean dataCopied;
    byte[] data;
    long dataLength;

    // A null config only produces a notice; the content is left unchanged.
    if (cfg == null)
      stl.notice("unable to remove removeSensitiveData - STLConfig is null - test mode?");
    else if (cfg.isHideSensitiveData() && cfg.sensitiveDataHandler().size() > 0) {
      // Processing starts from the cached data; dataLength keeps the original length for the trace
      // message.
      data = content.cachedData(stl);
      dataLength = data.length;
      dataCopied = false;
      int lengthRemoved = 0;
      int countHandlersUsed = 0;

      for (STLSensitiveDataHandler handler : cfg.sensitiveDataHandler()) {
        if (!handler.isActive())
          continue;

        // The first active handler that does not cut triggers a single copy, and any cutting
        // handlers before it work on the cached data. A failing copy is logged on the message and
        // rethrown as a RuntimeException.
        if (!handler.isCutSensitiveData())
          if (!dataCopied) {
            try {
              data = content.copyDataIfReference(stl);
              dataCopied = true;
            } catch (Exception e) {
              stl.error("error while removeFilterSensitiveData :" + e.getMessage());
              throw new RuntimeException(e);
            }

          }
        // Each handler reports how many bytes it removed and may return a new array, which
        // replaces data; content.data is written after every active handler.
        STLSensitiveDataHandler.SensitiveDataRemovedRsp rsp = handler.removeSensitiveData(data, stl);
        if (rsp.getLength() > 0)
          countHandlersUsed++;
        lengthRemoved += rsp.getLength();
        if (rsp.getNewData() != null)
          data = rsp.getNewData();
        content.data(data);
      }

      // Example: two active handlers removing 4 and 0 bytes give a handler count of 1 and a total
      // of 4.
      if (trace) {
        if (lengthRemoved > 0)
          stl.trace(countHandlersUsed + " global SensitiveDataHandler did remove :" + lengthRemoved + " bytes from the content of length :" + dataLength);
      }
    }
  }

  /**
   * Per-processor version: the data is always copied before the first handler runs, and the
   * content is updated only when a handler returns a new array.
   */
  public void removeFilterSensitiveData(STL stl, STLContent<?> content) {
    STLConfig cfg = stl.cfg();
    boolean trace = stl.shouldLog().trace();
    byte[] data;

    if (cfg == null)
      stl.notice("unable to remove removeSensitiveData - STLConfig is null - test mode?");
    else if (cfg.isHideSensitiveData() && sensitiveDataHandler.size() > 0) {
      int lengthRemoved = 0;
      int countHandlersUsed = 0;
      data = null;
      try {
        data = content.copyDataIfReference(stl);
      } catch (Exception e) {
        stl.error("error while removeFilterSensitiveData :" + e.getMessage());
        throw new RuntimeException(e);
      }

      for (STLSensitiveDataHandler handler : sensitiveDataHandler) {
        if (!handler.isActive())
          continue;

        STLSensitiveDataHandler.SensitiveDataRemovedRsp rsp = handler.removeSensitiveData(data, stl);
        if (rsp.getLength() > 0)
          countHandlersUsed++;
        lengthRemoved += rsp.getLength();
        if (rsp.getNewData() != null) {
          data = rsp.getNewData();
          content.data(rsp.getNewData());
        }
      }
      if (trace) {
        if (lengthRemoved > 0)
          stl.trace(logPrefix(countHandlersUsed + " filter SensitiveDataHandler did remove :" + lengthRemoved + " bytes from the content"));
      }
    }
  }

  @Override
  public void shutdown() {

  }

  /**
   * Example: the log text "start" becomes "[<hashCode>] [<simple class name>] start".
   */
  protected String logPrefix(String log) {
    return "[" + hashCode() + "] [" + this.getClass().getSimpleName() + "] " + log;
  }
}

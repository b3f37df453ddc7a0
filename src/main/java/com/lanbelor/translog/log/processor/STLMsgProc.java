package com.lanbelor.translog.log.processor;

import com.lanbelor.translog.log.cfg.FilterCfg;
import com.lanbelor.translog.log.cfg.ProcessorCfg;
import com.lanbelor.translog.log.msg.STL;
import com.lanbelor.translog.log.obj.STLContent;
import com.lanbelor.translog.log.obj.STLException;
import com.lanbelor.translog.log.obj.STLLevel;
import com.lanbelor.translog.log.obj.STLShouldLog;

import java.util.Map;

/**
 * Interface to be implemented by a Msgprinter.
 */
public interface STLMsgProc<A extends STLProcObjBase, B extends ProcessorCfg> {

    /**
     * @param level the level for logs
     * @param levelContent the level for content logs
     * @param cfg the cfg related to this msgProcessor
     * @param filterCfg the filterCfg for this processor(if null its set to
     * default)
     * @param processorIndex the index of this processor in the dispatcher
     *
     * @throws Exception thrown if exceptions occur during init of processor
     */
    public void initProcessor(STLLevel level, STLLevel levelContent, B cfg, FilterCfg filterCfg, int processorIndex) throws Exception;

    /**
     * Should log be reinitialized, because it was not used for too long. log
     * must be set asynchronous to true in this case.
     *
     * @param log the log to reset
     * @param stl Reference to STL
     * @return the reInit log
     * @throws Exception thrown if contents exceed a certain length
     */
    public A reInitLog(A log, STL stl) throws Exception;

    // Asynchronous Logging

    /**
     * Returns a log but doesnt provide tags is used for asynchronous logging if
     * initialization has to be delayed. reInitLog if this method or
     * setProcessorForLog is used, has to be used to configure the log to be
     * populated. This method or setProcessorForLog has to be called before any
     * logging methods should be called or tags should be added to a log.
     *
     * Doesnt have to be fast, because its only called by a new log thread this
     * methods returns
     *
     * @param stl Reference to STL
     * @return a reference of a type of xml converter
     * @throws Exception thrown if contents exceed a certain length
     */
    public A initLog(STL stl) throws Exception;

    // Logging
    /**
     * Timing this log.
     *
     * @param level the level of this timing
     * @param log the finished log to be commited
     * @param content The content's content to be commited
     */
    public void timeLog(STLLevel level, A log, Object content);

    /**
     * Writing through Msgprinter. Is used to collect log events but dont commit
     * them yet.
     *
     * @param log the log to be committed
     * @param content The content's content to be commited
     */
    public void write(A log, Object content);

    /**
     * Level trace Commit the Log log to msg.
     *
     * @param log the log to be committed
     * @param content The content's content to be commited
     */
    public void trace(A log, Object content);

    /**
     * Level debug Commit the Log log to msg.
     *
     * @param log the log to be committed
     * @param content The content's content to be commited
     */
    public void debug(A log, Object content);

    /**
     * Level info Commit the Log log to xml buffer or comiter.
     *
     * @param log the log to be committed
     * @param content The content's content to be commited
     */
    public void info(A log, Object content);

    /**
     * Level notice Commit the Log log to xml buffer or comiter.
     *
     * @param log the log to be committed
     * @param content The content's content to be commited
     */
    public void notice(A log, Object content);

    /**
     * Level warn Commit the Log log to xml buffer or comiter.
     *
     * @param log the log to be committed
     * @param content The content's content to be commited
     */
    public void warn(A log, Object content);

    /**
     * Level error Commit the Log log to xml buffer or comiter.
     *
     * @param log the log to be committed
     * @param content The content's content to be commited
     */
    public void error(A log, Object content);

    /**
     * Level critical Commit the Log log to xml buffer or comiter.
     *
     * @param log the log to be committed
     * @param content The content's content to be commited
     */
    public void critical(A log, Object content);

    /**
     * Level alert Commit the Log log to xml buffer or comiter.
     *
     * @param log the log to be committed
     * @param content The content's content to be commited
     */
    public void alert(A log, Object content);

    /**
     * Level emergency Commit the Log log to xml buffer or comiter.
     *
     * @param log the log to be committed
     * @param content The content's content to be commited
     */
    public void emergency(A log, Object content);

    // Content
    /**
     * Adds a multi part Content to a STL Log Obj.
     *
     * @param log the log to add the content to
     * @param level the level of this content
     * @param content the content to add
     */
    public void addMultiPartContent(A log, STLLevel level, STLContent<?> content);

    /**
     * Adds a Content to a STL Log Obj.
     *
     * @param log the log to add the content to
     * @param level the level of this content
     * @param content the content to add
     */
    public void addContent(A log, STLLevel level, STLContent<?> content);

    // Exceptions
    /**
     * Add a Exception object to the LogObj. Create intermediate logs if there
     * is a callback for sth
     *
     * @param log the log to add the exception to
     * @param level the level of this exception
     * @param exception the exception to be added
     */
    public void addException(A log, STLLevel level, STLException<?> exception);

    // Commits
    /**
     * Commit the Log log to xml buffer or comiter. Logs are always commited to
     * xml buffer.
     *
     * @param log the log to be committed
     *
     * @throws Exception if the STL Obj is too big or another exception occurs
     */
    public void commit(A log) throws Exception;

    /**
     * Commit the Log log to xml buffer or comiter. This is called by a thread
     * which is not supposed to send the thread log to the processor but send an
     * actual log to the processor.
     *
     * @param log the finished log to be committed
     * @param threadLog the finished log to be added as a child to he log
     *
     * @throws Exception if the STL Obj is too big or another exception occurs
     */
    public void commitThreadLog(A log, A threadLog) throws Exception;

    // Error Handling
    /**
     * If there was an error during previous logging hassError should be
     * returned.
     *
     * @param log the log to check for error
     * @return the error if one or null if no error occured
     */
    public Throwable hassError(A log);

    /**
     * @return the ANSI color codes by level name
     */
    public Map<String, String> ansiColors();

    /**
     * @param level the level name
     * @return the ANSI color code of the level, or the reset code
     */
    public String ansiColor(String level);

    /**
     * @return true if at least one level has a color
     */
    public boolean ansiColorUsed();

    /**
     * @return the config of this processor
     */
    public B cfg();

    /**
     * @return the level for logs
     */
    public STLLevel level();

    /**
     * @return the level for content logs
     */
    public STLLevel levelContent();

    /**
     * @return the processor-wide should log check
     */
    public STLShouldLog shouldLogProcessor();

    /**
     * @param log the log to check
     * @return the should log check for the log's actual part
     */
    public STLShouldLog shouldLog(A log);

    /**
     * Logs the error callback contents not yet logged.
     *
     * @param log the log
     * @param setErrorCallBackLevel switch the log into error callback mode
     */
    public void logErrorCallbackContents(A log, boolean setErrorCallBackLevel);

    /**
     * @return the pending count
     */
    public int pendingCount();

    public void increasePendingCount();

    public void decreasePendingCount();

    /**
     * Shuts the processor down.
     */
    public void shutdown();
}

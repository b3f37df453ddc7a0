package com.lanbelor.translog.log.msg;

import com.lanbelor.generalpurpose.stl.STLGenUtils;
import com.lanbelor.json.JSONObject;
import com.lanbelor.translog.log.cfg.STLConfig;
import com.lanbelor.translog.log.obj.CreaDate;
import com.lanbelor.translog.log.obj.ErrorCallBackFilter;
import com.lanbelor.translog.log.obj.STLAction;
import com.lanbelor.translog.log.obj.STLActor;
import com.lanbelor.translog.log.obj.STLActorInstance;
import com.lanbelor.translog.log.obj.STLContent;
import com.lanbelor.translog.log.obj.STLCurrentThreadPolicy;
import com.lanbelor.translog.log.obj.STLDevice;
import com.lanbelor.translog.log.obj.STLDuration;
import com.lanbelor.translog.log.obj.STLException;
import com.lanbelor.translog.log.obj.STLID;
import com.lanbelor.translog.log.obj.STLIdent;
import com.lanbelor.translog.log.obj.STLInitHost;
import com.lanbelor.translog.log.obj.STLLevel;
import com.lanbelor.translog.log.obj.STLLink;
import com.lanbelor.translog.log.obj.STLMainType;
import com.lanbelor.translog.log.obj.STLOrganization;
import com.lanbelor.translog.log.obj.STLPatID;
import com.lanbelor.translog.log.obj.STLRequestSize;
import com.lanbelor.translog.log.obj.STLResponseSize;
import com.lanbelor.translog.log.obj.STLRspHost;
import com.lanbelor.translog.log.obj.STLShouldLog;
import com.lanbelor.translog.log.obj.STLThreadID;
import com.lanbelor.translog.log.obj.STLType;
import com.lanbelor.translog.log.obj.STLUser;
import com.lanbelor.translog.log.obj.STLValue;
import com.lanbelor.translog.log.obj.STLVersionInfo;
import com.lanbelor.translog.log.obj.StringValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Main log message. Designed as an interface, so you may have the right for your
 * own API.
 *
 */
public interface STL extends STLGenUtils {
	/**
	 * Shared spelling of the avoidReInit property key, so every user of it names the same key.
	 */
	public static final String PROP_AVOID_REINIT = "avoidReInit";

	/**
	 * Write trace message.
	 *
	 * @param message
	 */
	public void trace(Object message);

	/**
	 * Write multiple trace messages.
	 *
	 * @param messages
	 */
	public void trace(Object... messages);

	/**
	 * Write debug message.
	 *
	 * @param message
	 */
	public void debug(Object message);

	/**
	 * Write multiple debug messages.
	 *
	 * @param messages
	 */
	public void debug(Object... messages);

	/**
	 * Write info message.
	 *
	 * @param message
	 */
	public void info(Object message);

	/**
	 * Write multiple info messages.
	 *
	 * @param messages
	 */
	public void info(Object... messages);

	/**
	 * Write notice message.
	 *
	 * @param message
	 */
	public void notice(Object message);

	/**
	 * Log notice message in format.
	 *
	 * @param format
	 * @param arg
	 */
	public void notice(String format, Object arg);

	/**
	 * Log warn message.
	 *
	 * @param message
	 */
	public void warn(Object message);

	/**
	 * Log warn message in format.
	 *
	 * @param format
	 * @param arg
	 */
	public void warn(String format, Object arg);

	/**
	 * Log error message.
	 *
	 * @param message
	 */
	public void error(Object message);

	/**
	 * Log error message in format.
	 *
	 * @param format
	 * @param arg
	 */
	public void error(String format, Object arg);

	/**
	 * Log critical message.
	 *
	 * @param message
	 */
	public void critical(Object message);

	/**
	 * Log critical message in format.
	 *
	 * @param format
	 * @param arg
	 */
	public void critical(String format, Object arg);

	/**
	 * Log alert message.
	 *
	 * @param message
	 */
	public void alert(Object message);

	/**
	 * Log alert message in format.
	 *
	 * @param format
	 * @param arg
	 */
	public void alert(String format, Object arg);

	/**
	 * Log emergency message.
	 *
	 * @param message
	 */
	public void emergency(Object message);

	/**
	 * Log emergency message in format.
	 *
	 * @param format
	 * @param arg
	 */
	public void emergency(String format, Object arg);

	/**
	 * Log message with given level to STL.
	 *
	 * @param level
	 * @param message
	 */
	public void log(STLLevel level, Object message);

	/**
	 * Add explicitly another content with the given level.
	 *
	 * @param level
	 * @param content
	 */
	public void addContent(STLLevel level, STLContent<?> content);

	/**
	 * Add request content.
	 * @param content
	 */
	public void addRequestContent(STLContent<?> content);

	/**
	 * Add response content.
	 * @param content
	 */
	public void addResponseContent(STLContent<?> content);

	/**
	 * Add MultiPart content.
	 * @param level
	 * @param content
	 */
	public void addMulitPartContent(STLLevel level, STLContent<?> content);

	/**
	 * Add explicitly another exception as content.
	 * @param level
	 * @param exception
	 */
	public void addException(STLLevel level, STLException<?> exception);

	/**
	 * Add explicitly another link
	 *
	 * @param link
	 */
	public void addLink(STLLink link);

	/**
	 * Append child stl
	 *
	 * @param child
	 */
	public STL addChildMessage(STL child);

	/**
	 * Commit
	 * @throws Exception
	 */
	public void commit() throws Exception;

	/**
	 * Commit forced
	 */
	public void commitForced() throws Exception;

	/**
	 * Commit catched
	 */
	public void commitCatched();

	/**
	 * Re-initialize STL
	 * @param mainType
	 * @param device
	 * @param actor
	 * @param instance
	 * @param action
	 * @param type
	 */
	public void reInit(STLMainType mainType, STLDevice device, STLActor actor, STLActorInstance instance,
			STLAction action, STLType type) throws Exception;

	/**
	 * Add index text
	 */
	public void addIndexText(String text);

	/**
	 * Add index IDs
	 * @param ids - textual String representation
	 */
	public void addIndexIDs(String ids);

	/**
	 * Add an additional value instance for STL
	 *
	 * @param value
	 */
	public void addValue(STLValue<?> value);

	/**
	 * Get the rsp host
	 *
	 * @return rsp host
	 */
	public STLRspHost getRspHost();

	/**
	 * Set the rsp host
	 *
	 * @param rspHost
	 */
	public void setRspHost(STLRspHost rspHost);

	/**
	 * Set the rsp host
	 *
	 * @param host
	 */
	public void setRspHost(String host);

	/**
	 * Add init host.
	 *
	 * @param initHost
	 */
	public void addInitHost(STLInitHost initHost);

	/**
	 * Add init host.
	 *
	 * @param host
	 */
	public void addInitHost(String host);

	/**
	 * Get the list of init host's.
	 *
	 * @return init host's
	 */
	public List<STLInitHost> getInitHosts();

	/**
	 * Get the overall STL logging duration.
	 *
	 * @return STL logging overall duration
	 */
	public STLDuration getDuration();

	/**
	 * Get the STL message organization
	 *
	 * @return STL organization
	 */
	public STLOrganization getOrganization();

	/**
	 * Set the STL message organization
	 *
	 * @param organization
	 */
	public void setOrganization(STLOrganization organization);

	/**
	 * Set the STL message organization
	 *
	 * @param id
	 * @param name
	 */
	public void setOrganization(String id, String name);

	/**
	 * Get the STL message user
	 *
	 * @return STL user
	 */
	public STLUser getUser();

	/**
	 * Set the STL message user
	 *
	 * @param user
	 */
	public void setUser(STLUser user);

	/**
	 * Set the STL message user
	 *
	 * @param id
	 * @param name
	 */
	public void setUser(String id, String name);

	/**
	 * Get STL thread ID
	 *
	 * @return STL thread ID
	 */
	public STLThreadID getThreadID();

	/**
	 * Get levels used.
	 *
	 * @return levels used
	 */
	public STLLevel[] getLevelsUsed();

	/**
	 * Get the device to which belongs the STL message
	 *
	 * @return STL device
	 */
	public STLDevice getDevice();

	/**
	 * Get the STL actor
	 *
	 * @return STL actor
	 */
	public STLActor getActor();

	/**
	 * Get the actor instance of STL
	 *
	 * @return actor instance of STL
	 */
	public STLActorInstance getActorInstance();

	/**
	 * Get the action of STL
	 *
	 * @return action of STL
	 */
	public STLAction getAction();

	/**
	 * Get the creation date of STL
	 *
	 * @return creation date of STL
	 */
	public CreaDate getCreaDate();

	/**
	 * Get the STL ID
	 *
	 * @return the STL ID
	 */
	public STLID getID();

	/**
	 * Provide STL to current thread. To remove it from current thread use
	 * {@link #removeFromCurrentThread()} <br>
	 * <br>
	 *
	 * @param policy
	 */
	public void provideToCurrentThread(STLCurrentThreadPolicy policy);

	/**
	 * Provide to current thread with same policy
	 */
	public void reProvideToCurrentThread();

	/**
	 * Get thread policy - if any
	 * @return current thread policy
	 */
	public STLCurrentThreadPolicy getCurrentThreadPolicy();

	/**
	 * Remove this STL from current thread.
	 */
	public void removeFromCurrentThread();

	/**
	 * Remove from current thread with given policy.
	 */
	public void removeFromCurrentThread(STLCurrentThreadPolicy policy);

	/**
	 * Get list of PatID's, if any.
	 *
	 * @return PatID's, if any
	 */
	public ArrayList<STLPatID> getPatIDs();

	/**
	 * Add PatID.
	 * @param patID
	 */
	public void addPatID(String patID);

	/**
	 * Add PatID.
	 * @param patID
	 */
	public void addPatID(STLPatID patID);

	/**
	 * Get list of indexes, if any.
	 *
	 * @return Indexes , if any
	 */
	public ArrayList<String> getIndexTxtList();

	/**
	 * Get list of indexIDs, if any.
	 *
	 * @return IndexesID's , if any
	 */
	public Set<String> getIndexIDsList();

	/**
	 * Get list of child messages, if any.
	 *
	 * @return child messages, if any
	 */
	public ArrayList<STL> getChildMessages();

	/**
	 * Get list of values, if any.
	 *
	 * @return values , if any
	 */
	public ArrayList<STLValue<?>> getValues();

	/**
	 * Get list of links, if any.
	 *
	 * @return links, if any
	 */
	public ArrayList<STLLink> getLinks();

	/**
	 * Get the minimum level of contents of STL, which are kept for error call
	 * back handling.
	 *
	 * @return the min level content of STL for error call back
	 */
	public STLLevel errorCallBackLevel();

	/**
	 * Get all contents matching ErrorCallBackLevel at point-time without sorting
	 *
	 * @return all contents matching ErrorCallBackLevel at point-time without
	 *         sorting
	 */
	public ArrayList<STLContent<?>> getErrorCallBackContents();

	/**
	 * Get all contents matching ErrorCallBackLevel at point-time sorted for filter
	 *
	 * @return all contents matching ErrorCallBackLevel at point-time sorted for
	 *         filter
	 */
	public ArrayList<STLContent<?>> getErrorCallBackContent(ErrorCallBackFilter filter);

	/**
	 * Get the first occurrence matching ErrorCallBackLevel at point-time sorted for
	 * filter
	 *
	 * @return the first occurrence matching ErrorCallBackLevel at point-time sorted
	 *         for filter
	 */
	public STLContent<?> getErrorCallBackContentFirstMatching(ErrorCallBackFilter filter);

	/**
	 * Get the STLShouldLog object for this STL
	 *
	 * @return STLShouldLog
	 */
	public STLShouldLog shouldLog();

	/**
	 * STL Type
	 *
	 * @return STL.Type
	 */
	public STLType getType();

	/**
	 * Start a part of the message.
	 *
	 * @param classN
	 * @param method
	 * @return newly created and started part
	 */
	public STLPart startPart(Class<?> classN, String method);

	/**
	 * Start a part of the message.
	 *
	 * @param className
	 * @param method
	 * @return newly created and started part
	 */
	public STLPart startPart(String className, String method);

	/**
	 * Start a part of the message.
	 *
	 * @param part - STL ident part to start
	 * @return started part
	 */
	public STLPart startPart(STLPart part);

	/**
	 * Stop a part of the message.
	 *
	 * @param part - STL ident part to stop
	 * @return stopped part
	 */
	public STLPart stopPart(STLPart part);

	/**
	 * Get a part for class and method
	 *
	 * @param classN
	 * @param method
	 * @return part
	 */
	public STLPart getPart(Class<?> classN, String method);

	/**
	 * Get the active STL Part instance
	 *
	 * @return STL part
	 */
	public STLPart getActPart();

	/**
	 * Get the active STL Ident
	 *
	 */
	public STLIdent getActIdent();

	/**
	 * Stop active part
	 */
	public void stopActPart();

	/**
	 * Adds property to STL
	 *
	 * @param key
	 * @param value
	 */
	public void addProp(String key, Object value);

	/**
	 * Gives property to which is associated the given key
	 *
	 * @param key
	 *
	 * @return the value or null
	 */
	public Object getProp(String key);

	/**
	 * Allows to use STL log from another thread than usual, which should be done
	 * only when really necessary, otherwise you will use the current thread STL
	 *
	 * @see STLMsgBase
	 *
	 * @param className
	 * @param threadName
	 *
	 * @return STL | NULL if none found
	 */
	public STL stlForThread(String className, String threadName);

	/**
	 * Allows to use STL log from another thread than usual, which should be done
	 * only when really necessary, otherwise you will use the current thread STL
	 *
	 * @param classN
	 * @param threadName
	 * @return STL | NULL if none found
	 */
	public STL stlForThread(Class<?> classN, String threadName);

	/**
	 * Does any of the stl logger levels use the passed level
	 *
	 * @param level
	 * @return boolean
	 */
	public boolean levelLoggedSmaller(STLLevel level);

	/**
	 * Get the smallest level logged
	 *
	 * @return STLLevel
	 */
	public STLLevel smallestLevelLogged();

	/**
	 * Does any of the stl logger levels use the passed level
	 *
	 * @param level
	 * @return boolean
	 */
	public boolean levelLogged(STLLevel level);

	/**
	 * Get the main type of STL
	 * @return Main type
	 */
	public STLMainType getMainType();

	/**
	 * Protect sensitive data in STL
	 *
	 * @param data
	 *
	 * @return protected object data
	 */
	public Object sensitiveData(Object data);

	/**
	 * Get the STL Config handler
	 *
	 * @return STLConfig
	 */
	public STLConfig cfg();

	/**
	 * STL chain context ID
	 * @return String | Null
	 */
	public String contextID();

	/**
	 * STL chain context ref ID
	 *
	 * @return String | Null
	 */
	public String contextRefID();

	/**
	 * Set STL chain context ID
	 * @param id
	 */
	public void contextID(String id);

	/**
	 * Set STL chain context ref ID
	 *
	 * @param id
	 */
	public void contextRefID(String id);

	/**
	 * Add this STL message to the context of the given STL.
	 *
	 * @param topStl
	 */
	public void addToContext(STL topStl);

	/**
	 * Add sub transaction marker
	 */
	public void addSubTransactionMarker(String marker);

	/**
	 * Relog error call back contents.
	 */
	public void relogErrorCallBackContents();

	/**
	 * Get the string-value for key
	 * @param key
	 * @return string-value
	 */
	public String stringValueForKey(String key);

	/**
	 * Get the version info
	 * @return version info
	 */
	public STLVersionInfo getVersionInfo();

	/**
	 * Get the STL request size
	 * @return request size
	 */
	public STLRequestSize getRqSize();

	/**
	 * Set the STL request size
	 * @param rqSize
	 */
	public void setRqSize(STLRequestSize rqSize);

	/**
	 * Get the STL response size
	 * @return response size
	 */
	public STLResponseSize getRspSize();

	/**
	 * Set the STL response size
	 * @param rspSize
	 */
	public void setRspSize(STLResponseSize rspSize);

	/**
	 * Return the string value container object.
	 *
	 * @return StringValue
	 */
	public StringValue container();

	/**
	 * Creates a JSON which consist of metadata of Log.
	 * @param useKeyTag
	 * @param usedTags
	 * @param addExtErrorMsg
	 * @param partLimitMs
	 * @param forceAddRemotePart
	 * @return metadata as JSON
	 */
	public JSONObject toJsonMetadata(boolean useKeyTag, Set<String> usedTags, boolean addExtErrorMsg, int partLimitMs, boolean forceAddRemotePart) throws Exception;

	/**
	 * Should log TRACE.
	 *
	 * @return boolean
	 */
	public default boolean shouldLogTrace() {
		// Each shouldLogX method only asks shouldLog(). Check it before building a costly message
		// so the work is skipped when the level is off.
		return shouldLog().trace();
	}

	/**
	 * Should log DEBUG.
	 *
	 * @return boolean
	 */
	public default boolean shouldLogDebug() {
		// Delegates to shouldLog().debug(), following the same pattern as shouldLogTrace.
		return shouldLog().debug();
	}

	/**
	 * Should log INFO.
	 *
	 * @return boolean
	 */
	public default boolean shouldLogInfo() {
		// Delegates to shouldLog().info().
		return shouldLog().info();
	}

	/**
	 * Should log NOTICE.
	 *
	 * @return boolean
	 */
	public default boolean shouldLogNotice() {
		// Delegates to shouldLog().notice().
		return shouldLog().notice();
	}

	/**
	 * Should log WARN.
	 *
	 * @return boolean
	 */
	public default boolean shouldLogWarn() {
		// Delegates to shouldLog().warn().
		return shouldLog().warn();
	}

	/**
	 * Should log ERROR.
	 *
	 * @return boolean
	 */
	public default boolean shouldLogError() {
		// Delegates to shouldLog().error().
		return shouldLog().error();
	}

	/**
	 * Should log CRITICAL.
	 *
	 * @return boolean
	 */
	public default boolean shouldLogCritical() {
		// Delegates to shouldLog().critical().
		return shouldLog().critical();
	}

	/**
	 * Should log ALERT.
	 *
	 * @return boolean
	 */
	public default boolean shouldLogAlert() {
		// Delegates to shouldLog().alert().
		return shouldLog().alert();
	}

	/**
	 * Should log EMERGENCY.
	 *
	 * @return boolean
	 */
	public default boolean shouldLogEmergency() {
		// Delegates to shouldLog().emergency().
		return shouldLog().emergency();
	}
}

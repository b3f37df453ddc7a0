/*
 * Collects one transaction's log as a structured record and hands every entry to a dispatcher
 * together with this record's own array of processor objects. The constructor resolves that
 * dispatcher, registers the record in a static map under an ID taken from the current-thread
 * policy, and opens a root part. Logging calls mark the levels they use and forward to the
 * dispatcher. startPart and stopPart build a tree of timed parts under that root. commit commits
 * child records, closes any parts left open, works out the duration and either finishes through
 * the dispatcher or, for a record made by stlForThread, merges into its parent. toJsonMetadata and
 * stringValueForKey read the collected state back as JSON or as single strings.
 */
package com.lanbelor.translog.log.msg;

import com.lanbelor.codesystem.define.COBClassModel;
import com.lanbelor.generalpurpose.stl.STLGenUtils;
import com.lanbelor.json.JSONObject;
import com.lanbelor.releaseinfo.ReleaseInfo;
import com.lanbelor.sfsbuffer.SBaseUtil;
import com.lanbelor.translog.log.cfg.STLConfig;
import com.lanbelor.translog.log.cfg.STLSensitiveDataHandler;
import com.lanbelor.translog.log.obj.CreaDate;
import com.lanbelor.translog.log.obj.ErrorCallBackFilter;
import com.lanbelor.translog.log.obj.STLAction;
import com.lanbelor.translog.log.obj.STLActor;
import com.lanbelor.translog.log.obj.STLActorInstance;
import com.lanbelor.translog.log.obj.STLContent;
import com.lanbelor.translog.log.obj.STLCurrentThreadPolicy;
import com.lanbelor.translog.log.obj.STLDevice;
import com.lanbelor.translog.log.obj.STLDuration;
import com.lanbelor.translog.log.obj.STLErrorMsg;
import com.lanbelor.translog.log.obj.STLException;
import com.lanbelor.translog.log.obj.STLID;
import com.lanbelor.translog.log.obj.STLIdent;
import com.lanbelor.translog.log.obj.STLInitHost;
import com.lanbelor.translog.log.obj.STLLevel;
import com.lanbelor.translog.log.obj.STLLink;
import com.lanbelor.translog.log.obj.STLMainType;
import com.lanbelor.translog.log.obj.STLObjectBase;
import com.lanbelor.translog.log.obj.STLOrganization;
import com.lanbelor.translog.log.obj.STLPatID;
import com.lanbelor.translog.log.obj.STLRequestSize;
import com.lanbelor.translog.log.obj.STLResponseSize;
import com.lanbelor.translog.log.obj.STLRspHost;
import com.lanbelor.translog.log.obj.STLShouldLog;
import com.lanbelor.translog.log.obj.STLTag;
import com.lanbelor.translog.log.obj.STLThreadID;
import com.lanbelor.translog.log.obj.STLType;
import com.lanbelor.translog.log.obj.STLUser;
import com.lanbelor.translog.log.obj.STLValue;
import com.lanbelor.translog.log.obj.STLVersionInfo;
import com.lanbelor.translog.log.obj.StringValue;
import com.lanbelor.translog.log.processor.STLLineTimer;
import com.lanbelor.translog.log.processor.STLMsgDispatcher;
import com.lanbelor.translog.log.processor.STLProcObjBase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Holds all state of one log record. Fields that start null are created on first use, so callers
 * of getters such as getLinks, getPatIDs or getChildMessages must be ready for null. Nothing here
 * is synchronized except the static map, createLogForThread, addToContext and the merge into a
 * parent.
 */
public class STLMsgBase implements STLI, STLGenUtils {

	private static final Logger logger = LogManager.getLogger(STLMsgBase.class);

	/**
	 * Shared by every instance and keyed by the ID the current-thread policy produces. Every
	 * access locks on the map itself. Entries are put by addCurrentThreadInstance and removed by
	 * removeCurrentThreadInstance, which commit always calls in its finally block. A second put
	 * with the same ID replaces the earlier record.
	 */
	private static final HashMap<String, STL> currentThreadLogs = new HashMap<>();

	private CreaDate creaDate = new CreaDate();
	private STLID id = null;

	private String contextID = null;
	private String contextRefID = null;

	private STLRspHost rspHost = null;
	/**
	 * The constructor seeds this list with the local placeholder host. addInitHost drops that
	 * placeholder as soon as a real host is added. A record made by stlForThread points at the
	 * same list object as its parent, so hosts added through either one show up in both.
	 */
	private ArrayList<STLInitHost> initHosts = new ArrayList<>(3);

	/**
	 * Taken from whichever thread runs the field initializers. A record made by stlForThread is
	 * also built on the creating thread, so it carries that thread's ID until setThreadID is
	 * called.
	 */
	private STLThreadID threadID = new STLThreadID("" + Thread.currentThread().getId());

	private STLDuration duration = null;

	private STLDevice device = null;

	private STLOrganization organization = null;

	private STLUser user = null;

	private StringValue container = null;

	private STLActor actor = null;
	private STLAction action = null;
	private ArrayList<STLPatID> patIDs = null;
	private ArrayList<String> indexTxtList = null;
	private Set<String> indexIDsList = null;
	private ArrayList<STL> childMessages = null;
	private ArrayList<STLContent<?>> errorCallBackContents = new ArrayList<>();
	private ArrayList<STLLink> links = null;
	private ArrayList<STLValue<?>> values = null;

	protected STLMsgDispatcher dispatch = null;
	protected STLProcObjBase[] pObjs = null;

	/**
	 * Indexed by STLLevel.value() and has 11 slots. Each logging call stores its level in its own
	 * slot, so a non-null slot means "this level was requested at least once". It says nothing
	 * about whether any processor actually wrote the entry. A level whose value falls outside
	 * 0..10 would throw ArrayIndexOutOfBoundsException.
	 */
	protected STLLevel levels[] = new STLLevel[11];

	/**
	 * shouldLog is the filter that changes while the record is in use. initShouldLog is a separate
	 * object built from the same dispatcher levels and kept as the snapshot that resetShouldLog
	 * restores. A record made by stlForThread shares both objects with its parent.
	 */
	private STLShouldLog shouldLog = null;
	private STLShouldLog initShouldLog = null;

	private STLType type = null;
	private STLActorInstance instance;
	private STLMainType mainType;
	private STLIdent actIdent;

	private STLPart actPart = null;

	private STLLevel errorCallBackLevel = null;

	/**
	 * The default policy applies whenever the constructor receives a null policy.
	 */
	private STLCurrentThreadPolicy addToCurrentThreadPolicy = STLCurrentThreadPolicy.DoNotAddToCurrentThread;

	private static STLMonitor monitor = null;

	private Exception creationStack = null;

	/**
	 * Set only on records made by stlForThread. threadLogs lists the records this one created for
	 * other threads. parentOfThread points back to the creating record. partOfParent is the part
	 * that was active in the parent at creation time; the thread's root part is attached under it
	 * during mergeThreadLog.
	 */
	private ArrayList<STLMsgBase> threadLogs = null;
	private boolean isThreadLog = false;
	private STLMsgBase parentOfThread = null;
	private STLPart partOfParent = null;

	private HashMap<String, Object> props = null;

	private STLConfig cfg = null;

	private STLRequestSize rqSize = null;
	private STLResponseSize rspSize = null;

	private static STLVersionInfo versionInfo = new STLVersionInfo("N/A");

	private STLLineTimer lineTimer = new STLLineTimer();

	/**
	 * Measured in nanoseconds; commit divides it by 1,000,000 to log milliseconds.
	 * communicationPartTime adds up getAllDoneIn of every stopped communication part, and the
	 * commit log prints it with an ms suffix.
	 */
	private long sensitiveDataHandlingTime = 0L;
	private long communicationPartTime = 0L;

	/**
	 * Holds every sub-thread and sub-transaction marker string that was also written into this
	 * record's output, in the order they were written.
	 */
	private List<String> subRefList = null;

	static {
		// Runs once, when the class loads, and registers the sensitive-data handler class under a
		// name in the shared class model.
		COBClassModel.instance().addClassDef("SensitiveDataHandler", STLSensitiveDataHandler.class, "removes configured sensitive data from logged content");
	}

	private static String containerName = null;
	private static String vmName = null;
	private static String tenant = null;
	private static String stage = null;

	/**
	 * Defaults to 100 and can be overridden with a system property in the static block below. A
	 * non-numeric value makes Integer.parseInt throw there, and an exception in a static
	 * initializer makes loading this class fail.
	 */
	private static int STLMaxParentPartDepth = 100;

	static {
		// Every read has a non-null default ("N/A", or a second property that itself defaults to
		// "N/A"). These statics are assigned only here, so they are never null, and the
		// constructor's null checks always pass.
		tenant = System.getProperty("spirit.tenant", "N/A");
		stage = System.getProperty("spirit.stage", "N/A");
		STLMaxParentPartDepth = Integer.parseInt(System.getProperty("spirit.STLMaxParentPartDepth", "100"));
		vmName = System.getProperty("spirit.vm.name", System.getProperty("jboss.qualified.host.name", "N/A"));
		containerName = System.getProperty("spirit.container.name", System.getProperty("jboss.instance.name", "N/A"));
		try {
			@SuppressWarnings({ "unchecked", "rawtypes" })
			Class clazz = Class.forName("com.lanbelor.releaseinfo.stl.AppReleaseInfo");
			ReleaseInfo releaseInfo = (ReleaseInfo) clazz.newInstance();
			if (releaseInfo != null) {
				versionInfo = new STLVersionInfo(
						releaseInfo.getVersion() + "@" + releaseInfo.getBuildNumber() + " " + releaseInfo.getBuildDate());
			}
		} catch (Exception e) {
			System.err.println("Unable to get versionInfo for STL :" + e.getMessage());
		}
	}

	/**
	 * Assigns the identity fields before asking STLMsgDispatcher for a dispatcher, because the
	 * dispatcher lookup and initLog both receive this half-built record. The current-thread
	 * registration needs device, actor and action, since the policy ID is computed from them. Any
	 * exception in this block is rethrown wrapped in a RuntimeException, so callers never see a
	 * checked exception.
	 */
	protected STLMsgBase(STLMainType mainType, STLDevice device, STLActor actor, STLActorInstance instance,
			STLAction action, STLType type, STLCurrentThreadPolicy addToCurrentThreadPolicy) {

		try {
			id = STLObjectBase.generateIDWithHost();
			rspHost = STLRspHost.RspHost_local;
			initHosts.add(STLInitHost.InitHost_local);

			this.mainType = mainType;
			this.type = type;
			this.actor = actor;
			this.action = action;
			this.device = device;
			this.instance = instance;
			dispatch = STLMsgDispatcher.msgProcInstance(this);
			// The two filters are built as separate objects, so later changes to shouldLog cannot
			// change the snapshot kept in initShouldLog.
			shouldLog = new STLShouldLog(dispatch.getOverallLevel(), dispatch.getOveralContentlLevel());
			initShouldLog = new STLShouldLog(dispatch.getOverallLevel(), dispatch.getOveralContentlLevel());
			pObjs = dispatch.initLog(this);
			if (addToCurrentThreadPolicy != null) {
				this.addToCurrentThreadPolicy = addToCurrentThreadPolicy;
			}
			addCurrentThreadInstance(this.addToCurrentThreadPolicy);
			startPart(device + "." + actor + "." + (instance != null ? instance.value() : ""),
					action != null ? action.value() : "nullAction");

			// These values are stored on the record itself and are read back later by
			// toJsonMetadata. The container value is also kept in its own field for container().
			addValue(versionInfo);
			if (containerName != null) {
				container = new StringValue(STLTag.TAG_AppServerContainerName, containerName);
				addValue(container);
			}

			if (tenant != null) {
				addValue(new StringValue(STLTag.TAG_Tenant, tenant));
			}
			if (stage != null) {
				addValue(new StringValue(STLTag.TAG_STAGE, stage));
			}
			if (vmName != null) {
				addValue(new StringValue(STLTag.TAG_VM, vmName));
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		if (logger.isDebugEnabled()) {
			logger.debug(logPrefix("new STLMsgBase [" + id + "] created for Device :" + device + ", Actor :" + actor
					+ ", ActorInstance :" + instance + ", Action :" + action.value() + " - doneIn :"
					+ (System.currentTimeMillis() - creaDate.value())
					+ ",\n          --> dispatchSize :" + dispatch.getProcessors().length + ", pObjsSize :"
					+ pObjs.length));
		}

		// The monitor is a static hook shared by all records. It is told here about newly built
		// records, and commit tells it when a record has finished.
		if (monitor != null) {
			monitor.created(this);
		}
	}

	/**
	 * Leaves every field without an initializer null. stlForThread relies on createLogForThread to
	 * fill them in before the record is used.
	 */
	protected STLMsgBase() {

	}

	@Override
	public STL stlForThread(Class<?> c, String threadName) {
		STLMsgBase threadLog = new STLMsgBase();
		// Builds an empty record, then lets this parent fill it, link it and register it as a
		// thread log.
		createLogForThread(SBaseUtil.classNameFromClass(c), threadName, threadLog);
		return threadLog;
	}

	@Override
	public STL stlForThread(String className, String threadName) {
		STLMsgBase threadLog = new STLMsgBase();
		createLogForThread(SBaseUtil.classNameFromClass(className), threadName, threadLog);
		return threadLog;
	}

	/**
	 * Synchronized on the parent so that several threads can create sub-thread records at the same
	 * time without corrupting threadLogs or subRefList. The marker is written into the parent
	 * first. For example, class Worker and thread t1 write "[{_SubThreadRef:Worker:t1". The child
	 * then gets its own ID and processor objects, but shares references to the parent's host list,
	 * filters and dispatcher.
	 */
	protected synchronized void createLogForThread(String className, String threadName, STLMsgBase threadLog) {
		if (threadLogs == null) {
			threadLogs = new ArrayList<>();
		}
		threadLogs.add(threadLog);

		String subRef = "[{_SubThreadRef:" + className + ":" + threadName;
		write(subRef);

		if (subRefList == null) {
			subRefList = new ArrayList<>();
		}
		subRefList.add(subRef);

		threadLog.isThreadLog = true;
		threadLog.id = STLObjectBase.generateIDWithHost();
		threadLog.rspHost = STLRspHost.RspHost_local;

		threadLog.initHosts = initHosts;
		threadLog.mainType = mainType;
		threadLog.type = type;
		threadLog.actor = actor;
		threadLog.action = action;
		threadLog.device = device;
		threadLog.instance = instance;
		threadLog.shouldLog = shouldLog;
		threadLog.initShouldLog = initShouldLog;
		threadLog.dispatch = dispatch;
		threadLog.addToCurrentThreadPolicy = addToCurrentThreadPolicy;
		threadLog.parentOfThread = this;
		// Captures the parent's part that is active right now. This is where the child's root part
		// is attached once the child commits, even if the parent has moved on to other parts by
		// then.
		threadLog.partOfParent = getActPart();
		threadLog.contextID = contextID;

		// The config is set before initLog. Setting it also decides whether the child's line timer
		// is used.
		threadLog.cfg(cfg);
		try {
			threadLog.pObjs = dispatch.initLog(threadLog);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		// The child's root part is named after the class and thread names rather than after device
		// and actor.
		threadLog.startPart(className, threadName);

		if (logger.isDebugEnabled()) {
			logger.debug(logPrefix(
					"new STLMsgBase ThreadLog [" + threadLog.id + "] created for Device :" + threadLog.device
							+ ", Actor :" + threadLog.actor + ", ActorInstance :" + threadLog.instance + ", Action :"
							+ threadLog.action.value() + " - doneIn :"
							+ (System.currentTimeMillis() - threadLog.creaDate.value())
							+ ",\n          --> dispatchSize :" + threadLog.dispatch.getProcessors().length
							+ ", pObjsSize :" + threadLog.pObjs.length));
		}

		if (monitor != null) {
			monitor.created(threadLog);
		}
	}

	public void setCreationStack(Exception creationStack) {
		this.creationStack = creationStack;
	}

	public Exception getCreationStack() {
		return creationStack;
	}

	public static STLMonitor getMonitor() {
		return monitor;
	}

	public static void setMonitor(STLMonitor monitor) {
		STLMsgBase.monitor = monitor;
	}

	/**
	 * Does nothing when PROP_AVOID_REINIT has any non-null value. Only non-null arguments replace
	 * the current identity fields. Then a new dispatcher, new filters and new processors are
	 * built, with the old processors passed to reInitLog. If any of that fails, all four old
	 * objects are restored, the error is logged through them and the exception is rethrown.
	 */
	@Override
	public void reInit(STLMainType mainType, STLDevice device, STLActor actor, STLActorInstance instance,
			STLAction action, STLType type) throws Exception {

		if (getProp(PROP_AVOID_REINIT) != null) {
			logger.debug(logPrefix("reInit STLMsgBase avoidReInit is true - do not reInit log"));
			return;
		}

		if (logger.isDebugEnabled()) {
			logger.debug(logPrefix("reInit STLMsgBase [" + id + "] created for Device :" + device + ", Actor :"
					+ actor + ", ActorInstance :" + instance + ", Action :"
					+ (action != null ? action.value() : "null")));
		}

		if (mainType != null) {
			this.mainType = mainType;
		}
		if (device != null) {
			this.device = device;
		}
		if (actor != null) {
			this.actor = actor;
		}
		if (instance != null) {
			this.instance = instance;
		}
		if (action != null) {
			this.action = action;
		}
		if (type != null) {
			this.type = type;
		}

		STLMsgDispatcher oldDispatcher = dispatch;
		STLProcObjBase[] old = pObjs;

		STLShouldLog oldShouldLog = shouldLog;
		STLShouldLog oldInitShouldLog = initShouldLog;

		try {
			dispatch = STLMsgDispatcher.msgProcInstance(this);
			shouldLog = new STLShouldLog(dispatch.getOverallLevel(), dispatch.getOveralContentlLevel());
			initShouldLog = new STLShouldLog(dispatch.getOverallLevel(), dispatch.getOveralContentlLevel());

			pObjs = dispatch.reInitLog(old, this);

			// Copies the error-contents-logged state from each old processor to every new
			// processor of exactly the same class. A new processor with no old counterpart keeps
			// its own state.
			for (STLProcObjBase procObj : old) {
				for (STLProcObjBase procObjNew : pObjs) {
					if (procObjNew.getClass().equals(procObj.getClass())) {
						procObjNew.setErrorContentsLogged(procObj.getErrorContentsLogged());
					}
				}
			}
		} catch (Exception e) {
			dispatch = oldDispatcher;
			pObjs = old;
			shouldLog = oldShouldLog;
			initShouldLog = oldInitShouldLog;
			error("Unable to reInit log '" + e.getMessage() + "' - reUse old processors");
			throw e;
		}
	}

	@Override
	public STLRspHost getRspHost() {
		return rspHost;
	}

	@Override
	public void setRspHost(STLRspHost rspHost) {
		this.rspHost = rspHost;
	}

	@Override
	public void setRspHost(String hostName) {
		rspHost = new STLRspHost(hostName);
	}

	@Override
	public List<STLInitHost> getInitHosts() {
		return initHosts;
	}

	/**
	 * If the list holds only the local placeholder, it is cleared first, so the first real host
	 * replaces it. Only consecutive duplicates are skipped, compared by valueString. Starting from
	 * [local], adding h1, h1, h2 and h1 gives [h1, h2, h1].
	 */
	@Override
	public void addInitHost(STLInitHost initHost) {
		if (initHosts.size() == 1 && initHosts.get(0).equals(STLInitHost.InitHost_local)) {
			initHosts.clear();
		}
		if (initHosts.size() > 0 && initHosts.get(initHosts.size() - 1).valueString().equals(initHost.valueString())) {
			return;
		}
		initHosts.add(initHost);
	}

	@Override
	public void addInitHost(String initHost) {
		addInitHost(new STLInitHost(initHost));
	}

	@Override
	public ArrayList<String> getIndexTxtList() {
		return indexTxtList;
	}

	@Override
	public Set<String> getIndexIDsList() {
		return indexIDsList;
	}

	@Override
	public STLActorInstance getActorInstance() {
		return instance;
	}

	/**
	 * A null policy ID means this policy does not register the record at all. Otherwise the record
	 * replaces any entry already stored under the same ID.
	 */
	private void addCurrentThreadInstance(STLCurrentThreadPolicy addToCurrentThreadPolicy) {
		logger.trace(logPrefix("addCurrentThreadInstance :" + addToCurrentThreadPolicy.key() + "/"
				+ addToCurrentThreadPolicy.type()));
		String threadPolicyID = addToCurrentThreadPolicy.getCurrentThreadPolicyID(device, actor, action);
		if (threadPolicyID != null) {
			synchronized (currentThreadLogs) {
				currentThreadLogs.put(threadPolicyID, this);
			}
		}
	}

	/**
	 * Returns the removed record, or null when the ID is null or nothing was registered under it.
	 */
	private STL removeCurrentThreadInstance(String id) {
		if (id != null) {
			logger.trace(logPrefix("removeCurrentThreadInstance :" + id));

			STL stl = null;
			synchronized (currentThreadLogs) {
				stl = currentThreadLogs.remove(id);
			}
			return stl;
		}
		return null;
	}

	/**
	 * A static lookup by policy ID, so code that does not hold a reference to a record can still
	 * find the one registered for its thread.
	 */
	public static STL instanceFromCurrentThread(String name) {
		STL stl = null;
		synchronized (currentThreadLogs) {
			stl = currentThreadLogs.get(name);
		}
		return stl;
	}

	@Override
	public STLCurrentThreadPolicy getCurrentThreadPolicy() {
		return addToCurrentThreadPolicy;
	}

	@Override
	public void reProvideToCurrentThread() {
		addCurrentThreadInstance(addToCurrentThreadPolicy);
	}

	@Override
	public void provideToCurrentThread(STLCurrentThreadPolicy addToCurrentThreadPolicy) {
		addCurrentThreadInstance(addToCurrentThreadPolicy);
	}

	@Override
	public void removeFromCurrentThread() {
		// The ID is recomputed from the current device, actor and action. It therefore matches the
		// registered entry only if reInit has not changed those fields since registration.
		removeCurrentThreadInstance(addToCurrentThreadPolicy.getCurrentThreadPolicyID(device, actor, action));
	}

	@Override
	public void removeFromCurrentThread(STLCurrentThreadPolicy addToCurrentThreadPolicy) {
		removeCurrentThreadInstance(addToCurrentThreadPolicy.getCurrentThreadPolicyID(device, actor, action));
	}

// logging	

	@Override
	public void write(Object s) {
		// Passes the object straight to the processors without marking any level slot. This is how
		// the sub-thread and sub-transaction markers are emitted.
		dispatch.write(pObjs, s);
	}

	@Override
	public void trace(Object obj) {
		// The slot is marked before dispatching, so the level counts as used even when the
		// dispatcher's filter drops the entry.
		levels[STLLevel.TRACE.value()] = STLLevel.TRACE;
		dispatch.trace(pObjs, obj);
	}

	@Override
	public void trace(Object... obj) {
		// The cast makes the whole array one Object, so the single-argument overload is chosen
		// instead of this varargs method calling itself forever.
		trace((Object) obj);
	}

	@Override
	public void debug(Object obj) {
		levels[STLLevel.DEBUG.value()] = STLLevel.DEBUG;
		dispatch.debug(pObjs, obj);
	}

	@Override
	public void debug(Object... obj) {
		debug((Object) obj);
	}

	@Override
	public void info(Object obj) {
		levels[STLLevel.INFO.value()] = STLLevel.INFO;
		dispatch.info(pObjs, obj);
	}

	@Override
	public void info(Object... obj) {
		info((Object) obj);
	}

	@Override
	public void notice(Object obj) {
		levels[STLLevel.NOTICE.value()] = STLLevel.NOTICE;
		dispatch.notice(pObjs, obj);
	}

	@Override
	public void notice(String msg, Object obj) {
		// The message and the object become two separate entries at the same level, message first.
		// The same holds for the other two-argument level methods below.
		notice(msg);
		notice(obj);
	}

	@Override
	public void warn(Object obj) {
		levels[STLLevel.WARN.value()] = STLLevel.WARN;
		dispatch.warn(pObjs, obj);
	}

	@Override
	public void warn(String msg, Object obj) {
		warn(msg);
		warn(obj);
	}

	@Override
	public void error(Object obj) {
		levels[STLLevel.ERROR.value()] = STLLevel.ERROR;
		dispatch.error(pObjs, obj);
	}

	@Override
	public void error(String msg, Object obj) {
		error(msg);
		error(obj);
	}

	@Override
	public void critical(Object obj) {
		levels[STLLevel.CRITICAL.value()] = STLLevel.CRITICAL;
		dispatch.critical(pObjs, obj);
	}

	@Override
	public void critical(String msg, Object obj) {
		critical(msg);
		critical(obj);
	}

	@Override
	public void alert(Object obj) {
		levels[STLLevel.ALERT.value()] = STLLevel.ALERT;
		dispatch.alert(pObjs, obj);
	}

	@Override
	public void alert(String msg, Object obj) {
		alert(msg);
		alert(obj);
	}

	@Override
	public void emergency(Object obj) {
		levels[STLLevel.EMERGENCY.value()] = STLLevel.EMERGENCY;
		dispatch.emergency(pObjs, obj);
	}

	@Override
	public void emergency(String msg, Object obj) {
		emergency(msg);
		emergency(obj);
	}

	@Override
	public void log(STLLevel level, Object msg) {
		// Marks the slot for any level and then lets the level object itself do the logging for
		// this record.
		levels[level.value()] = level;
		level.log(this, msg);
	}

	@Override
	public void addRequestContent(STLContent<?> content) {
		// Request and response bodies are flagged as error-callback content and are always added
		// at DEBUG, whatever level the caller would otherwise use.
		content.setErrorCallBackContent(true);
		levels[STLLevel.DEBUG.value()] = STLLevel.DEBUG;
		dispatch.addContent(pObjs, STLLevel.DEBUG, content, this);
	}

	@Override
	public void addResponseContent(STLContent<?> content) {
		content.setErrorCallBackContent(true);
		levels[STLLevel.DEBUG.value()] = STLLevel.DEBUG;
		dispatch.addContent(pObjs, STLLevel.DEBUG, content, this);
	}

	@Override
	public void addContent(STLLevel level, STLContent<?> content) {
		levels[level.value()] = level;
		logger.trace(logPrefix("addContent [" + id + "] "));
		dispatch.addContent(pObjs, level, content, this);
	}

	@Override
	public void addMulitPartContent(STLLevel level, STLContent<?> content) {
		levels[level.value()] = level;
		dispatch.addMultiPartContent(pObjs, level, content, this);
	}

	@Override
	public void addException(STLLevel level, STLException<?> exc) {
		levels[level.value()] = level;
		dispatch.addException(pObjs, level, exc);
	}

	@Override
	public void addLink(STLLink link) {
		if (links == null) {
			links = new ArrayList<>();
		}
		links.add(link);
	}

	@Override
	public void addValue(STLValue<?> value) {
		if (values == null) {
			values = new ArrayList<>();
		}
		values.add(value);
	}

	/**
	 * Same as commit, but any failure is only written to the class logger and never reaches the
	 * caller.
	 */
	@Override
	public void commitCatched() {
		try {
			commit(actIdent);
		} catch (Exception e) {
			logger.error(logPrefix("Error commit STL catched :" + e.getMessage()), e);
		}
	}

	@Override
	public void commit() throws Exception {
		commit(actIdent);
	}

	@Override
	public void commitForced() throws Exception {
		// Commits normally, then asks the dispatcher to flush its processors.
		commit(actIdent);
		dispatch.forceWrite(pObjs);
	}

	/**
	 * Works in this order: commit child records first, close parts, set the duration, then commit
	 * through the dispatcher or merge into the parent. The finally block removes the
	 * current-thread registration and tells the monitor about the commit even when an earlier step
	 * throws.
	 */
	private void commit(STLIdent ident) throws Exception {
		try {
			long stop = System.currentTimeMillis();
			ArrayList<STL> childs = getChildMessages();
			if (childs != null) {
				for (STL stl : childs) {
					if (stl.shouldLog().trace()) {
						stl.trace("commit child STL :" + stl.getID().value());
					}
					// Each child is fully committed before this record's own parts are closed and
					// its duration is measured.
					stl.commit();
				}
			}

			breakPart: {
				if (actPart != null) {
					if (actPart.parent != null) {
						try {
							// The exception is thrown and caught at once only so that notice logs
							// it with a stack trace showing where commit was called while nested
							// parts were still open.
							throw new RuntimeException(
									"STL commit - actPart is not main part - some parts are not stopped! - actPart is :"
											+ actPart + ", parent is :" + actPart.parent);
						} catch (Exception e) {
							notice(e);
							int depth = 0;
							int maxDepth = STLMaxParentPartDepth + 100;
							// stop the open parts up to the main part
							do {
								if (actPart.parent != null) {
									warn("Stopping '" + actPart + "' for you, parent is '" + actPart.parent + "'");
								} else {
									break breakPart;
								}
								if (depth > maxDepth) {
									error("Max Parent Part Depth '" + STLMaxParentPartDepth + "' exceeded!");
									error("Current Part '" + actPart + "', parent is '" + actPart.parent + "'");
									break breakPart;
								}
								stopActPart();
							} while (true);
						}
					}
					stopActPart();
				}
			}

			// Covers the time from creation to this moment, including the time spent committing
			// children and closing parts just above.
			duration = new STLDuration(System.currentTimeMillis() - getCreaDate().value());
			if (!isThreadLog) {
				// Duration alerts are skipped only when this property is the exact string "true".
				// A value that is not a String would fail the cast.
				Object check = getProp(STLConfig.IgnoreDurationAlert);
				if (check == null || ((String) check).equals("true") == false) {
					dispatch.checkDuration(pObjs, duration.value());
				}
				// Covers child commits and part closing. commitTime below also includes the
				// dispatcher commit. For example, 5 ms of cleanup followed by a dispatcher commit
				// finishing at 12 ms logs commitCleanUp 5 and commit 12.
				long commitStlCleanUp = System.currentTimeMillis() - stop;
				dispatch.commit(pObjs);
				long commitTime = System.currentTimeMillis() - stop;
				logger.info(logPrefix(
						"[" + actPart.getIdent().toString() + "] Duration :" + duration.value()
								+ ".ms, commit :" + commitTime
								+ ".ms, commitCleanUp :" + commitStlCleanUp
								+ ".ms  total :" + (duration.value() + commitTime) + ".ms, sensitiveDataHandlingTime '"
								+ ((float) sensitiveDataHandlingTime / 1000000) + ".ms', communicationTime :" + communicationPartTime
								+ ".ms"));
			} else {
				try {
					// A thread record is committed against both its parent's processors and its
					// own, and is then folded into the parent instead of being committed on its
					// own.
					dispatch.commitThreadLog(parentOfThread.pObjs, pObjs);
					mergeThreadLog(duration);
				} catch (Exception e) {
					throw e;
				}
				long commitTime = System.currentTimeMillis() - stop;

				logger.info(logPrefix("[" + actPart.getIdent().toString() + "] Thread Log Duration :" + duration.value()
						+ ".ms, commit :"
						+ commitTime + ".ms, total :" + (duration.value() + commitTime)
						+ ".ms, sensitiveDataHandlingTime '" + ((float) sensitiveDataHandlingTime / 1000000)
						+ " ms', communicationTime :" + communicationPartTime + ".ms"));
			}
		} finally {
			removeCurrentThreadInstance(addToCurrentThreadPolicy.getCurrentThreadPolicyID(device, actor, action));
			if (monitor != null) {
				monitor.committed(this);
			}
		}
	}

	/**
	 * The locked section is synchronized on the parent, so several thread records finishing at
	 * once add to the parent's lists one at a time. Pat IDs and index IDs go through the parent's
	 * adders and are deduplicated. Index texts, links and values are appended, and error-callback
	 * contents go straight into the parent's list.
	 */
	public void mergeThreadLog(STLDuration duration) {
		synchronized (parentOfThread) {

			// Attaches this thread's current part, normally its root after commit, under the
			// parent part that was active when the thread record was created.
			partOfParent.addChild(actPart);

// patID
			if (patIDs != null) {
				for (STLPatID i : patIDs) {
					parentOfThread.addPatID(i);
				}
			}
// index
			if (indexTxtList != null) {
				for (String i : indexTxtList) {
					parentOfThread.addIndexText(i);
				}
			}
			if (indexIDsList != null) {
				for (String i : indexIDsList) {
					parentOfThread.addIndexIDs(i);
				}
			}
// error contents
			if (errorCallBackContents.size() > 0) {
				for (STLContent<?> i : errorCallBackContents) {
					parentOfThread.errorCallBackContents.add(i);
				}
			}
// link
			if (links != null) {
				for (STLLink i : links) {
					parentOfThread.addLink(i);
				}
			}
// value
			if (values != null) {
				for (STLValue<?> i : values) {
					parentOfThread.addValue(i);
				}
			}
		}

		// Copies every used level slot into the parent, outside the lock. Slots are only ever set,
		// never cleared, so the parent ends up with the union of both records' levels.
		int c = 0;
		for (STLLevel stlLevel : levels) {
			if (stlLevel != null) {
				parentOfThread.levels[c] = stlLevel;
			}
			c++;
		}

	}

	@Override
	public STLActor getActor() {
		return actor;
	}

	@Override
	public STLAction getAction() {
		return action;
	}

	@Override
	public CreaDate getCreaDate() {
		return creaDate;
	}

	@Override
	public STLID getID() {
		return id;
	}

	@Override
	public STL addChildMessage(STL msg) {
		// Refuses to add a record as its own child, compared with equals. The child also gets this
		// record's context ID, and a sub-transaction reference if it has none yet.
		if (msg.equals(this)) {
			throw new RuntimeException("child message equals to current message");
		}
		if (childMessages == null) {
			childMessages = new ArrayList<>();
		}
		childMessages.add(msg);
		addToContext(msg);
		return msg;
	}

	@Override
	public ArrayList<STL> getChildMessages() {
		return childMessages;
	}

	@Override
	public ArrayList<STLValue<?>> getValues() {
		return values;
	}

	@Override
	public ArrayList<STLLink> getLinks() {
		return links;
	}

	@Override
	public void addIndexText(String indexText) {
		// A null text is ignored. Duplicate texts are kept, since this is a list.
		if (indexText == null) {
			return;
		}
		if (indexTxtList == null) {
			indexTxtList = new ArrayList<>();
		}
		indexTxtList.add(indexText);
	}

	@Override
	public void addIndexIDs(String id) {
		if (id == null) {
			return;
		}
		if (indexIDsList == null) {
			indexIDsList = new HashSet<>();
		}
		if (!indexIDsList.contains(id)) {
			indexIDsList.add(id);
		}
	}

	@Override
	public void addPatID(STLPatID pid) {
		// Ignores a null pat ID or one with a null value. Duplicates are detected with equals. The
		// value is also added to the index IDs, which form a set.
		if (pid == null || pid.value() == null) {
			return;
		}
		if (patIDs == null) {
			patIDs = new ArrayList<>();
		}
		if (!patIDs.contains(pid)) {
			patIDs.add(pid);
		}
		addIndexIDs(pid.value());
	}

	@Override
	public void addPatID(String pid) {
		if (pid == null) {
			return;
		}
		if (patIDs == null) {
			patIDs = new ArrayList<>();
		}
		// Wraps the string so that the same equals-based duplicate check applies as in the other
		// overload.
		STLPatID nPid = new STLPatID(pid);
		if (!patIDs.contains(nPid)) {
			patIDs.add(nPid);
		}
		addIndexIDs(pid);
	}

	@Override
	public ArrayList<STLPatID> getPatIDs() {
		return patIDs;
	}

	@Override
	public STLDuration getDuration() {
		return duration;
	}

	@Override
	public STLDevice getDevice() {
		return device;
	}

	@Override
	public STLOrganization getOrganization() {
		return organization;
	}

	@Override
	public void setOrganization(STLOrganization organization) {
		this.organization = organization;
	}

	@Override
	public void setOrganization(String id, String name) {
		organization = new STLOrganization(id, name);
	}

	@Override
	public STLUser getUser() {
		return user;
	}

	@Override
	public void setUser(STLUser user) {
		this.user = user;
	}

	@Override
	public void setUser(String id, String name) {
		user = new STLUser(id, name);
	}

	@Override
	public STLThreadID getThreadID() {
		return threadID;
	}

	public void setThreadID(STLThreadID threadID) {
		this.threadID = threadID;
	}

	@Override
	public STLLevel[] getLevelsUsed() {
		return levels;
	}

	@Override
	public STLShouldLog shouldLog() {
		return shouldLog;
	}

	@Override
	public STLType getType() {
		return type;
	}

	@Override
	public STLMainType getMainType() {
		return mainType;
	}

	@Override
	public ArrayList<STLContent<?>> getErrorCallBackContents() {
		return errorCallBackContents;
	}

	@Override
	public STLContent<?> getErrorCallBackContentFirstMatching(ErrorCallBackFilter filter) {
		ArrayList<STLContent<?>> listStlContent = getErrorCallBackContent(filter, true);
		if (listStlContent.size() == 0) {
			return null;
		}

		return listStlContent.get(0);
	}

	@Override
	public ArrayList<STLContent<?>> getErrorCallBackContent(ErrorCallBackFilter filter) {
		return getErrorCallBackContent(filter, false);
	}

	/**
	 * Every filter field acts as a wildcard when it is unset: a hash of -1 or a null ID, type or
	 * description matches anything. Set fields must all match. With firstMatch the scan stops
	 * after the first hit. When nothing matches, the result is an empty list, and
	 * getErrorCallBackContentFirstMatching turns that into null.
	 */
	public ArrayList<STLContent<?>> getErrorCallBackContent(ErrorCallBackFilter filter, boolean firstMatch) {
		ArrayList<STLContent<?>> result = new ArrayList<STLContent<?>>();
		for (STLContent<?> c : errorCallBackContents) {
			if ((filter.getHash() == -1 || filter.getHash() == c.hashCode())
					&& (filter.getId() == null || filter.getId().value().equals(c.getID().value()))
					&& (filter.getType() == null || (filter.getType().equals(c.getType())))
					&& (filter.getDescription() == null || (filter.getDescription().equals(c.getDescription())))) {
				result.add(c);
				if (firstMatch) {
					break;
				}
			}
		}
		return result;
	}

	@Override
	public void relogErrorCallBackContents() {
		dispatch.reLogErrorCallbackContents(pObjs);
	}

	@Override
	public STLPart startPart(Class<?> c, String method) {
		return startPart(SBaseUtil.classNameFromClass(c), method);
	}

	@Override
	public STLPart getPart(Class<?> c, String method) {
		// Creates a part and hangs it under the active part, but does not start it and does not
		// make it active. Callers pair it with startPart(STLPart) and stopPart, and neither of
		// those changes which part is active.
		STLPart p = new STLPart(c, method);
		p.stl = this;
		if (actPart != null) {
			actPart.addChild(p);
		}
		return p;
	}

	@Override
	public STLPart startPart(String c, String method) {
		STLPart p = new STLPart(c, method);
		p.stl = this;
		actIdent = p.getIdent();
		if (actPart != null) {
			actPart.addChild(p);
		}
		actPart = p;
		p.start();
		dispatch.setShouldLogForPartStart(actPart);
		return p;
	}

	@Override
	public STLPart startPart(STLPart p) {
		// Starts a part made earlier, for example by getPart, and updates the current ident. The
		// active part is left unchanged.
		if (p == null) {
			throw new IllegalArgumentException("passed STLPart is null - unable to startPart");
		}
		actIdent = p.getIdent();
		p.start();
		dispatch.setShouldLogForPartStart(p);
		return p;
	}

	@Override
	public STLPart stopPart(STLPart p) {
		// The active part moves to the parent of the part being stopped, whatever part was active
		// before. Stopping a root part leaves the active part as it was.
		if (p.parent != null) {
			actPart = p.parent;
		}
		actIdent = actPart.getIdent();
		p.stop();
		dispatch.setShouldLogForPartStop(actPart);
		if (p.isCommunicationPart()) {
			communicationPartTime += p.getAllDoneIn();
		}
		return p;
	}

	@Override
	public void stopActPart() {
		// Stops the active part and moves to its parent. At the root the root stays active, so
		// calling this again stops the root a second time.
		actPart.stop();

		if (actPart.isCommunicationPart()) {
			communicationPartTime += actPart.getAllDoneIn();
		}

		if (actPart.parent != null) {
			actPart = actPart.parent;
		}

		actIdent = actPart.getIdent();
		dispatch.setShouldLogForPartStop(actPart);
	}

	@Override
	public STLLevel errorCallBackLevel() {
		return errorCallBackLevel;
	}

	public void errorCallBackLevel(STLLevel level) {
		// Keeps the level with the smallest value seen so far. With a current value of 5, passing
		// 3 replaces it and passing 7 does not.
		if (errorCallBackLevel == null || errorCallBackLevel.value() > level.value()) {
			errorCallBackLevel = level;
		}
	}

	@Override
	public String toString() {
		return "STL [" + getID().value() + "] " + getDevice() + "/" + getActor() + "/"
				+ getAction().value();
	}

	public STLPart getFirstPart() {
		STLPart p = actPart;
		int depth = 0;
		// Walks up the parent chain to the root, but takes at most STLMaxParentPartDepth + 1
		// steps. With the default of 100, a chain deeper than 101 logs an error and returns the
		// part reached after 101 steps.
		while (p.getParent() != null) {
			if (depth > STLMaxParentPartDepth) {
				error("Max Parent Part Depth '" + STLMaxParentPartDepth + "' exceeded!");
				error("Current Part '" + p + "', parent is '" + p.getParent() + "'");
				break;
			} else {
				p = p.getParent();
			}
			depth++;
		}
		return p;
	}

	public STLProcObjBase getProcessorObj(Class<?> c) {
		for (STLProcObjBase p : pObjs) {
			// Compares exact class names, so a subclass of c does not match. Returns null when no
			// processor matches.
			if (p.getClass().getName().equals(c.getName())) {
				return p;
			}
		}
		return null;
	}

	@Override
	public STLPart getActPart() {
		return actPart;
	}

	@Override
	public STLIdent getActIdent() {
		return actIdent;
	}

	public boolean isThradLog() {
		return isThreadLog;
	}

	@Override
	public void addProp(String key, Object value) {
		if (props == null) {
			props = new HashMap<>();
		}
		props.put(key, value);
	}

	@Override
	public Object getProp(String key) {
		if (props == null) {
			return null;
		}
		return props.get(key);
	}

	@Override
	public boolean levelLoggedSmaller(STLLevel level) {
		// Checks slots 0 through level.value(), both included. For a level with value 3 it returns
		// true if any of slots 0, 1, 2 or 3 has been used.
		for (int i = 0; i < level.value() + 1; i++) {
			if (levels[i] != null) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean levelLogged(STLLevel level) {
		return levels[level.value()] != null;
	}

	@Override
	public STLLevel smallestLevelLogged() {
		// The used level with the lowest index. Returns STLLevel.OFF when nothing has been logged.
		for (int i = 0; i < levels.length; i++) {
			if (levels[i] != null) {
				return levels[i];
			}
		}
		return STLLevel.OFF;
	}

	@Override
	public Object sensitiveData(Object o) {

		// Requires cfg to be set, because it is read without a null check. When hiding is off, the
		// input is returned unchanged.
		if (!cfg.isHideSensitiveData()) {
			return o;
		}

		Object returnObj = null;
		if (o instanceof STLObjectBase) {
			returnObj = ((STLObjectBase) o).sensitiveData((STLObjectBase) o);
		}

		// Anything that is not an STLObjectBase, or whose own masking returns null, is replaced by
		// the fixed placeholder text.
		if (returnObj == null) {
			return " *sensitiveData* ";
		} else {
			return returnObj;
		}
	}

	@Override
	public STLConfig cfg() {
		return cfg;
	}

	public void cfg(STLConfig cfg) {
		this.cfg = cfg;
		// A null config is stored, but the line timer's used flag is left as it was.
		if (cfg != null) {
			lineTimer.setUsed(cfg.useLineTimer());
		}
	}

	@Override
	public String contextID() {
		return contextID;
	}

	@Override
	public void contextID(String id) {
		// Write-once: setting the same value again is allowed, and a different value throws. Each
		// ID set here is also added to the index IDs, where a null one is ignored.
		if (contextID != null && !contextID.equals(id)) {
			throw new IllegalArgumentException("The contextID cannot be overwritten");
		}
		contextID = id;
		addIndexIDs(contextID);
	}

	@Override
	public String contextRefID() {
		return contextRefID;
	}

	@Override
	public void contextRefID(String id) {
		if (contextRefID != null && !contextRefID.equals(id)) {
			throw new IllegalArgumentException("The contextRefID cannot be overwritten");
		}
		contextRefID = id;
		addIndexIDs(contextRefID);
	}

	@Override
	public synchronized void addToContext(STL stl) {
		if (contextID() == null) {
			contextID("urn:uuid:" + UUID.randomUUID());
		}
		stl.contextID(contextID());
		if (stl.contextRefID() == null) {
			stl.contextRefID(stl.getID().value());
			addSubTransactionMarker(stl.contextRefID());
		}
	}

	@Override
	public void addSubTransactionMarker(String contextRefId) {
		// For a reference R, writes "[{_SubTransactionRef:R" into the output and keeps the same
		// string in subRefList.
		String subRef = "[{_SubTransactionRef:" + contextRefId;
		write(subRef);

		if (subRefList == null) {
			subRefList = new ArrayList<>();
		}
		subRefList.add(subRef);
	}

	@Override
	public int processorCount() {
		return pObjs.length;
	}

	@Override
	public void resetShouldLog() {
		// Copies the values back into the shared shouldLog object rather than replacing it, so
		// sub-thread records that share it see the reset too.
		shouldLog.setLevel(initShouldLog.getLevel());
		shouldLog.setLevelContent(initShouldLog.getLevelContent());
	}

	@Override
	public STLVersionInfo getVersionInfo() {
		return versionInfo;
	}

	@Override
	public String stringValueForKey(String tag) {
		// Maps a fixed set of tag names to strings. An unknown tag throws
		// IllegalArgumentException. DURATION is the time elapsed so far, not the committed
		// duration. RQSIZE is -1 while no size is set. CONTEXT_ID of an unset context gives the
		// text "null". The _B64 variants Base64-encode the bytes in the platform default charset.
		if (tag.equals("DEVICE")) {
			return getDevice() != null ? getDevice().name() : null;
		} else if (tag.equals("ACTOR")) {
			return getActor() != null ? getActor().name() : null;
		} else if (tag.equals("ACTION")) {
			return getAction() != null ? getAction().value() : null;
		} else if (tag.equals("ACTOR_INSTANCE")) {
			return getActorInstance() != null ? getActorInstance().value() : null;
		} else if (tag.equals("DURATION")) {
			return "" + (System.currentTimeMillis() - getCreaDate().value());
		} else if (tag.equals("RQSIZE")) {
			return "" + (getRqSize() != null ? getRqSize().value() : -1);
		} else if (tag.equals("THREAD_ID")) {
			return threadID.value();
		} else if (tag.equals("THREAD_ID_B64")) {
			return Base64.getEncoder().encodeToString(threadID.value().getBytes());
		} else if (tag.equals("CONTEXT_ID")) {
			return "" + contextID();
		} else if (tag.equals("CONTEXT_ID_B64")) {
			return Base64.getEncoder().encodeToString(("" + contextID()).getBytes());
		} else if (tag.equals("MESSAGE_ID")) {
			// Prefers the context reference ID, then the context ID. If neither exists, a plain
			// random UUID without the urn prefix is generated and stored as the context ID, so
			// later calls return the same value.
			if (contextRefID() != null) {
				return contextRefID();
			} else if (contextID() != null) {
				return contextID();
			} else {
				contextID(UUID.randomUUID().toString());
				return contextID();
			}
		} else if (tag.equals("MESSAGE_ID_B64")) {
			if (contextRefID() != null) {
				return Base64.getEncoder().encodeToString(contextRefID().getBytes());
			} else if (contextID() != null) {
				return Base64.getEncoder().encodeToString(contextID().getBytes());
			} else {
				contextID(UUID.randomUUID().toString());
				return Base64.getEncoder().encodeToString(contextID().getBytes());
			}
		} else if (tag.equals("CONTEXT_REF_ID")) {
			return contextRefID() != null ? contextRefID() : ("" + contextID());
		} else if (tag.equals("RSP_HOSTS")) {
			return getRspHost().value().toString();
		} else if (tag.equals("INIT_HOSTS")) {
			List<STLInitHost> initHosts = getInitHosts();

			// Joins the trimmed host names with a comma and a space, so hosts h1 and h2 give "h1,
			// h2".
			StringBuffer sb = null;
			for (int i = 0; i < initHosts.size(); i++) {
				if (sb == null) {
					sb = new StringBuffer(initHosts.get(i).getHostName().trim());
				} else {
					sb.append(", " + initHosts.get(i).getHostName().trim());
				}
			}
			return sb.toString();

		} else {
			throw new IllegalArgumentException("stringValueForKey - Unable to handle STL tag :" + tag);
		}
	}

	public void increaseSensitiveDataHandlingTime(long nanos) {
		sensitiveDataHandlingTime += nanos;
	}

	public STLLineTimer lineTimer() {
		return lineTimer;
	}

	@Override
	public STLRequestSize getRqSize() {
		return rqSize;
	}

	@Override
	public void setRqSize(STLRequestSize rqSize) {
		this.rqSize = rqSize;
	}

	@Override
	public STLResponseSize getRspSize() {
		return rspSize;
	}

	@Override
	public void setRspSize(STLResponseSize rspSize) {
		this.rspSize = rspSize;
	}

	@Override
	public JSONObject toJsonMetadata(boolean useKeyTag, Set<String> usedTags, boolean addExtErrorMsg, int partLimitMs,
			boolean forceAddRemotePart) throws Exception {

		// Each field is added only when usedTags is null, meaning every tag, or when usedTags
		// contains the field's key. useKeyTag chooses between the short key and the display name
		// for every key. Fields written here first take precedence over generic values with the
		// same key, which are only added later when the key is still free.
		JSONObject json = new JSONObject();
		STL stl = this;

		String key = useKeyTag ? STLTag.TAG_Device.key() : STLTag.TAG_Device.display();
		if (usedTags == null || usedTags.contains(key)) {
			json.put(key, stl.getDevice().name());
		}

		key = useKeyTag ? STLTag.TAG_Actor.key() : STLTag.TAG_Actor.display();
		if (usedTags == null || usedTags.contains(key)) {
			json.put(key, stl.getActor().name());
		}

		key = useKeyTag ? STLTag.TAG_ActorInstance.key() : STLTag.TAG_ActorInstance.display();
		if (usedTags == null || usedTags.contains(key)) {
			json.put(key, stl.getActorInstance() != null ? stl.getActorInstance().value() : "-");
		}

		key = useKeyTag ? STLTag.TAG_Action.key() : STLTag.TAG_Action.display();
		if (usedTags == null || usedTags.contains(key)) {
			json.put(key, stl.getAction().value());
		}
		key = useKeyTag ? STLTag.TAG_ContextID.key() : STLTag.TAG_ContextID.display();
		if (usedTags == null || usedTags.contains(key)) {
			json.put(key, stl.contextID() != null ? stl.contextID() : "-");
		}
		key = useKeyTag ? STLTag.TAG_ContextRefID.key() : STLTag.TAG_ContextRefID.display();
		if (usedTags == null || usedTags.contains(key)) {
			json.put(key, stl.contextRefID() != null ? stl.contextRefID() : "-");
		}
		key = useKeyTag ? "TIDA" : "TransactionUniqueIDApache";
		if (usedTags == null || usedTags.contains(key)) {
			@SuppressWarnings("unchecked")
			Map<String, String> headers = (Map<String, String>) stl.getProp("HttpInputHeader");
			if (headers != null) {
				String id = headers.get("transactionuniqueid");
				json.put(key, id != null ? id : "-");
			}
		}
		key = useKeyTag ? "MSGID" : "MessageID";
		if (usedTags == null || usedTags.contains(key)) {
			String msgID = (String) stl.getProp("messageID");
			json.put(key, msgID != null ? msgID : "-");
		}

		key = useKeyTag ? STLTag.TAG_Duration.key() : STLTag.TAG_Duration.display();
		if (usedTags == null || usedTags.contains(key)) {
			// Uses the committed duration if there is one, otherwise the time elapsed so far. The
			// _com companion field is always written alongside it and is "0" when no communication
			// time was recorded.
			Long duration = stl.getDuration() != null ? stl.getDuration().value()
					: System.currentTimeMillis() - stl.getCreaDate().value();
			json.put(key, "" + duration);
			if (communicationPartTime > 0) {
				json.put(key + "_com", "" + communicationPartTime);
			} else {
				json.put(key + "_com", "0");
			}
		}

		key = useKeyTag ? STLTag.TAG_RQ_SIZE.key() : STLTag.TAG_RQ_SIZE.display();
		if (usedTags == null || usedTags.contains(key)) {
			json.put(key, Long.valueOf(stl.getRqSize() != null ? stl.getRqSize().value() : -1L));
		}

		key = useKeyTag ? STLTag.TAG_RSP_SIZE.key() : STLTag.TAG_RSP_SIZE.display();
		if (usedTags == null || usedTags.contains(key)) {
			json.put(key, Long.valueOf(stl.getRspSize() != null ? stl.getRspSize().value() : -1L));
		}

		key = useKeyTag ? STLTag.TAG_CreaDate.key() : STLTag.TAG_CreaDate.display();
		// Unlike the other fields, the null check on the creation date applies only when usedTags
		// is given. The date is written in a 17-digit pattern down to milliseconds.
		if (usedTags == null || (usedTags.contains(key) && stl.getCreaDate().value() != null)) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
			json.put(key, sdf.format(stl.getCreaDate().value()));
		}

		key = useKeyTag ? STLTag.TAG_VersionInfo.key() : STLTag.TAG_VersionInfo.display();
		if (usedTags == null || usedTags.contains(key)) {
			json.put(key, stl.getVersionInfo() != null ? stl.getVersionInfo().value() : "-");
		}

		key = useKeyTag ? STLTag.TAG_InitHost.key() : STLTag.TAG_InitHost.display();
		if (usedTags == null || usedTags.contains(key)) {
			List<String> hosts = new ArrayList<>();
			for (STLInitHost h : stl.getInitHosts()) {
				hosts.add(h.getHostName().trim());
			}
			json.put(key, hosts);
		}

		key = useKeyTag ? STLTag.TAG_RspHost.key() : STLTag.TAG_RspHost.display();
		if (usedTags == null || usedTags.contains(key)) {
			json.put(key, stl.getRspHost().value().getHostName().trim());
		}

		key = useKeyTag ? STLTag.TAG_Organization.key() : STLTag.TAG_Organization.display();
		if ((usedTags == null || usedTags.contains(key)) && stl.getOrganization() != null
				&& stl.getOrganization().name() != null) {
			json.put(key, stl.getOrganization().name());
		}
		key = useKeyTag ? STLTag.TAG_ORGID.key() : STLTag.TAG_ORGID.display();
		if ((usedTags == null || usedTags.contains(key)) && stl.getOrganization() != null
				&& stl.getOrganization().id() != null) {
			json.put(key, stl.getOrganization().id());
		}

		key = useKeyTag ? STLTag.TAG_User.key() : STLTag.TAG_User.display();
		if ((usedTags == null || usedTags.contains(key)) && stl.getUser() != null && stl.getUser().name() != null) {
			json.put(key, stl.getUser().name());
		}
		key = useKeyTag ? STLTag.TAG_UserID.key() : STLTag.TAG_UserID.display();
		if ((usedTags == null || usedTags.contains(key)) && stl.getUser() != null && stl.getUser().id() != null) {
			json.put(key, stl.getUser().id());
		}
		key = useKeyTag ? STLTag.TAG_UserRole.key() : STLTag.TAG_UserRole.display();
		if ((usedTags == null || usedTags.contains(key)) && stl.getUser() != null && stl.getUser().role() != null) {
			json.put(key, stl.getUser().role());
		}

		key = useKeyTag ? STLTag.TAG_LEVEL_VALUE.key() : STLTag.TAG_LEVEL_VALUE.display();
		if (usedTags == null || usedTags.contains(key)) {
			json.put(key, stl.smallestLevelLogged());
		}

		key = useKeyTag ? STLTag.TAG_PatID.key() : STLTag.TAG_PatID.display();
		if (patIDs != null && (usedTags == null || usedTags.contains(key))) {
			for (STLPatID pid : patIDs) {
				// Each pat ID is appended under the same key, so several IDs end up together under
				// one key instead of replacing each other.
				json.append(key, pid.value());
			}
		}

		key = useKeyTag ? STLTag.TAG_LEVEL_NAME.key() : STLTag.TAG_LEVEL_NAME.display();
		if (usedTags == null || usedTags.contains(key)) {
			List<String> levels = new ArrayList<>();
			STLLevel[] levelsUsed = stl.getLevelsUsed();
			for (STLLevel level : levelsUsed) {
				if (level != null) {
					levels.add(level.name());
				}
			}
			if (levels.size() > 0) {
				json.put(key, levels);
			}
		}

		key = useKeyTag ? STLTag.TAG_ERROR_MSG_CODE.key() : STLTag.TAG_ERROR_MSG_CODE.display();
		if (usedTags == null || usedTags.contains(key)) {
			List<String> errors = new ArrayList<>();
			// Only values tagged as error messages are used, and each one is cast to STLErrorMsg.
			// For code E1, value "fail" and extra text "disk", with addExtErrorMsg set, the entry
			// is "E1 => fail => disk". Without a code, only the value string is used.
			for (STLValue<?> val : stl.getValues()) {
				if (STLTag.TAG_ERROR_MSG.key().equals(val.tag().key())) {
					String code = ((STLErrorMsg) val).code();
					String text = addExtErrorMsg && ((STLErrorMsg) val).extraText() != null
							&& !((STLErrorMsg) val).extraText().equals(val.valueString())
									? (val.valueString() + " => " + ((STLErrorMsg) val).extraText())
									: val.valueString();
					errors.add(code == null ? val.valueString() : code + " => " + text);
				}
			}
			if (errors.size() > 0) {
				json.put(key, errors);
			}
		}

		key = useKeyTag ? STLTag.TAG_ERROR_MSG.key() : STLTag.TAG_ERROR_MSG.display();
		if (usedTags == null || usedTags.contains(key)) {
			List<String> errors = new ArrayList<>();
			for (STLValue<?> val : stl.getValues()) {
				if (STLTag.TAG_ERROR_MSG.key().equals(val.tag().key())) {
					errors.add(val.valueString());
				}
			}
			if (errors.size() > 0) {
				json.put(key, errors);
			}
		}

		key = useKeyTag ? STLTag.TAG_ERROR_CODE.key() : STLTag.TAG_ERROR_CODE.display();
		if (usedTags == null || usedTags.contains(key)) {
			List<String> errors = new ArrayList<>();
			for (STLValue<?> val : stl.getValues()) {
				if (STLTag.TAG_ERROR_MSG.key().equals(val.tag().key())) {
					String code = ((STLErrorMsg) val).code();
					if (code != null) {
						errors.add("" + code);
					} else {
						errors.add(((STLErrorMsg) val).value());
					}
				}
			}
			if (errors.size() > 0) {
				json.put(key, errors);
			}
		}

		// A tag ending in "*" becomes a prefix, so "ERR*" becomes "ERR". After the split, usedTags
		// holds only the exact tags for the generic value loop below.
		List<String> startsWith = new ArrayList<>();
		Set<String> others = new HashSet<>();
		if (usedTags != null) {
			for (String tag : usedTags) {
				if (tag.endsWith("*") == true) {
					startsWith.add(tag.substring(0, tag.length() - 1));
				} else {
					others.add(tag);
				}
			}
			usedTags = others;
		}

		for (STLValue<?> val : stl.getValues()) {

			key = useKeyTag ? val.tag().key() : val.tag().display();
			if ((usedTags == null || usedTags.contains(key) == true)) {
				// When several values share a key, the first one wins, and keys already written
				// above are never overwritten.
				if (json.get(key, false) == null) {
					json.put(key, val.value());
				}
			}
		}
		for (String startW : startsWith) {
			for (STLValue<?> val : getValues()) {
				key = useKeyTag ? val.tag().key() : val.tag().display();
				// Prefix matching always tests the tag's short key, even when the JSON key uses
				// the display name.
				if (val.tag().key().startsWith(startW) == true) {
					if (json.get(key, false) == null) {
						json.put(key, val.value());
					}
				}
			}
		}

		// Adds the timed parts, starting from the active part, which after commit is normally the
		// root.
		addJsonPart(actPart, json, partLimitMs, forceAddRemotePart);

		return json;
	}

	/**
	 * A part's own time is its total minus the totals of its direct children. With a 120 ms part,
	 * children of 30 and 50 ms and a limit of 50, its own time of 40 leaves it out unless
	 * forceAddRemotePart is set and it is a communication part. Parts are visited parent first, so
	 * the parts array is in that order.
	 */
	private void addJsonPart(STLPart part, JSONObject json, int timeLimit, boolean forceAddRemotePart)
			throws Exception {
		if (part != null) {
			long childTime = 0;
			if (part.getChilds() != null) {
				for (STLPart partC : part.getChilds()) {
					if (partC != null) {
						childTime += partC.getAllDoneIn();
					}
				}
			}
			if ((part.getAllDoneIn() - childTime) >= timeLimit || (forceAddRemotePart && part.isCommunicationPart())) {
				JSONObject partj = new JSONObject();
				partj.put("part", part.getIdent().toString());
				partj.put("duration", (part.getAllDoneIn() - childTime));
				if (part.isCommunicationPart()) {
					partj.put("comPart", "true");
				}
				json.append("parts", partj);
			}
			if (part.getChilds() != null) {
				for (STLPart partC : part.getChilds()) {
					if (partC != null) {
						addJsonPart(partC, json, timeLimit, forceAddRemotePart);
					}
				}
			}
		}
	}

	public long getCommunicationPartTime() {
		return communicationPartTime;
	}

	public List<String> subReferences() {
		// Returns the live list, which is null until the first marker is written.
		return subRefList;
	}

	@Override
	public StringValue container() {
		return container;
	}

	protected String deviceActorInstanceActionAsString() {
		// A null instance or action is printed as the text "null".
		return device + "/" + actor + "/" + (instance != null ? instance.valueString() : instance) + "/"
				+ (action != null ? action.valueString() : action);
	}

	protected String logPrefix(String log) {
		// Produces "[hash] [id] [creation date] [device/actor/instance/action] " followed by the
		// message, so log4j lines from different records can be told apart.
		return "[" + this.hashCode() + "] [" + id + "] [" + getCreaDate().valueString() + "] ["
				+ deviceActorInstanceActionAsString() + "] " + log;
	}

}

/*
 * Holds the transaction-log settings read from the STL code system and rebuilds the state derived
 * from them each time afterInitCS runs. The static block registers the element names with
 * COBClassModel so their classes can be built from the code system. afterInitCS reads the flags
 * and builds the sensitive-data handler list. It then resets the uncommitted-STL monitor and its
 * static map, and starts the checker thread. While checkUncommittedSec is not -1, the registered
 * STLMonitor adds each created STL to checkMap and removes it on commit, and a scheduled task
 * auto-commits entries older than that limit.
 */
package com.lanbelor.translog.log.cfg;

import com.lanbelor.codesystem.access.CSAccess;
import com.lanbelor.codesystem.access.CSListener;
import com.lanbelor.codesystem.access.SpiritCodeSystem;
import com.lanbelor.codesystem.define.COBClassModel;
import com.lanbelor.codesystem.define.CodeSystemDef;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.codesystem.model.CI;
import com.lanbelor.codesystem.model.COBIteratorFilterClass;
import com.lanbelor.codesystem.model.CS;
import com.lanbelor.codesystem.model.IteratorCOB;
import com.lanbelor.codesystem.model.IteratorCOBFilter;
import com.lanbelor.codesystem.model.IteratorClassType;
import com.lanbelor.generalpurpose.utils.thread.pool.SThreadFactory;
import com.lanbelor.translog.log.msg.STL;
import com.lanbelor.translog.log.msg.STLMonitor;
import com.lanbelor.translog.log.msg.STLMsgBase;
import com.lanbelor.translog.log.processor.STLMsgDispatcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

public class STLConfig extends CS implements SpiritCodeSystem {
	/**
	 * Each name maps a code system element type to its implementing class, given either as a class
	 * or as a class name; several names may share one class.
	 */
	static
	{COBClassModel.instance().addClassDef("STLConfig",STLConfig.class,  "STL config code system");
	COBClassModel.instance().addClassDef("LogProcessors",LogProcessorsCfg.class,  "list of log processors");
	COBClassModel.instance().addClassDef("LuceneIndexProcessor",LuceneIndexProcessorCfg.class,  "lucene index processor");
	COBClassModel.instance().addClassDef("Filter",FilterCfg.class,  "log category filter");
	COBClassModel.instance().addClassDef("FilterPart",FilterPartCfg.class,  "filter for log parts");
	COBClassModel.instance().addClassDef("FilterContent",FilterContentCfg.class,  "filter for log contents");
	COBClassModel.instance().addClassDef("FilterBreak",FilterBreakCfg.class,  "does not use the log processor if the filter matches");
	COBClassModel.instance().addClassDef("Log4JProcessor",Log4JProcessorCfg.class,  "log processor for log4j");
	COBClassModel.instance().addClassDef("Log4JsonProcessor",Log4JProcessorCfg.class,  "log processor for json file");
	COBClassModel.instance().addClassDef("FileJsonProcessor",Log4JProcessorCfg.class,  "log processor for json file");
	COBClassModel.instance().addClassDef("JBossProcessor",JBossLogProcessorCfg.class,  "log processor for the jboss logger");
    COBClassModel.instance().addClassDef("SysOutProcessor",SysOutProcessorCfg.class,  "log processor to write to System.outF");
	COBClassModel.instance().addClassDef("STLActionDef",STLActionDef.class,  "log action definition");
	COBClassModel.instance().addClassDef("STLAction",STLActionInfo.class,  "log information about one action");
	COBClassModel.instance().addClassDef("SysLogProcessor",SysLogProcessorCfg.class,  "log processor for syslog");
	COBClassModel.instance().addClassDef("DatabaseProcessor",DatabaseProcessorCfg.class,  "log processor for a database");
	COBClassModel.instance().addClassDef("SensitiveDataHandler",STLSensitiveDataHandler.class,  "removes configured sensitive data from logged content");
	COBClassModel.instance().addClassDef("SensitiveDataHandlerOFF",STLSensitiveDataHandlerOFF.class,  "disables the sensitive data handler");
	COBClassModel.instance().addClassDef("SpiritContextCallBack","com.lanbelor.translog.soap.SpiritContextCallBack",  "adds spirit context information to the SOAP header");
	COBClassModel.instance().addClassDef("ElgaContextCallBack","com.lanbelor.translog.soap.ElgaContextCallBack",  "adds ELGA context information to the SOAP header");
	COBClassModel.instance().addClassDef("ScheduledTimeSlot",ScheduledTimeSlot.class,  "code property based config for a scheduler slot (day,hour,minute,second)");
	COBClassModel.instance().addClassDef("PartHisto",CI.class,  "log part histogram configuration");
	}
	
	
	/**
	 * Property key read from each expired STL; when it holds anything other than FALSE (in any
	 * case), the checker counts the STL instead of auto-committing it.
	 */
	public static final  String IgnoreUncommittedSTL="IgnoreUncommittedSTL";
	public static final  String IgnoreDurationAlert="IgnoreDurationAlert";
	private static final long serialVersionUID = 1L;
	private static Logger l = Logger.getLogger(STLConfig.class);
	private static Logger lmon = Logger.getLogger(STLMonitor.class);
	/**
	 * STLs created but not yet committed, keyed by the value of their ID; shared by the monitor
	 * callbacks and the checker thread, so changes and copies lock on the map itself.
	 */
	private static HashMap<String, STL> checkMap = new HashMap<String, STL>();
	/**
	 * Single checker executor shared by all instances; checkRunning replaces it and clearThread
	 * stops it.
	 */
	private static ScheduledExecutorService scheduledExecutorService = null;

	// trigger early code sys reload
	public static void init() {
	}

	/**
	 * Must stay declared before errorCodes: static fields initialise in text order, so
	 * initErrorCodes can register this listener only because it is already set; placed after, it
	 * would still be null.
	 */
	private static CSListener ErrorCodeSysReloadListener = new CSListener() {
		@Override
		public void reloadStart(SpiritCodeSystem cs) {
		}
		@Override
		public void reloadFinihsed(SpiritCodeSystem cs) {
			// Takes the reloaded instance and registers itself on it, so reloads of that instance
			// reach this listener too.
			errorCodes = cs;
			errorCodes.addListener(this);
		}
	};
	
	// error code system, replaced on each reload by the listener above
	private static SpiritCodeSystem errorCodes = initErrorCodes();
	
	public LogProcessorsCfg getProcessorsCfg() throws CodeSystemException {
		return (LogProcessorsCfg) this.getCINotNull("LogProcessors");
	}
	
	public IteratorCOB<STLActionInfo> getActions() {
		return new IteratorClassType<>(STLActionInfo.class, this.getChilds());
	}

	/**
	 * Returns null when no STLActionDef element is configured; otherwise the lookup by action name
	 * is left to that element.
	 */
	public STLActionInfo getAction(String action) throws CodeSystemException {
		STLActionDef adef = (STLActionDef) this.getCI("STLActionDef");
		if (adef == null)
			return null;
		return adef.getAction(action);
	}

	/**
	 * shutdown does not wait for a running check; the field is cleared so the next checkRunning
	 * starts a fresh executor.
	 */
	private static synchronized void clearThread() {
		if (scheduledExecutorService != null) {
	        scheduledExecutorService.shutdown();
			scheduledExecutorService=null;
		}
	}
	
	/**
	 * Returns null when the error code system does not exist; a CodeSystemException becomes a
	 * RuntimeException, which during static initialisation makes loading the class fail with
	 * ExceptionInInitializerError.
	 */
	private static SpiritCodeSystem initErrorCodes() {
		try {
			if (!CSAccess.csExists(CodeSystemDef.ErrorCodes)) {
				return null;
			}
			errorCodes = new CSAccess(CodeSystemDef.ErrorCodes,null).cs();
			errorCodes.addListener(ErrorCodeSysReloadListener);
		} catch (CodeSystemException e) {
			throw new RuntimeException(e);
		}
		return errorCodes;
	}

	/**
	 * May return null when no error code system exists.
	 */
	public static SpiritCodeSystem errorCodes() {
		return errorCodes;
	}
	
	/**
	 * These settings keep their initial values only until afterInitCS overwrites them from the
	 * attributes.
	 */
	private  boolean logSoapEnv = false;
	private  boolean prettyPrintXml = true;
	private  boolean hideSensitiveData = true;
	private  List<STLSensitiveDataHandler> sensitiveDataHandler = null;
	private int autoStringContentLength = 1024;
	private boolean useLineTimer = true;
	private boolean useErrorCallBackLogging=true;
	private boolean hl7v2XmlParser = false;

	public void afterInitCS() throws CodeSystemException {
		super.afterInitCS();
		// Logs the values still held from before this call, since the attributes are read
		// afterwards.
		l.info("received reloadHook - afterInitCS - init or reload STLConfig - logSoapEnv :" + logSoapEnv + ", prettyPrintXml :" + prettyPrintXml);
		logSoapEnv = getAttrValBool("logSoapEnv", false);
		prettyPrintXml = getAttrValBool("prettyPrintXml", true);
		autoStringContentLength = getAttrValInt("autoStringContentLength", 3072);
		hideSensitiveData = getAttrValBool("hideSensitiveData", true);
		useErrorCallBackLogging=getAttrValBool("useErrorCallBackLogging", true);
		useLineTimer = getAttrValBool("useLineTimer", true);
		hl7v2XmlParser = getAttrValBool("hl7v2XmlParser", false);		
		// Collects the children matched by the STLSensitiveDataHandler class filter; the list is
		// rebuilt on each call.
		sensitiveDataHandler = new IteratorCOBFilter(new COBIteratorFilterClass(STLSensitiveDataHandler.class), this.getChilds()).getList();
		// With hiding off, the configured list is kept as it is, even if empty; the default
		// handler is added only when hiding is on and nothing is configured.
		if (hideSensitiveData && sensitiveDataHandler.size()==0) {
			//-- default: cut the content of ds:Signature elements
			STLSensitiveDataHandler sd = new STLSensitiveDataHandler();
			sd.setAttribute("patternStart", "<ds:Signature ");
			sd.setAttribute("patternEnd", "Signature>");
			sd.setAttribute("minLength2Remove", "200");
			sd.setAttribute("length2Remove","300");
			sd.setAttribute("cutSensitiveData","true");
			// Turns the attributes into byte patterns and limits; without this call the handler's
			// patternStart stays null.
			sd.afterInitCS();
			sensitiveDataHandler.add(sd);
			l.debug("default sensitiveDataHandler added ");
			l.debug(sensitiveDataHandler);
		}
		// The old monitor thread is stopped, the old monitor removed and the map emptied before a
		// new monitor is registered.
		clearThread();
		STLMsgBase.setMonitor(null);
		synchronized (checkMap) {
			checkMap.clear();
		}
		// -1, the value when the attribute is absent, disables monitoring: no monitor is
		// registered and checkRunning starts no thread.
		int checkUncommittedSec = checkUncommittedSec();
		lmon.debug("checkUncommittedSec is :"+checkUncommittedSec+", printNotCommitted :"+printNotCommitted());
		if (checkUncommittedSec != -1) {
			//-- register stl monitor and start monitor
			STLMsgBase.setMonitor(new STLMonitor() {
				@Override
				public void created(STL l) {
					((STLMsgBase) l).setCreationStack(new Exception("STL creation stack"));
					synchronized (checkMap) {
						checkMap.put(l.getID().value(), l);
					}
					lmon.debug("createNewSTL :" + l.getID() + ", actual checkMap.size :" + checkMap.size());
					//-- check if not started since longer time
					if (System.currentTimeMillis()-lastCheckRun>60000) {
						lmon.debug("thread did not run for > 60 sec - try to restart STLMonitor thread");
						checkRunning();
					}
				}

				@Override
				public void committed(STL l) {
					synchronized (checkMap) {
						checkMap.remove(l.getID().value());
					}
					lmon.debug("commitSTL :" + l.getID() + ", acutal checkMap.size :" + checkMap.size());
				}
			});
		}
		STLMsgDispatcher.clear();
		// clearThread has already cleared the executor, so this starts a new one unless monitoring
		// is disabled.
		checkRunning();
	}

	private synchronized void checkRunning() {
		int checkUncommittedSec = checkUncommittedSec();
		// Disabled: drops any tracked STLs and starts nothing.
		if (checkUncommittedSec==-1) {
			lmon.debug("checkRunning - acutal checkMap.size :" + checkMap.size() + ", checkUncommittedSec == -1 - clear checkMap");
			synchronized (checkMap) {
				checkMap.clear();
			}
			return;
		} else if (scheduledExecutorService != null && System.currentTimeMillis() - lastCheckRun < 60000) {
			lmon.trace("checkRunning - do not restart thread - last run " + (System.currentTimeMillis() - lastCheckRun) + ".sec ago");
			return;
		}
		
		try {
			if (scheduledExecutorService != null) {
				lmon.info("Alex+Sam shutdown scheduledExecutorService STLMonitorThread");
				scheduledExecutorService.shutdown();
				lmon.info("Shutdown scheduledExecutorService "+scheduledExecutorService.isShutdown());
				lmon.info("Terminated scheduledExecutorService "+scheduledExecutorService.isTerminated());
			}
		} catch (Throwable t) {
			lmon.error("Shutdown failed on scheduledExecutorService STLMonitorThread!",t);
		}
		lmon.info("Start new scheduledExecutorService STLMonitorThread");
		// Set before the first run, which comes 10 s later, so created() does not restart the
		// thread again during that delay.
		lastCheckRun = System.currentTimeMillis();
		scheduledExecutorService = Executors.newScheduledThreadPool(1, new SThreadFactory("STLMonitorThread"));
		// Fixed delay: the first run comes after 10 s, then each run starts 30 s after the
		// previous one ends. The checkUncommittedSec used inside is the value read when this
		// thread was started, while printNotCommitted is read again on every run.
		scheduledExecutorService.scheduleWithFixedDelay(new Runnable() {
			public void run() {
				lastCheckRun = System.currentTimeMillis();
				Map<String,Integer> logPrint=new HashMap<String,Integer>();
				boolean print=printNotCommitted();
				// copy the values so that concurrent creates and commits do not break the iteration
				Collection<STL> it;
				synchronized (checkMap) {
					it = new ArrayList<STL>(checkMap.values());
				}
				ArrayList<STL> autoCommit = new ArrayList<>();
				int ignoreUncommittedSTLCnt=0;
				lmon.debug("<== STATS ==> having actual '" + checkMap.size() + "' uncommitted STLs - before expiration check - checkUncommittedSec :" + checkUncommittedSec);
				for (STL stl : it) {
					// Age in whole seconds, truncated: an STL created 95500 ms ago gives 95, which
					// with checkUncommittedSec 90 counts as expired because the test is strictly
					// greater.
					long ago = (System.currentTimeMillis() - stl.getCreaDate().value()) / 1000;
					if (print) {
						// Groups the uncommitted STLs by device/actor/instance/action for the
						// statistics printed below; a missing instance or action gives an empty
						// part.
						String s=stl.getDevice()+"/"+stl.getActor()+"/"+(stl.getActorInstance()!=null?stl.getActorInstance().value():"")+"/"+(stl.getAction()!=null?stl.getAction().value():"");
						Integer i=logPrint.get(s);
						if (i!=null)
							i=i+1;
						else
							i=1;
						logPrint.put(s,i);
					}
					if (ago > checkUncommittedSec) {
						Object ignore=stl.getProp(IgnoreUncommittedSTL);
						// Auto-commits when the property is absent or FALSE in any case; any other
						// value, such as TRUE, only counts the STL.
						if (ignore == null || ((String) ignore).equalsIgnoreCase("FALSE")) {
						stl.warn("This STL '" + stl.getID() + "' is uncommitted since :" + ago + ".sec");
						lmon.warn("This STL '" + stl.getID() + "' is uncommitted since :" + ago + ".sec - IS EXPIRED -  acutal checkMap.size :" + checkMap.size());
						stl.warn("auto committing this STL :" + stl.toString());
						stl.warn(((STLMsgBase) stl).getCreationStack());
						autoCommit.add(stl);
						} else {
						ignoreUncommittedSTLCnt++;
						lmon.trace("This STL is uncommitted since :" + ago + ".sec but IgnoreUncommittedSTL is set to TRUE - do not autocommit");
						}
					} else {
						lmon.trace("This STL '" + stl.getID() + "' is uncommitted since :" + ago + ".sec - is NOT expired");
					}
				}
				if (print) {
					lmon.debug("<== STATS ==> actual checkMap.size '" + checkMap.size() + "', autoCommit size :" + autoCommit.size());
					lmon.debug("<== STATS ==> actual ignoreUncommittedSTLCnt '" +ignoreUncommittedSTLCnt + "'");
					Iterator<String> itp=logPrint.keySet().iterator();
					while (itp.hasNext()) {
						String key= itp.next();
						lmon.debug("<== STATS ==> '" + logPrint.get(key) + "' uncommitted logs for '"+key+"'");
					}				
				}
				// Commits happen after the scan; each committed STL is also removed from the map
				// so later runs skip it.
				if (autoCommit.size() > 0) {
					lmon.warn("<== STATS ==> auto commit "+autoCommit.size()+" STLs older checkUncommittedSec '"+checkUncommittedSec+"' - checkMap.size '"+checkMap.size());
					for (STL stl : autoCommit) {
						stl.commitCatched();
						synchronized (checkMap) {
							checkMap.remove(stl.getID().value());
						}
					}
				}
				lmon.debug("<== STATS ==> having actual '" + checkMap.size() + "' NOT expired uncommitted STLs - auto committed '" + autoCommit.size()+"' STLs");
				autoCommit.clear();
				autoCommit = null;
			}
		}, 10, 30, TimeUnit.SECONDS);

	}

	/**
	 * Time in ms of the latest checker start or run; read by the monitor callback to detect a
	 * stalled checker.
	 */
	private long lastCheckRun = 0;

	/**
	 * -1 when the attribute is absent, which disables uncommitted-STL monitoring.
	 */
	public int checkUncommittedSec() {
		return getAttrValInt("checkUncommittedSec", -1);
	}

	public boolean printNotCommitted() {
		return getAttrValBool("printNotCommitted", false);
	}

	public boolean logSoapEnv() {
		return logSoapEnv;
	}

	public boolean prettyPrintXml() {
		return prettyPrintXml;
	}

	/**
	 * Null until afterInitCS has run.
	 */
	public List<STLSensitiveDataHandler> sensitiveDataHandler() {
		return sensitiveDataHandler;
	}

	public int getAutoStringContentLength() {
		return autoStringContentLength;
	}

	public boolean isHideSensitiveData() {
		return hideSensitiveData;
	}

	public boolean useLineTimer() {
		return useLineTimer;
	}

	public boolean isHl7v2XmlParser() {
		return hl7v2XmlParser;
	}

	public boolean useErrorCallBackLogging() {
		return useErrorCallBackLogging;
	}	
	
}

package com.lanbelor.translog.log.processor;

import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.codesystem.model.COBIteratorFilterClass;
import com.lanbelor.codesystem.model.IteratorCOBFilter;
import com.lanbelor.codesystem.model.IteratorClassType;
import com.lanbelor.exception.SException;
import com.lanbelor.exception.info.SExceptionInfo;
import com.lanbelor.generalpurpose.utils.SUtil;
import com.lanbelor.sfsbuffer.SBaseUtil;
import com.lanbelor.translog.log.cfg.FilterBreakCfg;
import com.lanbelor.translog.log.cfg.FilterCfg;
import com.lanbelor.translog.log.cfg.FilterContentCfg;
import com.lanbelor.translog.log.cfg.FilterPartCfg;
import com.lanbelor.translog.log.cfg.ProcessorCfg;
import com.lanbelor.translog.log.cfg.STLConfig;
import com.lanbelor.translog.log.cfg.STLConfigAccess;
import com.lanbelor.translog.log.cfg.STLSensitiveDataHandler;
import com.lanbelor.translog.log.msg.STL;
import com.lanbelor.translog.log.msg.STLMsgBase;
import com.lanbelor.translog.log.msg.STLPart;
import com.lanbelor.translog.log.obj.STLAction;
import com.lanbelor.translog.log.obj.STLContent;
import com.lanbelor.translog.log.obj.STLContentString;
import com.lanbelor.translog.log.obj.STLErrorMsg;
import com.lanbelor.translog.log.obj.STLException;
import com.lanbelor.translog.log.obj.STLLevel;
import com.lanbelor.translog.log.obj.STLObjectBase;
import com.lanbelor.translog.log.obj.STLShouldLog;
import com.lanbelor.translog.log.obj.StringValue;
import com.lanbelor.translog.log.processor.file.STLMsgProcJSONFile;
import com.lanbelor.translog.log.processor.jboss.STLMsgProcJBoss;
import com.lanbelor.translog.log.processor.log4j.STLMsgProcJSONLog4J;
import com.lanbelor.translog.log.processor.log4j.STLMsgProcLog4J;
import com.lanbelor.translog.log.processor.sysout.STLMsgProcSysOut;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Generic STLMessage dispatcher implementation
 *
 * Central point collecting all STL messages and
 * forwards them to associated concrete processors ({@linkplain STLMsgProcBase}
 * implementation classes) based on configurations.
 *
 * The decision which {@code STLMsgProcBase} should receive the incoming STL messages
 * will be done by comparison of the filter values attached to every processor configuration
 * (type, device, actor, action, actor instance) which are getting compared to the
 * attributes of the incoming STL.
 *
 */
public class STLMsgDispatcher
{
    /**
     * Class logger.
     */
    private static Logger l = LogManager.getLogger(STLMsgDispatcher.class);


    /** detailed list of acitve logging processors(concrete implementations of {@link STLMsgProcBase}).
     * This set will be set on construction via the factory method {@link #msgProcInstance}
     * based on matching filter conditions in the configuration
     */
    private STLMsgProcBase<STLProcObjBase,ProcessorCfg>[]                        processors        = null;


    /** Instance pool per main type, device, actor, actor instance, action and type
     */
    private static ConcurrentHashMap<String, STLMsgDispatcher>       Workers              = new ConcurrentHashMap<String, STLMsgDispatcher>();

    /**
     * this is set if a value should be logged.
     * It's base for further processor decision in {@link STLMsgDispatcher}, and
     * if nothing should be logged at all a premature bail out can be done in the
     * call flow.
     */

    private STLLevel overallLevel = null;

    /**
     * this is set if a contentvalue should be logged.
     * It's base for further processor decision in {@link STLMsgDispatcher}, and
     * if nothing should be logged at all a premature bail out can be done in the
     * call flow.
     */

    private STLLevel overalContentlLevel = null;

    /**
     * Maps a processor config element name to the class instantiated for it.
     * getMapprocessorClasses returns this map itself, so entries added there affect dispatchers
     * built afterwards.
     */
    private static final HashMap<String, String>   mapProcessorClasses          = new HashMap<String, String>();

    private STLConfig cfg = null;

    static
    {
        mapProcessorClasses.put("CDRLogProcessor",     "com.lanbelor.susi.http.STLMsgProcCDR");
        mapProcessorClasses.put("SysLogProcessor",     "com.lanbelor.translog.syslog.STLMsgProcSysLog");
        mapProcessorClasses.put("LuceneIndexProcessor","com.lanbelor.translog.lucene.STLMsgProcLuceneIndex");


        mapProcessorClasses.put("Log4JProcessor",      STLMsgProcLog4J.class.getName());
        mapProcessorClasses.put("Log4JsonProcessor",   STLMsgProcJSONLog4J.class.getName());
        mapProcessorClasses.put("SysOutProcessor",     STLMsgProcSysOut.class.getName());


        mapProcessorClasses.put("JBossProcessor",      STLMsgProcJBoss.class.getName());

        mapProcessorClasses.put("DatabaseProcessor",   "com.lanbelor.translog.db.STLMsgProcDatabase");

        mapProcessorClasses.put("FileJsonProcessor",   STLMsgProcJSONFile.class.getName());

    }

    /**
     * constructor , translate the config for this STL into an array of processors objects (log4j, sysout, ...)
     *
     *
     */
    private STLMsgDispatcher(STLMsgBase stlBase) throws Exception
    {
        long                                 start                       = System.currentTimeMillis();
        String                               s                           = "for Type :" + stlBase.getType().name() + ", Device :" + stlBase.getDevice() +", Actor :" + stlBase.getActor() +", Instance :" + stlBase.getActorInstance().value() +", Action :" + stlBase.getAction().value();
        boolean trace = l.isTraceEnabled();

        ArrayList<ProcessorCfg>         allAvailableProcessors      = null;
        STLConfigAccess access = null;

        try
        {
            access = new STLConfigAccess();

            // Both the processor list and cfg come from the same config access. A missing list is
            // treated as no processors.
            allAvailableProcessors = access.cs().getProcessorsCfg().getProcessors();
            cfg = access.cs();

            if (allAvailableProcessors == null)
                allAvailableProcessors = new ArrayList<ProcessorCfg>();
        }
        catch(CodeSystemException e)
        {
            throw new Exception(e);
        }

        if (l.isDebugEnabled())
        	l.debug(logPrefix("search LimitCfg " + s + " - '" + allAvailableProcessors.size() + "' available processors"));

//--- --- --- --------------------------------------------------------------------------------------------
//    eliminate the processors not needed by comparing the attributes provided by the data and the limit
//--- --- --- --------------------------------------------------------------------------------------------
        ArrayList<STLMsgProc<?,?>>       listTmp                     = new ArrayList<STLMsgProc<?,?>>();

        for (int i = 0, j = allAvailableProcessors.size(); i < j; i++)
        {
            ProcessorCfg                        proc                    = allAvailableProcessors.get(i);

            // An inactive processor is skipped completely and does not affect the overall levels.
            if (proc.isActive())
            {
                STLLevel procThresholdContent = proc.thresholdContent();
                STLLevel procThreshold = proc.threshold();

                STLLevel procLevel = proc.level();
                STLLevel procLevelContent = proc.levelContent();
                boolean procDiscardMetadataIfNothingLogged = proc.getAttrValBool("discardMetadataIfNothingLogged", false);

                IteratorClassType<FilterCfg>         itFilter                            = proc.interatorFilter();
                IteratorClassType<FilterPartCfg>     itFilterPartsProc                   = proc.interatorFilterPart();
                IteratorClassType<FilterContentCfg>  itFilterContentProc                 = proc.interatorFilterContent();
                if (l.isDebugEnabled())
                	l.debug(logPrefix("start to handle processor '" + proc.getKey() + "' - having :" + itFilter.calculateCount() + " Filter configs ,'" + itFilterPartsProc.calculateCount() + "' global FilterParts and '" + itFilterContentProc.calculateCount() + "' global FilterContents"));

                while (itFilter.hasNext())
                {
                    FilterCfg                           filter                   = itFilter.next();
                    String                              deviceF                  = filter.getDevice();
                    String                              actionF                     = filter.getAction();
                    String                              actorF               = filter.getActor();
                    String                              typeF                       = filter.getLogType();
                    String                              instanceF                     = filter.getInstance();
                    String                              debugKey                 = "[" + typeF + "/" + deviceF + "/" + actorF + "/" + actionF + "/" + instanceF + "]";
                    if (l.isTraceEnabled())
                    	l.trace(logPrefix("start to handle filter '" + debugKey + "'"));

            //--- --- --- --------------------------------------------------------------------------------------------------------
            //    check if the Processor limit can be used with the incoming information of the STL
            //--- --- --- --------------------------------------------------------------------------------------------------------

                    if (SBaseUtil.matches(stlBase.getDevice().name(), deviceF) &&
                    		SBaseUtil.matches(stlBase.getActor().name(), actorF) &&
                    		SBaseUtil.matches(stlBase.getAction().valueString(), actionF) &&
                    		SBaseUtil.matches(stlBase.getType().name(), typeF) &&
                    		SBaseUtil.matches(stlBase.getActorInstance().valueString(), instanceF))
                    {
                        // Filters are tried in configuration order and the first one that matches
                        // all five of device, actor, action, type and instance decides. A
                        // FilterBreakCfg that matches leaves this processor out for this STL, even
                        // if a later filter would have matched.
                        if (filter instanceof FilterBreakCfg)
                        {
                            if (l.isDebugEnabled())
                            	l.debug(logPrefix("++ FilterBreak ++ " + debugKey + " does match " + s + " - do NOT use this processor"));

                            break;
                        }

                        // A non-null filter level replaces the processor level. A null filter
                        // level keeps the processor level.
                        STLLevel filterLevel = filter.level();
                        STLLevel usedLevel = procLevel;
                        if (trace)
                        	l.trace(logPrefix("ConfigureLevel - new usedLevel '" +usedLevel+"' (PROCESSOR_LEVEL)"));

                        if (filterLevel != null)
                        {
                        	usedLevel  = filterLevel;
                            if (trace)
                            	l.trace(logPrefix("ConfigureLevel - new usedLevel '" +usedLevel+"' (FILTER_LEVEL)"));

                        }
                        // The processor threshold caps the level. A used level with a larger
                        // value() than the threshold is lowered to the threshold, whether it came
                        // from the processor or from the filter.
                        if (procThreshold.value() < usedLevel.value())
                        {
                            usedLevel = procThreshold;
                            if (trace)
                            	l.trace(logPrefix("ConfigureLevel - new usedLevel  '" +usedLevel+"' (reset because of PROCESSOR_THRESHOLD hit)"));

                        }
                        // Content levels follow the same rules as the levels above: the filter
                        // overrides, then the threshold caps.
                        STLLevel filterLevelContent = filter.levelContent();
                        STLLevel usedLevelContent = procLevelContent;
                        if (trace)
                        	l.trace(logPrefix("ConfigureLevel - new usedLevelContent '" +usedLevelContent+"' (PROCESSOR_LEVEL)"));

                        if (filterLevelContent != null)
                        {
                        	usedLevelContent  = filterLevelContent;
                            if (trace)
                            	l.trace(logPrefix("ConfigureLevel - new usedLevelContent '" +usedLevelContent+"' (FILTER_LEVEL)"));

                        }
                        if (procThresholdContent.value() < usedLevelContent.value())
                        {
                            usedLevelContent = procThresholdContent;
                            if (trace)
                            	l.trace(logPrefix("ConfigureLevel - new usedLevelContent  '" +usedLevelContent+"' (reset because of PROCESSOR_THRESHOLD hit)"));

                        }
                        // The overall levels are the maximum over all matching processors and
                        // serve as the early bail-out check. They are raised before the all-OFF
                        // check and before the class is loaded, so a processor that is dropped
                        // later can still have raised them.
                        if (overallLevel == null || overallLevel.value() < usedLevel.value())
                        {
                        	overallLevel = usedLevel;
                            if (trace)
                            	l.trace(logPrefix("ConfigureLevel - new overallProcessorsLevel  '" +overallLevel+"'"));

                        }
                        if (overalContentlLevel == null || overalContentlLevel.value() < usedLevelContent.value())
                        {
                        	overalContentlLevel = usedLevelContent;
                            if (trace)
                            	l.trace(logPrefix("ConfigureLevel - new overallProcessorsContentLevel  '" +overalContentlLevel+"'"));

                        }
                        if (l.isDebugEnabled())
                        	l.debug(logPrefix("\n++ Filter ++ " + debugKey + " DOES MATCH " + s + " - add processor '" + proc.getKey() + "\n       ' - usedLevel :" + usedLevel + ", usedLevelContent :" +usedLevelContent + "\n"));

                        // With both levels OFF the processor would log nothing, so it is not
                        // created. The break also stops this processor's remaining filters from
                        // being tried.
                        if (usedLevel.value() == STLLevel.OFF.value() && usedLevelContent.value() == STLLevel.OFF.value())
                        {
                            l.debug(logPrefix("do NOT add processor '" + proc.getKey() + "' - ALL levels are OFF"));

                            break;
                        }

        //--- --- --- -----------------------------------------------------------------------------------------
        //    create a new MsgProcessor and use it for the STL Message
        //--- --- --- -----------------------------------------------------------------------------------------

        //----- --------------------------------------------------------------------------------------------------------------
        // handle dynamic instantiation for specified class

                        String classToLoad = mapProcessorClasses.get(proc.getElemName());
                        // An unknown element name always aborts construction. This check sits
                        // outside the try below, so isIgnoreInitError does not cover it.
                        if (classToLoad == null)
                            throw new Exception("Unsupported processor type :"+proc.getElemName());

                        try
                        {
                            // Entries stored as plain strings in the class map are resolved only
                            // here. A missing optional class therefore fails with
                            // ClassNotFoundException only when it is configured, and the catch
                            // below handles it.
                            Class<?> c = Class.forName(classToLoad);
                            STLMsgProcBase  cob = (STLMsgProcBase)c.newInstance();
                            // The default Integer.MAX_VALUE ms (about 24.8 days) keeps an
                            // unconfigured time limit from being exceeded in practice in
                            // checkDuration.
                            cob.warnTime = filter.getAttrValInt("warnTime", Integer.MAX_VALUE);
                            cob.criticalTime = filter.getAttrValInt("criticalTime", Integer.MAX_VALUE);
                            cob.alertTime = filter.getAttrValInt("alertTime", Integer.MAX_VALUE);

                            List<FilterPartCfg> globalFilterParts = itFilterPartsProc.getList();

                            // Inactive parts are removed in place. j_ steps back after each
                            // removal so the element that moves into the freed index is not
                            // skipped. For example [inactive a, b]: a is removed at 0, b moves to
                            // 0, and j_ returns to 0.
                            for (int j_ = 0; j_ < globalFilterParts.size(); j_++)
                            {
                                FilterPartCfg part = globalFilterParts.get(j_);
                                if (part.isActive() == false)
                                {
                                    globalFilterParts.remove(j_);
                                    j_--;
                                }
                            }

                            // An empty result is passed on as null, not as an empty list.
                            if (globalFilterParts.size() == 0)
                                globalFilterParts = null;

                            cob.globalFilterParts(globalFilterParts);
                            cob.filterFilterParts(filter.partFilters());
                            List<FilterContentCfg> globalFilterContents = itFilterContentProc.getList();

                            // This uses the same in-place removal with step-back as the filter
                            // parts above.
                            for (int j_ = 0; j_ < globalFilterContents.size(); j_++)
                            {
                                FilterContentCfg part = globalFilterContents.get(j_);
                                if (part.isActive() == false)
                                {
                                    globalFilterContents.remove(j_);
                                    j_--;
                                }
                            }
                            if (globalFilterContents.size() == 0)
                                globalFilterContents = null;

                            cob.globalFilterContent(globalFilterContents);
                            cob.filterFilterContent(filter.contentFilters());

                            boolean usedDiscardMetadataIfNothingLogged = procDiscardMetadataIfNothingLogged;
                            if (trace)
                            	l.trace(logPrefix("ConfigureLevel - new usedDiscardMetadataIfNothingLogged '" +usedDiscardMetadataIfNothingLogged+"' (PROCESSOR_LEVEL)"));

                            // A filter attribute overrides the processor setting only when
                            // present. Boolean.parseBoolean gives false for anything other than
                            // "true" in any case.
                            String dm = filter.getAttrVal("discardMetadataIfNothingLogged", null);
                            if (dm != null)
                            {
                            	usedDiscardMetadataIfNothingLogged = Boolean.parseBoolean(dm);
                                if (trace)
                                	l.trace(logPrefix("ConfigureLevel - new usedDiscardMetadataIfNothingLogged '" +usedDiscardMetadataIfNothingLogged+"' (FILTER_LEVEL)"));

                            }

                            cob.discardMetadataIfNothingLogged = usedDiscardMetadataIfNothingLogged;
                            filter.debugKey(debugKey);

                            // Levels are clipped to TRACE only for the processor itself. The
                            // overall levels above were computed before clipping and can still be
                            // larger.
                            if (usedLevel.value() > STLLevel.TRACE.value())
                            	usedLevel = STLLevel.TRACE;
                            if (usedLevelContent.value() > STLLevel.TRACE.value())
                            	usedLevelContent = STLLevel.TRACE;

                            // Sensitive data handlers are taken from this filter's child elements
                            // of type STLSensitiveDataHandler.
                            cob.setSensitiveDataHandler(new IteratorCOBFilter<STLSensitiveDataHandler>(new COBIteratorFilterClass(STLSensitiveDataHandler.class), filter.getChilds()).getList());

                            // The index passed here is this processor's future position in the
                            // processors array. Every objs array, and every
                            // part.shouldLog4Processor(i) lookup, relies on objs[i] belonging to
                            // processors[i], so the add order below must not change.
                            cob.initProcessor(usedLevel,usedLevelContent,proc,filter,listTmp.size());

                            l.trace(logPrefix("add STL processor " + cob.getClass().getName()));

                            listTmp.add(cob);
                        }
                        catch(Exception e)
                        {
                            if (proc.isIgnoreInitError())
                                l.error(logPrefix("Unable to laod MessageProcessor via class :"+classToLoad), e);
                            else
                                throw e;
                        }

                        // Only the first matching filter is used, so each ProcessorCfg yields at
                        // most one processor instance per dispatcher. This also holds when loading
                        // failed and the error was ignored.
                        break;
                    }//end of compare filter

                    if (l.isDebugEnabled())
                    	l.debug(logPrefix("-- Filter -- " + debugKey + " does NOT match " + s));

                    if (l.isTraceEnabled())
                    	l.trace(logPrefix("FilterCfg does not match :" + filter));

                } //end of FilterCfg ok
            }
            else
            {
                l.debug(logPrefix("Processor " + proc.getKey() + " is not active - ignore it.."));
            }
        } // end of limitCfg loop

        try
        {
			// With no processors both overall levels are forced to OFF so callers can bail out
			// early. The processors array assigned below is empty but never null.
			if(listTmp.size() == 0) {
				overallLevel = STLLevel.OFF;
	        	overalContentlLevel = STLLevel.OFF;
				if(access.getProcessorsCfg().errorIfNoProcessorFound()) {
					throw new Exception("No STL processor found for '" + s + "' and errorIfNoProcessorFound == true");
				}
			}
        }
        catch(CodeSystemException e)
        {
            throw new Exception(e);
        }

        //--- --- --- -----------------------------------------------------------------------------------------
        //    fill the global array
        //--- --- --- -----------------------------------------------------------------------------------------

        processors = listTmp.toArray(new STLMsgProcBase[listTmp.size()]);

        if (l.isDebugEnabled())
        	l.debug(logPrefix("initDone " + s + ", usedProcessor.size :" + processors.length + ", overallLevel is '" +overallLevel+", overalContentlLevel is '" +overalContentlLevel+"' , doneIn :" + (System.currentTimeMillis() - start)));

    }



    /**
     * factory method to create or use an instance for one msg processor based on
     * main type, device, actor, actor instance, action and type
     *
     * @param stlBase STL the dispatcher is searched for
     * @return the cached or newly created dispatcher
     * @throws Exception
     */
    public static STLMsgDispatcher msgProcInstance(STLMsgBase stlBase) throws Exception
    {
        // The cache key joins main type, device, actor, actor instance, action and type. For
        // example main type A, device D, actor X, instance 1, action run and type T give
        // "AD_X-1_run_T". There is no separator between main type and device.
        String                key                  = stlBase.getMainType().name()+ stlBase.getDevice().name() + "_" + stlBase.getActor().name() + "-"+stlBase.getActorInstance().value() +"_" + stlBase.getAction().value() + "_" + stlBase.getType().name() ;
        STLMsgDispatcher       dispatcher           = Workers.get(key);

        if (dispatcher == null)
        {
            synchronized(Workers)
            {
                // This second lookup under the lock means that two threads missing the first
                // lookup for the same key construct only one dispatcher.
                dispatcher = Workers.get(key);
                if (dispatcher == null)
                {
                    if (l.isDebugEnabled())
                        l.debug("create new msgProcInstance for key :"+key);
                    dispatcher = new STLMsgDispatcher(stlBase);
                    // The entry is stored only after the constructor returns. If construction
                    // throws, nothing is cached and the next call for this key tries again.
                    Workers.put(key, dispatcher);
                }
            }
        }
        else
        {
           if (l.isTraceEnabled())
               l.trace("reuse msgProcInstance for key :"+key);
        }

        // The config is handed to the STL on every call, whether the dispatcher was cached or
        // newly built.
        stlBase.cfg(dispatcher.cfg);

        return dispatcher;
    }

    /**
     * clear instance pool, shutting down all processors
     *
     */
    public static void clear()
    {
        l.debug("clear STLMsgDispatcher cache");

        // All processors of every cached dispatcher are shut down before the pool is emptied. The
        // lock keeps msgProcInstance from adding entries meanwhile.
        synchronized(Workers)
        {
            Iterator<String>        it         = Workers.keySet().iterator();

            while(it.hasNext())
            {
                STLMsgDispatcher       dispatcher = Workers.get(it.next());
                STLMsgProcBase<STLProcObjBase,ProcessorCfg>[]    procs = dispatcher.getProcessors();
                for (STLMsgProcBase<STLProcObjBase,ProcessorCfg> proc:procs)
                    proc.shutdown();
            }
            Workers.clear();
        }
    }





    //================================================================================================================================



    /**
     * reinitialization of the log
     *
     * For every processor the old processor object with the same processor config key
     * is passed to the processor's reInitLog; if none exists a new one is created first.
     *
     * @param objsOld old processor objects to be handled
     * @param stl  new STL impl instance
     * @return the new processor objects
     * @throws Exception
     */
    public STLProcObjBase[] reInitLog(STLProcObjBase[] objsOld,STL stl) throws Exception
    {
    	l.trace("reInitLog - start ");

        // The result is sized to the current processors, not to objsOld. Old objects whose config
        // key matches no current processor are dropped. objsOld must not be null.
        STLProcObjBase[]                                    objs       = new STLProcObjBase[processors.length];

        // for every used processor
        for (int i = 0; i < processors.length; i++)
        {
            l.trace("reInitLog - proc " + i);

            // find the old processor object of the same processor config (if any)
            STLProcObjBase oldObjBase = null;
            for (STLProcObjBase old:objsOld)
            {
                // Matching is by processor config key. If several old objects share a key, the
                // last one wins.
                if (processors[i].cfg().getKey().equals(old.msgProcessor.cfg().getKey()))
                    oldObjBase = old;
            }

            l.trace("reInitLog - start " +i+" proc:"+ processors[i].getClass().getName());

            // A processor with no old object gets a freshly initialised one first, so reInitLog
            // always receives a non-null object.
            if (oldObjBase == null)
            {
                oldObjBase = initProcObj(processors[i], stl);
            }

            objs[i] = processors[i].reInitLog(oldObjBase, stl);

            if (objs[i] == null)
            {
                throw new Exception("The processor :"+ processors[i].getClass().getName()+", did return null as ProcObj in the reInit method");
            }


            if (oldObjBase != null && l.isTraceEnabled())
                l.trace(logPrefix("reInitLog - received ProcObject :"+ objs[i].hashCode()+", for OLD :"+ oldObjBase.hashCode()));
            else if (l.isTraceEnabled())
                l.trace(logPrefix("reInitLog - received ProcObject :" + objs[i].hashCode() + ", for OLD :null"));
        }

        if (l.isTraceEnabled())
        {
            for (STLProcObjBase obj:objs)
            {
                l.trace(logPrefix("reInitLog - return ProcObject :"+ obj.hashCode()+", of class :"+ obj.getClass().getName()));
            }
        }
        l.trace(logPrefix("reInitLog - with processors.length :" + processors.length + ", and objs.length :" +objs.length));

        return objs;
    }


    /**
     * inititalize the log objects at the beginning of the STL
     * @param stl STL instance
     * @return the processor objects
     * @throws Exception
     */
    public STLProcObjBase[] initLog(STL stl) throws Exception
    {
        STLProcObjBase[]                   objs = new STLProcObjBase[processors.length];

        for (int i = 0; i < processors.length; i++)
        {
            objs[i] = initProcObj(processors[i], stl);
        }
        l.trace(logPrefix("initLog - with processors.length :" + processors.length + ", and objs.length :" +objs.length));

        return objs;
    }

    /**
     * A null result is rejected here, so the objs arrays never hold null entries.
     */
    private STLProcObjBase initProcObj(STLMsgProcBase<STLProcObjBase,ProcessorCfg> proc, STL stl) throws Exception
    {
        STLProcObjBase obj = proc.initLog(stl);
        if (obj == null)
        {
            throw new Exception("The processor :"+ proc.getClass().getName()+", did return null as ProcObj in the init mehtod");
        }
        return obj;
    }

    /**
     * write data to all processors
     * @param objs array of handle objects being used for the logging
     * @param obj object to be logged
     */
    public void write(STLProcObjBase[] objs, Object obj)
    {
    	// Unlike the level methods, write sends obj to every processor without handleBaseObj and
    	// without resetting the line timer.
    	l.trace(logPrefix("write - processors.length :" + processors.length + ", and objs.length :" +objs.length +"\n"+obj));
        for (int i = 0; i < processors.length; i++)
            processors[i].writeBase(objs[i],obj);
    }

    /**
     * helper method for  STL unitofwork implementation
     *
     * @param objs array of handle objects being used for the logging
     * @param obj object to be logged
     */
    public void trace(STLProcObjBase[] objs, Object obj)
    {

        // handleBaseObj returns false for an empty objs array, so objs[0] is present whenever this
        // branch runs. The line timer is reset only when the processors actually receive obj.
        if (handleBaseObj(objs, STLLevel.TRACE, obj))
        {
            ((STLMsgBase)objs[0].getStl()).lineTimer().reset();
            for (int i = 0; i < processors.length; i++)
                processors[i].traceBase(objs[i],obj);

        }

    }

    /**
     * helper method for  STL unitofwork implementation
     *
     * @param objs array of handle objects being used for the logging
     * @param obj object to be logged
     */
    public void debug(STLProcObjBase[] objs, Object obj)
    {

        if (handleBaseObj(objs, STLLevel.DEBUG, obj))
        {
            ((STLMsgBase)objs[0].getStl()).lineTimer().reset();
            for (int i = 0; i < processors.length; i++)
                processors[i].debugBase(objs[i],obj);

        }

    }


    /**
     * Each processor re-emits its error callback contents, with the flag set to false.
     */
    public void reLogErrorCallbackContents(STLProcObjBase[] objs)
    {
    	for (int i = 0; i < processors.length; i++)
            processors[i].logErrorCallbackContents(objs[i], false);
    }




    /**
     * make the check for alertLimits timeValues in the used processors
     *
     * @param objs array of handle objects being used for the logging
     * @param duration  given enlapsed time
     */
    public void checkDuration(STLProcObjBase[] objs, long duration)
    {
        boolean transactionAlertAdded = false;

        for (int i = 0; i < processors.length; i++)
        {
            STLMsgProcBase                    proc                 = processors[i];
            STLLevel timeLogLevel = proc.cfg().timeLogLevel();
            StringValue errorValue = null;

            // Limits are checked from most to least severe, so each processor logs only the
            // highest exceeded one. For example warnTime 500, criticalTime 2000 and duration 1500
            // log only a warning. Each branch also needs the processor's timeLogLevel to admit
            // that level.
            if (proc.alertTime < duration && STLLevel.ALERT.value() <= timeLogLevel.value())
            {
                errorValue = new STLErrorMsg(SExceptionInfo.DurationAlert.getCode(), SExceptionInfo.DurationAlert.getText(),"duration '" + duration + ".ms', limit '" + proc.alertTime + ".ms'");
                // getLevelsUsed is indexed by level value, which records that this level occurred
                // in the STL.
                objs[i].getStl().getLevelsUsed()[STLLevel.ALERT.value()] = STLLevel.ALERT;
                proc.alertBase(objs[i],"Duration alert value exceeded act value '" + duration + ".ms', alert value '" + proc.alertTime + ".ms'");
                proc.timeLogBase(STLLevel.ALERT,objs[i], "Duration alert value exceeded act value '" + duration + ".ms', alert value '" + proc.alertTime + ".ms'");
            }
            else if (proc.criticalTime < duration && STLLevel.CRITICAL.value() <= timeLogLevel.value())
            {
                errorValue = new STLErrorMsg(SExceptionInfo.DurationCritical.getCode(), SExceptionInfo.DurationCritical.getText(),"duration '" + duration + ".ms', limit '" + proc.criticalTime + ".ms'");
                objs[i].getStl().getLevelsUsed()[STLLevel.CRITICAL.value()] = STLLevel.CRITICAL;
                proc.criticalBase(objs[i], "Duration critical value exceeded act value '" + duration + ".ms', critical value '" + proc.criticalTime + ".ms'");
                proc.timeLogBase(STLLevel.CRITICAL,objs[i], "Duration critical value exceeded act value '" + duration + ".ms', critical value '" + proc.criticalTime + ".ms'");
            }
            else if (proc.warnTime < duration && STLLevel.WARN.value() <= timeLogLevel.value())
            {
                errorValue = new STLErrorMsg(SExceptionInfo.DurationWarning.getCode(), SExceptionInfo.DurationWarning.getText() ,"duration '" + duration + ".ms', limit '" + proc.warnTime + ".ms'");
                objs[i].getStl().getLevelsUsed()[STLLevel.WARN.value()] = STLLevel.WARN;
                proc.warnBase(objs[i], "Duration warning value exceeded act value '" + duration + ".ms', warn value '" + proc.warnTime + ".ms'");
                proc.timeLogBase(STLLevel.WARN,objs[i], "Duration warning value exceeded act value '" + duration + ".ms', warn value '" + proc.warnTime + ".ms'");
            }
            else if (STLLevel.INFO.value() <= timeLogLevel.value())
            {
                objs[i].getStl().getLevelsUsed()[STLLevel.INFO.value()] = STLLevel.INFO;
                proc.infoBase(objs[i],"Duration :" + duration + ".ms");
                proc.timeLogBase(STLLevel.INFO,objs[i], "Duration :" + duration + ".ms");
            }

            // set a new timeError Value in the main stl
            if (transactionAlertAdded == false && errorValue != null)
            {
                // Only the first processor whose limit was exceeded adds the error value, so the
                // STL gets at most one duration error per call.
                errorValue.setAnalyzing(false);
                objs[i].getStl().addValue(errorValue);
                transactionAlertAdded = true;
            }
        }
    }




    /**
     * helper method for  STL unitofwork implementation
     *
     * @param objs array of handle objects being used for the logging
     * @param obj object to be logged
     */
    public void info(STLProcObjBase[] objs, Object obj)
    {
        if (handleBaseObj(objs, STLLevel.INFO, obj))
        {
            ((STLMsgBase)objs[0].getStl()).lineTimer().reset();

            for (int i = 0; i < processors.length; i++)
                processors[i].infoBase(objs[i],obj);
        }
    }

    /**
     * helper method for  STL unitofwork implementation
     *
     * @param objs array of handle objects being used for the logging
     * @param obj object to be logged
     */
    public void notice(STLProcObjBase[] objs, Object obj)
    {
        if (handleBaseObj(objs, STLLevel.NOTICE, obj))
        {
            ((STLMsgBase)objs[0].getStl()).lineTimer().reset();
            for (int i = 0; i < processors.length; i++)
                processors[i].noticeBase(objs[i],obj);
        }
    }


    /**
     * helper method for  STL unitofwork implementation
     *
     * @param objs array of handle objects being used for the logging
     * @param obj object to be logged
     */
    public void warn(STLProcObjBase[] objs, Object obj)
    {
        if (handleBaseObj(objs, STLLevel.WARN, obj))
        {
            ((STLMsgBase)objs[0].getStl()).lineTimer().reset();

            for (int i = 0; i < processors.length; i++)
                processors[i].warnBase(objs[i],obj);
        }
    }

    /**
     * helper method for  STL unitofwork implementation
     *
     * @param objs array of handle objects being used for the logging
     * @param obj object to be logged
     */
    public void error(STLProcObjBase[] objs, Object obj)
    {
        if (handleBaseObj(objs, STLLevel.ERROR, obj))
        {
            ((STLMsgBase)objs[0].getStl()).lineTimer().reset();

            for (int i = 0; i < processors.length; i++)
                processors[i].errorBase(objs[i],obj);
        }
    }

    /**
     * helper method for  STL unitofwork implementation
     *
     * @param objs array of handle objects being used for the logging
     * @param obj object to be logged
     */
    public void critical(STLProcObjBase[] objs, Object obj)
    {
        if (handleBaseObj(objs, STLLevel.CRITICAL, obj))
        {
            ((STLMsgBase)objs[0].getStl()).lineTimer().reset();

            for (int i = 0; i < processors.length; i++)
                processors[i].criticalBase(objs[i], obj);
        }
    }

    /**
     * helper method for  STL unitofwork implementation
     *
     * @param objs array of handle objects being used for the logging
     * @param obj object to be logged
     */
    public void alert(STLProcObjBase[] objs, Object obj)
    {
        if (handleBaseObj(objs, STLLevel.ALERT, obj))
        {
            ((STLMsgBase)objs[0].getStl()).lineTimer().reset();

            for (int i = 0; i < processors.length; i++)
                processors[i].alertBase(objs[i], obj);


        }
    }


    /**
     * helper method for  STL unitofwork implementation
     *
     * @param objs array of handle objects being used for the logging
     * @param obj object to be logged
     */
    public void emergency(STLProcObjBase[] objs, Object obj)
    {
        if (handleBaseObj(objs, STLLevel.EMERGENCY, obj))
        {
            ((STLMsgBase)objs[0].getStl()).lineTimer().reset();

            for (int i = 0; i < processors.length; i++)
                processors[i].emergencyBase(objs[i], obj);


        }
    }


    /**
     * helper method for  STL unitofwork implementation, chaining the logging.
     * If the content returns a reInit action, the STL is reinitialized with it.
     *
     * @param objs array of handle objects being used for the logging
     * @param level  minimum logging level to be set for this call
     * @param content STLContent subclass object to be logged
     * @param stl STL instance
     */
    public void addContent(STLProcObjBase[] objs, STLLevel level, STLContent<?> content, STL stl)
    {
        content.levelUsed(level);

        // The content is recorded on the STL before the empty check, so it is kept even when there
        // are no processors.
        String reInitAction = content.add(stl,level);
        if (objs.length == 0) return;
        STLMsgProcBase.removeGlobalSensitiveData(stl, content);

        if (content.isErrorCallBackContent())
        {
            objs[0].getStl().getErrorCallBackContents().add(content);
        }

        ((STLMsgBase)objs[0].getStl()).lineTimer().reset();

        for (int i = 0; i < processors.length; i++)
            processors[i].addContentBase(objs[i], level, content);

        // The reInit runs only after all processors have received the content.
        if (reInitAction != null)
        {
            try
            {
                stl.reInit(null, null, null, null, new STLAction(reInitAction), null);
            }
            catch(Exception e)
            {
                // The failure is written into the STL itself, and a failed reInit is never thrown
                // to the caller.
                stl.error(logPrefix("Error while reInitAction"));
                stl.error(e);
            }
        }
    }


    /**
     * helper method for  STL unitofwork implementation, chaining the logging
     *
     * @param objs array of handle objects being used for the logging
     * @param level  minimum logging level to be set for this call
     * @param content STLContent subclass object to be logged
     * @param stl STL instance
     */
    public void addMultiPartContent(STLProcObjBase[] objs, STLLevel level, STLContent<?> content, STL stl)
    {
        content.levelUsed(level);
        // Unlike addContent, any reInit action returned by add is ignored here.
        content.add(stl,level);
        if (objs.length == 0) return;
        STLMsgProcBase.removeGlobalSensitiveData(stl, content);

        if (content.isErrorCallBackContent())
        {
            objs[0].getStl().getErrorCallBackContents().add(content);
        }

        ((STLMsgBase)objs[0].getStl()).lineTimer().reset();

        for (int i = 0; i < processors.length; i++)
            processors[i].addMultiPartContentBase(objs[i], level, content);
    }



    /**
     * helper method for  STL unitofwork implementation
     *
     * @param objs array of handle objects being used for the logging
     * @param level  minimum logging level to be set for this call
     * @param ex exception to be logged
     */
    public void addException(STLProcObjBase[] objs, STLLevel level, STLException<?> ex)
    {

        ex.levelUsed(level);
        // Unlike addContent, the exception is not added to the STL when there are no processors,
        // because that needs objs[0].getStl().
        if (objs.length == 0) return;

        ex.add(objs[0].getStl(), level);
        STLMsgProcBase.removeGlobalSensitiveData(objs[0].getStl(), ex);

        ((STLMsgBase)objs[0].getStl()).lineTimer().reset();

        for (int i = 0; i < processors.length; i++)
            processors[i].addExceptionBase(objs[i], level, ex);
    }

    /**
     * Commit  the  handle objects  Called internally after STL
     * finishes , the commit will be routed to the processor classes
     *
     * @param objs array of handle objects being used for the logging
     * @throws Exception
     */
    public void commit(STLProcObjBase[] objs) throws Exception
    {
        for (int i = 0; i < processors.length; i++)
            processors[i].commit(objs[i]);
    }

    public void commitThreadLog(STLProcObjBase[] objsMainLog, STLProcObjBase[] objsThreadLog) throws Exception
    {
    	// Both arrays must be parallel to processors and at least as long.
    	for (int i = 0; i < processors.length; i++)
            processors[i].commitThreadLog(objsMainLog[i], objsThreadLog[i]);
    }






//--- --- --- ----------------------------------------------------------------------------------------------------------
//   pre-handling of the data object
//--- --- --- ----------------------------------------------------------------------------------------------------------

    /**
     * pre-handle the data object before it is passed to the processors
     *
     * @param objs  logging handles
     * @param level  check limit to get max logging level to process
     * @param obj data object
     * @return true if the processors still have to process the object
     */
    protected boolean handleBaseObj(STLProcObjBase[] objs, STLLevel level, Object obj)
    {
        // No processors means nothing to do. Returning false here also makes the callers' objs[0]
        // access safe.
        if (objs.length == 0) return false;
        // long Strings and xml Strings are logged as STLContentString

        if (obj instanceof String)
        {
            // Strings longer than the configured limit, and shorter ones starting with an XML
            // declaration, are turned into content and logged through addContent. Returning false
            // stops the caller from also logging them as plain text.
            if (((String)obj).length() > cfg.getAutoStringContentLength())
            {
                objs[0].getStl().addContent(level, new STLContentString((String)obj, "unknownContent"));
                return false;
            }
            else if (((String)obj).startsWith("<?xml"))
            {
                objs[0].getStl().addContent(level, new STLContentString((String)obj, "unknownXmlContent"));
                return false;
            }
        }

        // STLContent is registered on the STL here. It still falls through to the checks below.
        if (obj instanceof STLContent<?>)
        {
            ((STLContent<?>)obj).levelUsed(level);

                if(((STLContent<?>)obj).isErrorCallBackContent()) {
                    objs[0].getStl().getErrorCallBackContents().add(((STLContent<?>)obj));
                }
            ((STLContent<?>)obj).add(objs[0].getStl(),level);

        }
        // STLObjectBase and Throwable objects are processed by themselves via the processors
        if (obj instanceof STLObjectBase)
        {

            ((STLMsgBase)objs[0].getStl()).lineTimer().reset();

            // STLObjectBase objects dispatch themselves to the processors, and their result
            // replaces the caller's plain dispatch.
            return ((STLObjectBase)obj).process(objs,processors,level);
        }


        if (obj instanceof Throwable)
        {
            ((STLMsgBase)objs[0].getStl()).lineTimer().reset();
            if (obj instanceof SException)
            {
                STLException<Throwable>  e                    = new STLException<Throwable>(((Throwable)obj),((SException)obj).getInfo().getCode()+":"+((SException)obj).getInfo().getText());
                e.add(objs[0].getStl(),level);
                // For SException the level from its own info decides processing, while the
                // caller's level is used only when adding it to the STL.
                return e.process(objs,processors,((SException)obj).getInfo().getLevel());
            }
            else
            {
            	STLException<Throwable>  e                    = new STLException<Throwable>(((Throwable)obj));
            	e.add(objs[0].getStl(),level);
                return e.process(objs,processors,level);
            }
        }

        //-- --- --- --------------------------------------------------------------------------------------------------
        // the other processors did still have to process the object
        // -- ---------------------------------------------------------------------------------------------------------

        return true;
    }

    //--- --- --- ----------------------------------------------------------------------------------------------------------
    //     shouldLog*() methods
    //--- --- --- ----------------------------------------------------------------------------------------------------------

    /**
     * reset the shouldLog
     * set the shouldLog for by processors on part stop
     * @param part
     */
    public void setShouldLogForPartStop(STLPart part)
    {
        boolean trace = l.isTraceEnabled();

        // Only a part carrying its own shouldLog needs the overall levels recomputed. Otherwise
        // the STL's shouldLog is simply reset.
        if (part.hasPartShouldLog() == true)
        {
            if (trace)
            	l.trace(logPrefix("setShouldLogForPartStop - part ("+part.completePartKey()+") has specific part shouldLog information - reCalculateOverallLevel"));

            reCalculateOverallLevel(part);
        }
        else
        {
            part.getStl().resetShouldLog();
        }
    }

    /**
     * re-count the overall shouldLog levels being collected from the processors
     * @param part
     */
    private void reCalculateOverallLevel(STLPart part)
    {
    	boolean trace = l.isTraceEnabled();
    	PartShouldLog shouldLogPart = null;
    	STLShouldLog shouldLogStl = part.getStl().shouldLog();
    	STLShouldLog shouldLog = null;
    	// Both levels start at OFF and take the maximum over all processors, so with no processors
    	// the STL ends up OFF for both.
    	STLLevel level = STLLevel.OFF;
    	STLLevel levelContent = STLLevel.OFF;
    	for (int i = 0; i < processors.length; i++)
		{
    		shouldLogPart = part.shouldLog4Processor(i);
    		shouldLog = null;
    		// A processor without part-specific settings contributes its processor-wide shouldLog.
    		if (shouldLogPart == null)
    		{
    			shouldLog = processors[i].shouldLogProcessor();
    			if (trace)
    	        	l.trace(logPrefix("reCalculateOverallLevel - no specific part shouldLog for processor :"+SUtil.classNameFromClass(processors[i].getClass())+", use processor shouldLog"));
    		}
    		else
    		{
    			shouldLog = shouldLogPart.shouldLog();
    			if (trace)
		        	l.trace(logPrefix("reCalculateOverallLevel - have specific part shouldLog '"+shouldLog+"' for processor :"+SUtil.classNameFromClass(processors[i].getClass())));
    		}

    		if (level.value() < shouldLog.getLevel().value())
    		{
    			if (trace)
    	        	l.trace(logPrefix("reCalculateOverallLevel - SET STL shouldLog level to :"+shouldLog.getLevel()));
	            level = shouldLog.getLevel();
    		}
    		// The content level is maximised separately from the log level, so the two can come
    		// from different processors.
    		if (levelContent.value() < shouldLog.getLevelContent().value())
    		{
    			if (trace)
    	        	l.trace(logPrefix("reCalculateOverallLevel - SET STL shouldLog levelContent to :"+shouldLog.getLevelContent()));
    			levelContent = shouldLog.getLevelContent();
    		}
		}

    	shouldLogStl.setLevel(level);
    	shouldLogStl.setLevelContent(levelContent);
    }



    /**
     * set the shouldLog for by processors on part start
     * @param part
     */
    public void setShouldLogForPartStart(STLPart part)
    {
        boolean trace = l.isTraceEnabled();
        boolean partLogSet = false;
        // The loop does not stop at the first non-null result, so every processor is asked.
        for (int i = 0; i < processors.length; i++)
        {
            STLShouldLog shouldLogPart = null;
            shouldLogPart = processors[i].setShouldLogForPart(part);

            if (shouldLogPart != null)
            {
                if (trace)
                	l.trace(logPrefix("setShouldLogForPartStart - received specific part shouldLog from processor :"+SUtil.classNameFromClass(processors[i].getClass())+", for part :"+part.completePartKey()));

                partLogSet = true;
            }
        }

        // The overall levels are recomputed only when at least one processor returned
        // part-specific settings.
        if (partLogSet == true)
        {
            reCalculateOverallLevel(part);
        }

    }

    /**
     * Holds a System.nanoTime() value. -1 means there was no previous call.
     */
    private long lastNanos = -1;
    /**
     *
     * @return  elapsed time since the last call in ms
     */
    public float millisSinceLastLog()
    {
        // The first call only records the start time and reports 0.
        if (lastNanos == -1)
        {
            lastNanos = System.nanoTime();
            return 0f;
        }

        else
        {
            long elapsedNanos = System.nanoTime() - lastNanos;
            lastNanos = System.nanoTime();
            // Nanoseconds are converted to milliseconds, so 2,500,000 ns gives 2.5. The time
            // between the two nanoTime calls is counted in neither interval.
            return elapsedNanos / 1E06F;

        }
    }



    /**
     *
     * @return overall log level
     */
    public STLLevel getOverallLevel()
    {
        return overallLevel;
    }



    /**
     *
     * @return overall content log level
     */
    public STLLevel getOveralContentlLevel()
    {
        return overalContentlLevel;
    }

    /**
     *
     * @return array of processors used, never null
     */
    public STLMsgProcBase<STLProcObjBase, ProcessorCfg>[] getProcessors()
    {
        return processors;
    }


    /**
     * @return the mapProcessorClasses
     */
    public static HashMap<String, String> getMapprocessorClasses()
    {
        return mapProcessorClasses;
    }


    /**
     * @param objs array of handle objects
     * @throws Exception throws Exception if underlying processors will throw an exception
     */
    public void forceWrite(STLProcObjBase[] objs) throws Exception
    {
        // Every processor is asked to write out what it holds for its handle object. The first
        // exception stops the remaining processors.
        for (int i = 0; i < processors.length; i++)
        {
            processors[i].forceWrite(objs[i]);
        }
    }


    protected String processorsAsString()
    {
        String toReturn = "";
        // During construction processors is still null, so log lines written there show
        // "NoProcessorsYet".
        if ( (processors == null) || (processors.length <= 0) )
        {
            toReturn = "NoProcessorsYet";
        }
        else
        {
            for (STLMsgProcBase<STLProcObjBase,ProcessorCfg> processorCurrent : processors)
            {
                // This builds a string such as "/STLMsgProcLog4J/STLMsgProcSysOut".
                toReturn += ("/" + processorCurrent.getClass().getSimpleName() );
            }
        }
        return toReturn;
    }

    protected String logPrefix(String log)
    {
        // The hash code tells dispatcher instances apart in the log.
        return "[" + hashCode() + "] [" + processorsAsString() + "] " + log;
    }
}

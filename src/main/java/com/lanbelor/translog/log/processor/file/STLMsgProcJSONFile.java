/*
 * Writes each committed STL as JSON text to a log file through a ThreadedFileWriter, reusing the
 * JSON options of the Log4J JSON processor it extends. initProcessor must run first: it reads the
 * file path, size limit, rotation and deletion settings from the configuration and creates the
 * writer. commit then serializes the message metadata, optionally prefixed with a level name, and
 * hands the bytes to that writer.
 */
package com.lanbelor.translog.log.processor.file;

import com.lanbelor.codesystem.model.IteratorCOBImpl;
import com.lanbelor.generalpurpose.stl.STLGenUtilSysOut;
import com.lanbelor.generalpurpose.stl.STLGenUtils;
import com.lanbelor.generalpurpose.utils.SUtil;
import com.lanbelor.generalpurpose.utils.time.SchedulerCalculator;
import com.lanbelor.generalpurpose.utils.time.SchedulerSlot;
import com.lanbelor.json.JSONObject;
import com.lanbelor.sfsbuffer.SBaseUtil;
import com.lanbelor.sfsbuffer.ThreadedFileWriter;
import com.lanbelor.translog.log.cfg.FilterCfg;
import com.lanbelor.translog.log.cfg.Log4JProcessorCfg;
import com.lanbelor.translog.log.cfg.ScheduledTimeSlot;
import com.lanbelor.translog.log.obj.STLLevel;
import com.lanbelor.translog.log.processor.STLProcObjBase;
import com.lanbelor.translog.log.processor.log4j.STLMsgProcJSONLog4J;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

public class STLMsgProcJSONFile extends STLMsgProcJSONLog4J {

	private ThreadedFileWriter fileWriter	        	= null;
  private boolean addLineNr                           = true;
  private boolean addLevel                            = true;

	@Override
	public void initProcessor(STLLevel level,STLLevel levelContent,Log4JProcessorCfg cfg,FilterCfg filter,int processorIndex) throws Exception {
		super.initProcessor(level,levelContent,cfg,filter,processorIndex);
		// logFile is required. The path goes through SBaseUtil.parsePath and is then made
		// absolute, so a relative path resolves against the working directory.
		File logFile                            = new File(new File(SBaseUtil.parsePath(cfg.getAttrValNotNull("logFile"))).getAbsolutePath());
		addLineNr                               = cfg.getAttrValBool("addLineNr",true);
		addLevel                                = cfg.getAttrValBool("addLevel",true);

		// When maxFileSize is not configured the default string "-1" is converted. Otherwise the
		// size-unit text becomes a byte count.
		long maxFileSize                        = SUtil.fromSizeUnit2Bytes(cfg.getAttrVal("maxFileSize","-1"));

		SchedulerCalculator cal         = new SchedulerCalculator();
		cal.add(new SchedulerSlot(-1,0,-1,-1));
		
		// Only the first ScheduledTimeSlot child of the configuration drives time-based file
		// switching.
		ScheduledTimeSlot timeSlot         = (ScheduledTimeSlot) new IteratorCOBImpl(ScheduledTimeSlot.class, cfg.getChilds()).iterator().next();
		// Both stay -1 when no time slot is configured and passed to the writer as such.
		long maxAge = -1;
		long nextSwitch = -1;
		
		if(timeSlot != null) {
			SchedulerSlot slot                 = timeSlot.createSchedulerSlot();

			SchedulerCalculator calc           = new SchedulerCalculator();
			calc.add(slot);			

			STLGenUtils stl                    = new STLGenUtilSysOut(-1);
			Date nextFileSwitch                = calc.getNextDateToExecute(stl);
			nextSwitch                         = nextFileSwitch.getTime();
			
			// max age = interval between two consecutive file switches
	
			Calendar c                         = Calendar.getInstance();
			c.setTime(nextFileSwitch);
			// Starting the calculation at the first switch date yields the switch after it. For
			// example, if the two dates are one day apart, maxAge becomes 86,400,000 ms.
			Date nextFileSwitch2               = calc.getNextDateToExecute(stl, c);
			maxAge                             = nextFileSwitch2.getTime() - nextFileSwitch.getTime();
		}
		
		long deleteIfOlder = -1; // in milliseconds
		String deleteIfOlderCfg = cfg.getAttrVal("deleteIfOlder",null);
		if(deleteIfOlderCfg != null) {
			// Without the attribute the value stays -1.
			deleteIfOlder = SUtil.toMillis(deleteIfOlderCfg);
		}
		
		fileWriter = ThreadedFileWriter.instance(logFile,maxFileSize,maxAge,nextSwitch,deleteIfOlder);
	}

	@Override
	public synchronized void shutdown() {
	}

	@Override
	public void commit(STLProcObjBase po) throws Exception {
    // Nothing is written for a message against which no level was logged.
    if(po.isOneLevelLogged() == true) {

      JSONObject json = po.getStl().toJsonMetadata(isUseKeyTag(),getJsonAttributes(),isAddExtError(),partLimitTime(),forceAddRemotePart());
      
      if(addLevel)
      {
        // determine used level to print
        STLLevel usedLevel = STLLevel.ALL;
        // Keeps the logged level with the smallest value(), starting from ALL. If no logged level
        // is below ALL's value, "ALL" is printed.
        for(STLLevel l:po.getLevelsLogged()) {
          if(l != null){
            if(l.value() < usedLevel.value()) {
              usedLevel = l;
            }
          }
        }
        
        // Each entry ends with a newline, and getBytes() encodes it with the platform default
        // charset. addLineNr is passed straight to the writer.
        fileWriter.write((usedLevel.name() + " " + json.toString(getPrettyPrintIndent()) + "\n").getBytes(),addLineNr);
      } else {
        fileWriter.write((json.toString(getPrettyPrintIndent()) + "\n").getBytes(),addLineNr);
      }
    }
	}
}

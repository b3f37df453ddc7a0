package com.lanbelor.translog.log.msg;

import com.lanbelor.sfsbuffer.SBaseUtil;
import com.lanbelor.translog.log.obj.STLIdent;
import com.lanbelor.translog.log.processor.PartShouldLog;

import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.jboss.logging.Logger;

public class STLPart {
	private long start; // start time - in ms
	private long allDoneIn;
	private long lastDoneIn; // last start - stopTime in ms
	private int repetition = 0; // nbr of times start was called

	STLI stl;
	private STLIdent ident;
	ArrayList<STLPart> childs = null;
	STLPart parent;

	private String completePartKey = null; // prefixed with the parent's key when added as child

	private PartShouldLog[] shouldLogs = null;
	private boolean communicationPart = false;

	STLPart(Class<?> c, String method) {
		ident = new STLIdent(c, method);
		completePartKey = ident.toString();
	}

	STLPart(String c, String method) {
		ident = new STLIdent(c, method);
		completePartKey = ident.toString();
	}


	public void start(){
		startTimer();
		writeStartPart(stl, "STLPart", this.ident.getClassName(), this.ident.getMethodName());
	}

	public void setIsCommunicationPart() {
		this.communicationPart = true;
	}
	public boolean isCommunicationPart() {
		return communicationPart;
	}


	public void startTimer() {
		start = System.currentTimeMillis();
		// This counts starts, not stops, so a part started twice reports 2 even if it was stopped
		// only once.
		repetition++;
	}

	public void stopTimer() {
		// This measures from the latest startTimer call, while allDoneIn sums every run. Runs of
		// 40 ms and 60 ms give lastDoneIn 60 and allDoneIn 100.
		lastDoneIn = System.currentTimeMillis() - start;
		allDoneIn += lastDoneIn;
	}

	void addChild(STLPart part) {
		if(childs == null)
			childs = new ArrayList<STLPart>(5);
		// If the part is already in this list, nothing happens. Adding it twice does not prefix
		// its key again and does not throw.
		if(!childs.contains(part)) {
			// A part may have only one parent. Adding it under a second, different parent throws a
			// RuntimeException and leaves the part and this list unchanged.
			if(part.parent != null)
				throw new RuntimeException("STLPart has already parent, same part used for two parents! - part :" + part + ", oldParent :" + part.parent + ", newParent :" + this);
			// Before linking, the child's key is prefixed with this part's full key. A child keyed
			// "k" under a parent keyed "p" becomes "p/k", and a grandchild added later gets
			// "p/k/g".
			part.completePartKey = this.completePartKey + "/" + part.completePartKey;
			childs.add(part);
			part.parent = this;
		}
	}

	void stop(){
		stopTimer();
		writeStopPart(stl, "STLPart", this.ident.getClassName(), this.ident.getMethodName(), allDoneIn, lastDoneIn);
	}

	/**
	 * @return the ident
	 */
	public STLIdent getIdent() {
		return ident;
	}

	@Override
	public String toString() {
		return "STLPart [" + this.ident.toString() + "], repetition :" + repetition + ", time :" + allDoneIn + ".ms";
	}

	public void toStringPartChilds(StringBuffer sb, int level) throws Exception {
		// Each line is indented by its depth and tagged with it; children are printed one level
		// deeper.
		sb.append("\n" + SBaseUtil.getLevelString(level) + "[" + level + "] " + toString());
		if(this.childs != null) {
			for (STLPart p : childs) {
				p.toStringPartChilds(sb, level + 1);
			}
		}
	}

	/**
	 * writes the startPart content into a STL
	 *
	 * @param stl
	 * @param classN className of part
	 * @param methodN methodName of part
	 */
	public static void writeStartPart(STLI stl, String partIdent, String classN, String methodN) {
		stl.write("[" + classN + ":" + methodN + "] " + partIdent + ".START");
	}
	/**
	 * writes the stopPart content into a STL
	 *
	 * @param stl
	 * @param classN className of part
	 * @param methodN methodName of part
	 * @param allDoneIn combined duration of part
	 * @param lastDoneIn the duration of this part's last start() & stop()
	 */
	public static void writeStopPart(STLI stl, String partIdent, String classN, String methodN, long allDoneIn, long lastDoneIn) {
		stl.write("[" + classN + ":" + methodN + "] " + partIdent + ".STOP:doneIn :" + lastDoneIn + ".ms");
	}




	public long getAllDoneIn() {
		return allDoneIn;
	}


	public int getRepetition() {
		return repetition;
	}


	public STLI getStl() {
		return stl;
	}

	public ArrayList<STLPart> getChilds() {
		return childs;
	}

	public STLPart getParent() {
		return parent;
	}

	public long getStart() {
		return start;
	}

	public long getLastDoneIn() {
		return lastDoneIn;
	}


	public PartShouldLog shouldLog4Processor(int processorIndex){
		if(this.shouldLogs == null)
			return null;
		// An index at or past the array length logs a warning and returns null instead of
		// throwing.
		if(this.shouldLogs.length <= processorIndex) {
			this.stl.warn("having processorIndex :" + processorIndex + " greater processor shouldLog list of part '" + toString() + "' - shouldLogs.leng :" + shouldLogs.length);
			return null;
		}
		return this.shouldLogs[processorIndex];
	}
	/**
	 * @return true if at least one shouldLog4Processor(...) is set (an non null)
	 */
	public boolean hasPartShouldLog() {
		return this.shouldLogs != null;
	}
	public void shouldLog4Processor(int processorIndex, PartShouldLog partShouldLog){
		if(this.shouldLogs == null)
			this.shouldLogs = new PartShouldLog[this.stl.processorCount()];
		this.shouldLogs[processorIndex] = partShouldLog;
	}
	public String completePartKey() {
		return completePartKey;
	}

	private Logger loggerJb = null;
	public Logger loggerJB(String prefix) {
		// The logger is built once and cached, so the prefix passed on later calls is
		// ignored.
		if(loggerJb == null) {
			String actorInstance = stl.getActorInstance().value();
			String ident = stl.getActIdent().getClassName() + "." + stl.getActIdent().getMethodName();
			// The actor instance and device are added to the name only when the ident does not
			// already contain them. With prefix "x", device D, instance "I" and ident "C.m", the
			// name is "x.D.I.C.m".
			if(actorInstance != null && ident.indexOf(actorInstance) == -1)
				loggerJb = Logger.getLogger(prefix + "." + stl.getDevice() + "."+ actorInstance + "." + ident);
			else if(ident.indexOf(stl.getDevice().toString()) == -1)
				loggerJb = Logger.getLogger(prefix + "." + stl.getDevice() + "." + ident);
			else
				loggerJb = Logger.getLogger(prefix + "." + ident);
		}

		return loggerJb;
	}

	private org.apache.logging.log4j.Logger logger4j = null;
	public org.apache.logging.log4j.Logger logger4J(String prefix) {
		// This follows the same naming and caching rules as loggerJB, but for Log4j.
		if(logger4j == null) {
			String actorInstance = stl.getActorInstance().value();
			String ident = stl.getActIdent().getClassName() + "." + stl.getActIdent().getMethodName();
			if(actorInstance != null && ident.indexOf(actorInstance) == -1)
				logger4j = LogManager.getLogger(prefix + "." + stl.getDevice() + "."+ actorInstance + "." + ident);
			else if(ident.indexOf(stl.getDevice().toString()) == -1)
				logger4j = LogManager.getLogger(prefix + "." + stl.getDevice() + "." + ident);
			else
				logger4j = LogManager.getLogger(prefix + "." + ident);
		}
		return logger4j;
	}
}

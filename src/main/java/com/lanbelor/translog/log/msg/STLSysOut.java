/*
 * Prints log messages, content and exceptions to standard output for the STLI interface, filtered
 * by an STLShouldLog, and prefixes each line with the ident of the current part. The current part
 * changes through the startPart and stopActPart calls; the string-based startPart nests each new
 * part under the previous one, and stopActPart steps back to its parent. Every content passed to
 * addContent, addRequestContent, addResponseContent or addException is also kept in a list,
 * printed or not, so getErrorCallBackContent can search it later. Many of the other interface
 * methods do nothing or return null or fixed values.
 */
package com.lanbelor.translog.log.msg;

import com.lanbelor.generalpurpose.stl.STLGenUtilSysOut;
import com.lanbelor.generalpurpose.utils.SUtil;
import com.lanbelor.json.JSONObject;
import com.lanbelor.translog.log.cfg.STLConfig;
import com.lanbelor.translog.log.obj.CreaDate;
import com.lanbelor.translog.log.obj.ErrorCallBackFilter;
import com.lanbelor.translog.log.obj.STLAction;
import com.lanbelor.translog.log.obj.STLActor;
import com.lanbelor.translog.log.obj.STLActorInstance;
import com.lanbelor.translog.log.obj.STLBufferReferences;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class STLSysOut extends STLGenUtilSysOut implements STLI{
	/**
	 * Creation time in ms; getDuration and getCreaDate are measured from it.
	 */
	private long start = System.currentTimeMillis();
	/**
	 * Placeholder so log lines have an ident before any startPart call; this part has no parent
	 * and its stl field is not set.
	 */
	private STLPart actPart = new STLPart(getClass(), "");
	private STLShouldLog shouldLog = null;
	/**
	 * Filled by addContent, addRequestContent, addResponseContent and addException whether or not
	 * the level lets them print; addMulitPartContent does not add here.
	 */
	private ArrayList<STLContent<?>> errorContents = new ArrayList<>();

	/**
	 * Time-of-day prefix with milliseconds, for example "14:03:07.125".
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss.SSS");

	/**
	 * Both levels of the filter are set to STLLevel.ALL.
	 */
	public STLSysOut() {
		this.shouldLog = new STLShouldLog(STLLevel.ALL, STLLevel.ALL);
	}

	public STLSysOut(STLShouldLog shouldLog) {
		this.shouldLog = shouldLog;
	}

	@Override
	public void trace(Object obj) {
		log(STLLevel.TRACE, toExecptionTxt(obj));
	}

	@Override
	public void trace(Object... obj) {
		// The cast to Object makes the single-argument overload handle the whole array, which
		// prints its elements; without it this call would pick itself again and recurse.
		trace((Object)obj);
	}

	@Override
	public void debug(Object obj) {
		log(STLLevel.DEBUG, toExecptionTxt(obj));
	}

	/**
	 * Same cast as in trace(Object...), so the array is handled by debug(Object).
	 */
	@Override
	public void debug(Object... obj) {
		debug((Object)obj);
	}

	@Override
	public void info(Object obj) {
		log(STLLevel.INFO, toExecptionTxt(obj));
	}

	@Override
	public void info(Object... obj) {
		info((Object)obj);
	}

	@Override
	public void notice(Object obj) {
		log(STLLevel.NOTICE, toExecptionTxt(obj));
	}

	@Override
	public void warn(Object obj) {
		log(STLLevel.WARN, toExecptionTxt(obj));
	}

	@Override
	public void error(Object obj) {
		log(STLLevel.ERROR, toExecptionTxt(obj));
	}

	@Override
	public void critical(Object obj) {
		log(STLLevel.CRITICAL, toExecptionTxt(obj));
	}

	@Override
	public void alert(Object obj) {
		log(STLLevel.ALERT, toExecptionTxt(obj));
	}

	@Override
	public void emergency(Object obj) {
		log(STLLevel.EMERGENCY, toExecptionTxt(obj));
	}

	/**
	 * The level check decides only whether to print; a WARN message "x" in part ident P prints as
	 * "14:03:07.125 WARN [P] x".
	 */
	@Override
	public void log(STLLevel level, Object msg) {
		if(shouldLog.shouldLog(level))
			System.out.println(sdf.format(new Date()) + " " + level.name() + " [" + actPart.getIdent() + "] " + msg);
	}

	@Override
	public void addContent(STLLevel level, STLContent<?> content) {
		// Stored before the level check, so error callback lookups find content even when it was
		// not printed.
		this.errorContents.add(content);
		if(shouldLog.shouldLogContent(level))
			System.out.println(contentStrg("", level, content));
	}

	@Override
	public void addRequestContent(STLContent<?> content) {
		this.errorContents.add(content);
		// Request and response content print only when debug content is on, and the line is
		// labelled ALL rather than with a real level.
		if(this.shouldLog.debugContent())
			System.out.println(contentStrg("addRequestContent", STLLevel.ALL, content));
	}

	@Override
	public void addResponseContent(STLContent<?> content) {
		this.errorContents.add(content);
		if(this.shouldLog.debugContent())
			System.out.println(contentStrg("addResponseContent", STLLevel.ALL, content));
	}


	@Override
	public void addMulitPartContent(STLLevel level, STLContent<?> content) {
		// The level passed in decides whether to print, but the line is always labelled ALL.
		if(shouldLog.shouldLogContent(level))
			System.out.println(contentStrg("addMulitPartContent", STLLevel.ALL, content));
	}

	@Override
	public void addException(STLLevel level, STLException<?> exception) {
		this.errorContents.add(exception); // add to error callback
		// Unlike log, this line has no time prefix.
		if(shouldLog.shouldLog(level))
			System.out.println(level.name() + " [" + actPart.getIdent() + "] " + new String(exception.cachedData(this)) );
	}

	private String contentStrg(String info, STLLevel level, STLContent<?> content) {
		// The header line carries the time, level, part ident, info text and description, and the
		// content's cached data follows on the next line.
		return sdf.format(new Date()) + " " + level.name() + " [" + actPart.getIdent() + "] " + info + " CONTENT => '" + content.getDescription() + "'\n"  + new String(content.cachedData(this)) ;
	}

	public void addLink(STLLevel level, STLLink link) {
		if(shouldLog.shouldLog(level))
			System.out.println(level.name() + " [" + actPart.getIdent() + "] " + link.getType() + ":" + link.getLink() );
	}

	@Override
	public STL addChildMessage(STL msg) {
		// Child messages are not kept; callers always get null.
		return null;
	}

	@Override
	public void commit() throws Exception {
		// Nothing is held back for commit, because everything is printed when added; commit only
		// prints a marker line when trace is on.
		if(shouldLog.trace())
			System.out.println(" [" + actPart.getIdent() + "] commit");
	}

	/**
	 * Throwables become their stack trace, and content becomes its type, description and data.
	 * An array becomes its elements' texts, joined without a separator. Anything else goes through
	 * string concatenation, so null prints as "null".
	 */
	public String toExecptionTxt(Object o){
		// Each element goes back through this method, so nested arrays are flattened; {"a", 1,
		// null} becomes "a1null".
		if(o instanceof Object[])
			return Arrays.stream((Object[])o).map(this::toExecptionTxt).collect(Collectors.joining());
		if(o instanceof Throwable)
			return SUtil.stacktraceToString((Throwable)o);
		if(o instanceof STLContent)
			return "STLContent:" + ((STLContent<?>)o).getType()  + "-" + ((STLContent<?>)o).getDescription() + "\n" + new String(((STLContent<?>)o).cachedData(this));
		else
			return "" + o;
	}

	@Override
	public void commitCatched() {
		// Any exception from commit is printed rather than rethrown.
		try {
			commit();
		} catch (Exception e) {
			e.printStackTrace();
		};
	}

	@Override
	public void addIndexText(String indexText) {

	}

	@Override
	public void addIndexIDs(String id) {

	}

	@Override
	public void addValue(STLValue<?> value) {

	}

	@Override
	public STLRspHost getRspHost() {
		return STLRspHost.RspHost_local;
	}

	@Override
	public void setRspHost(STLRspHost host) {

	}

	@Override
	public void setRspHost(String host) {

	}

	@Override
	public STLDuration getDuration() {
		// Elapsed time since this object was built; built at 1000 ms and asked at 1250 ms gives
		// 250.
		return new STLDuration(System.currentTimeMillis() - start);
	}

	@Override
	public STLOrganization getOrganization() {
		return null;
	}

	@Override
	public void setOrganization(STLOrganization org) {
	}

	@Override
	public void setOrganization(String id, String name) {
	}

	@Override
	public STLUser getUser() {
		return null;
	}

	@Override
	public void setUser(STLUser usr) {
	}

	@Override
	public void setUser(String id, String name) {
	}

	@Override
	public STLThreadID getThreadID() {
		return null;
	}

	@Override
	public STLLevel[] getLevelsUsed() {
		return null;
	}

	@Override
	public STLDevice getDevice() {
		return null;
	}

	@Override
	public STLActor getActor() {
		return null;
	}

	@Override
	public STLActorInstance getActorInstance() {
		return null;
	}

	@Override
	public STLAction getAction() {
		return null;
	}

	@Override
	public CreaDate getCreaDate() {
		return new CreaDate(start);
	}

	@Override
	public STLID getID() {
		return new STLID("STLSysOut");
	}

	@Override
	public void provideToCurrentThread(STLCurrentThreadPolicy addToCurrentThreadPolicy) {

	}

	@Override
	public void removeFromCurrentThread() {

	}

	@Override
	public void removeFromCurrentThread(STLCurrentThreadPolicy addToCurrentThreadPolicy) {

	}

	@Override
	public ArrayList<STLPatID> getPatIDs() {
		return null;
	}

	@Override
	public void addPatID(String pid) {

	}

	@Override
	public void addPatID(STLPatID pid) {

	}

	@Override
	public ArrayList<String> getIndexTxtList() {
		return null;
	}

	@Override
	public Set<String> getIndexIDsList() {
		return null;
	}

	@Override
	public ArrayList<STL> getChildMessages() {
		return null;
	}

	@Override
	public ArrayList<STLValue<?>> getValues() {
		return null;
	}

	@Override
	public ArrayList<STLLink> getLinks() {
		return null;
	}

	@Override
	public ArrayList<STLContent<?>> getErrorCallBackContents() {
		return errorContents;
	}

	@Override
	public STLContent<?> getErrorCallBackContentFirstMatching(ErrorCallBackFilter filter) {
		// Stops at the first match; returns null when nothing matches.
		ArrayList<STLContent<?>> l = getErrorCallBackContent(filter, true);
		if(l.size() == 0 )
			return null;
		else
			return l.get(0);
	}

	@Override
	public ArrayList<STLContent<?>> getErrorCallBackContent(ErrorCallBackFilter filter) {
		return getErrorCallBackContent(filter, false);

	}
	public ArrayList<STLContent<?>> getErrorCallBackContent(ErrorCallBackFilter filter, boolean firstMatch) {
		ArrayList<STLContent<?>> result = new ArrayList<>();
		for (STLContent<?> c : errorContents) {
			// A criterion counts only when it is set, meaning a hash other than -1 or a non-null
			// id, type or description, and every set criterion must match; a filter with only the
			// type set returns all stored contents of that type in the order they were added.
			if((filter.getHash() == -1 || filter.getHash() == c.hashCode())
					&& (filter.getId() == null || filter.getId().value().equals(c.getID().value()))
					&& (filter.getType() == null || filter.getType().equals(c.getType()))
					&& (filter.getDescription() == null || filter.getDescription().equals(c.getDescription()))
					) {
				result.add(c);
				if(firstMatch)
					return result;
			}
		}
		return result;
	}


	public void addBufferRef(STLBufferReferences ref) {

	}

	public ArrayList<STLBufferReferences> getBufferRefs() {
		return null;
	}

	@Override
	public STLShouldLog shouldLog() {
		return shouldLog;
	}

	@Override
	public STLType getType() {
		return null;
	}

	@Override
	public STLPart startPart(STLPart part) {
		// The given part becomes current as it is; it is not linked to a parent and its stl is not
		// set here, so its start writes through whatever stl it already holds.
		actPart = part;
		actPart.start();
		return actPart;
	}

	@Override
	public STLPart stopPart(STLPart part) {
		// The argument is ignored; whichever part is current is stopped, and it stays current.
		actPart.stop();
		return actPart;
	}
	public STLPart startPart(STLIdent ident) {
		// A new part with no parent, so a later stopActPart leaves it current.
		actPart = new STLPart(ident.getClassName(), ident.getMethodName());
		actPart.stl = this;
		actPart.start();
		return actPart;
	}

	@Override
	public STLPart startPart(Class<?> c, String method) {
		actPart = new STLPart(c, method);
		actPart.stl = this;
		actPart.start();
		return actPart;
	}

	@Override
	public STLPart getPart(Class<?> c, String method) {
		// Built and bound to this STL, but neither started nor made current.
		STLPart p = new STLPart(c, method);
		p.stl = this;
		return p;
	}

	@Override
	public STLPart startPart(String c, String method) {
		STLPart oldPart = actPart;
		// The previous part becomes the new part's parent, which also makes the new key
		// "previousKey/newKey"; addChild throws if the new part already had another parent.
		actPart = new STLPart(c, method);
		if(oldPart != null)
			oldPart.addChild(actPart);
		actPart.stl = this;
		actPart.start();
		return actPart;
	}

	@Override
	public void stopActPart() {
		// stop writes its STOP line through write(), which prints nothing in this class; at a part
		// with no parent the current part stays the same.
		this.actPart.stop();
		if(this.actPart.getParent() != null)
			this.actPart = this.actPart.getParent();
	}

	@Override
	public void notice(String msg, Object obj) {
		// Two separate log lines at the same level, each checked on its own.
		notice(msg); notice(obj);
	}

	@Override
	public void warn(String msg, Object obj) {
		warn(msg); warn(obj);
	}

	@Override
	public void error(String msg, Object obj) {
		error(msg); error(obj);
	}

	@Override
	public void critical(String msg, Object obj) {
		critical(msg); critical(obj);
	}

	@Override
	public void alert(String msg, Object obj) {
		alert(msg); alert(obj);
	}

	@Override
	public void emergency(String msg, Object obj) {
		emergency(msg); emergency(obj);
	}

	@Override
	public void reInit(STLMainType mainType, STLDevice device, STLActor actor, STLActorInstance instance,
			STLAction action, STLType type) throws Exception {

	}

	@Override
	public STLLevel errorCallBackLevel() {
		return null;
	}

	@Override
	public STLPart getActPart() {
		return this.actPart;
	}

	@Override
	public STLIdent getActIdent() {
		return this.actPart.getIdent();
	}

	@Override
	public void reProvideToCurrentThread() {

	}

	@Override
	public STLCurrentThreadPolicy getCurrentThreadPolicy() {
		return null;
	}

	@Override
	public STL stlForThread(String className, String threadName) {
		// A fresh instance with the default ALL filter; it shares neither this filter, the current
		// part nor the stored contents.
		return new STLSysOut();
	}

	@Override
	public STL stlForThread(Class<?> classN, String threadName) {
		return new STLSysOut();
	}

	@Override
	public void addLink(STLLink link) {

	}

	/**
	 * Discards its input, so part START/STOP lines and sub-transaction markers give no output
	 * here.
	 */
	@Override
	public void write(Object obj) {

	}

	@Override
	public void addProp(String key, Object value) {
	}

	@Override
	public Object getProp(String key) {
		return null;
	}

	@Override
	public boolean levelLoggedSmaller(STLLevel level) {
		return false;
	}

	@Override
	public boolean levelLogged(STLLevel level) {
		return false;
	}

	@Override
	public STLLevel smallestLevelLogged() {
		return null;
	}

	@Override
	public Object sensitiveData(Object o) {
		// Values pass through unchanged, with no masking.
		return o;
	}

	@Override
	public void commitForced() throws Exception {

	}

	@Override
	public void addInitHost(STLInitHost initHost) {

	}

	@Override
	public void addInitHost(String initHost) {

	}

	@Override
	public List<STLInitHost> getInitHosts() {
		// A new list on each call, holding only the local init host.
		List<STLInitHost> list = new ArrayList<>();
		list.add(STLInitHost.InitHost_local);
		return list;
	}

	@Override
	public STLConfig cfg() {
		return null;
	}

	private String contextID;

	@Override
	public String contextID() {
		return contextID;
	}

	@Override
	public void contextID(String id) {
		contextID = id;
	}

	@Override
	public String contextRefID() {
		return null;
	}

	@Override
	public void contextRefID(String contextRefID) {

	}

	@Override
	public void addToContext(STL stl) {

	}

	@Override
	public void addSubTransactionMarker(String contextRefId) {
		// Goes through write(), so nothing is printed.
		write("[{_SubTransactionRef:" + contextRefId);
	}

	@Override
	public STLMainType getMainType() {
		return null;
	}

	@Override
	public void relogErrorCallBackContents() {

	}

	@Override
	public int processorCount() {
		// STLPart sizes its per-processor shouldLog array from this, so with this STL only index 0
		// can be set.
		return 1;
	}

	@Override
	public void resetShouldLog() {
	}

	@Override
	public String stringValueForKey(String tag) {
		return null;
	}

	@Override
	public STLVersionInfo getVersionInfo() {
		return new STLVersionInfo("N/A");
	}

	@Override
	public STLRequestSize getRqSize() {
		return null;
	}

	@Override
	public void setRqSize(STLRequestSize rqSize) {
	}

	@Override
	public STLResponseSize getRspSize() {
		return null;
	}

	@Override
	public void setRspSize(STLResponseSize rspSize) {
	}

	@Override
	public JSONObject toJsonMetadata(boolean useKeyTag, Set<String> usedTags, boolean addExtErrorMsg,
			int limitPartTime, boolean forceAddRemotePart) throws Exception {
		// JSON metadata is not built; any call throws.
		throw new Exception("not impl");
	}

	@Override
	public StringValue container() {
		return null;
	}
}

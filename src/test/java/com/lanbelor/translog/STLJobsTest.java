/*
 * Drives the jobs of an STL and checks them through stdout and stderr captured by
 * TestSupport.capture, through the part tree, and through toJsonMetadata. STLs come from STLFac
 * with type WS, device SUSI and instance node-1; which processors they get, and which levels reach
 * stdout, follow from the test config for their actor and action. Output assertions rely on the
 * STLSysOut line layout: the level, a bracketed key of the part or STL, then the text. Several
 * tests keep STLs in one-element arrays, so the lambda passed to capture can assign them and the
 * assertions can read them afterwards.
 */
package com.lanbelor.translog;

import static com.lanbelor.translog.TestSupport.capture;
import static com.lanbelor.translog.TestSupport.fac;
import static com.lanbelor.translog.TestSupport.stl;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanbelor.exception.info.SExceptionInfo;
import com.lanbelor.json.JSONObject;
import com.lanbelor.translog.TestSupport.Output;
import com.lanbelor.translog.log.cfg.STLActionInfo;
import com.lanbelor.translog.log.cfg.STLConfigAccess;
import com.lanbelor.translog.log.msg.STL;
import com.lanbelor.translog.log.msg.STLFac;
import com.lanbelor.translog.log.msg.STLI;
import com.lanbelor.translog.log.msg.STLMsgBase;
import com.lanbelor.translog.log.msg.STLPart;
import com.lanbelor.translog.log.msg.STLSysOut;
import com.lanbelor.translog.log.obj.ErrorCallBackFilter;
import com.lanbelor.translog.log.obj.STLAction;
import com.lanbelor.translog.log.obj.STLActor;
import com.lanbelor.translog.log.obj.STLContentByteArray;
import com.lanbelor.translog.log.obj.STLContentJSON;
import com.lanbelor.translog.log.obj.STLContentObjToString;
import com.lanbelor.translog.log.obj.STLContentSQL;
import com.lanbelor.translog.log.obj.STLContentString;
import com.lanbelor.translog.log.obj.STLCurrentThreadPolicy;
import com.lanbelor.translog.log.obj.STLDevice;
import com.lanbelor.translog.log.obj.STLException;
import com.lanbelor.translog.log.obj.STLLevel;
import com.lanbelor.translog.log.obj.STLMultiPartString;
import com.lanbelor.translog.log.obj.STLRequestSize;
import com.lanbelor.translog.log.obj.STLShouldLog;
import com.lanbelor.translog.log.obj.STLType;
import com.lanbelor.translog.log.obj.StringValue;
import com.lanbelor.translog.log.obj.StringValueNotAnalysed;
import com.lanbelor.translog.log.obj.STLTag;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

/** The library jobs of an STL, read from the SysOut processor's output and the JSON metadata. */
class STLJobsTest {

	@Test
	void factoryCreatesSTLsWithTheProcessorsOfTheConfig() throws Exception {
		// Under DoNotAddToCurrentThread, the STL from instanceCurrentThreadCreate carries the
		// property created set to TRUE, as the last assertion checks.
		STLFac fac = fac(STLType.WS, STLDevice.SUSI, STLActor.SusiCoreTest, "node-1", "create",
				STLCurrentThreadPolicy.DoNotAddToCurrentThread);
		STL[] s = new STL[3];
		Output o = capture(() -> {
			s[0] = fac.instantiate();
			s[0].info("from instantiate");
			// An explicit action replaces the factory's create action in the line key.
			s[1] = fac.instantiate(new STLAction("other"));
			s[1].info("from other action");
			s[2] = fac.instanceCurrentThreadCreate();
			s[2].commit();
		});
		assertTrue(o.out.contains("INFO [SUSI.SusiCoreTest.node-1:create] "), o.out);
		assertTrue(o.out.contains("INFO [SUSI.SusiCoreTest.node-1:other] "), o.out);
		// sysout and file match SusiCoreTest
		assertEquals(2, ((STLI) s[0]).processorCount());
		assertEquals(Boolean.TRUE, s[2].getProp("created"));
	}

	@Test
	void linesAtEveryLevelGoToStdoutAndFromErrorToStderr() throws Exception {
		// One line per level method, plus log with an explicit level, so stdout and stderr routing
		// can be checked level by level.
		Output o = capture(() -> {
			STL s = stl(STLActor.SusiCoreTest, "levels");
			s.trace("trace-line");
			s.debug("debug-line");
			s.info("info-line");
			s.notice("notice-line");
			s.warn("warn-line");
			s.log(STLLevel.WARN, "log-line");
			s.error("error-line");
			s.critical("critical-line");
			s.alert("alert-line");
			s.emergency("emergency-line");
			s.commit();
		});
		// TRACE and DEBUG are below the level this STL logs at, so neither line is printed.
		assertFalse(o.out.contains("trace-line") || o.out.contains("debug-line"), o.out);
		// INFO lines carry a bracketed value before the text, while NOTICE lines carry a quoted
		// value and a dash; (?s) lets .* cross newlines.
		assertTrue(o.out.matches("(?s).*INFO \\[SUSI.SusiCoreTest.node-1:levels\\] \\[.*\\] info-line.*"), o.out);
		assertTrue(o.out.matches("(?s).*NOTICE \\[SUSI.SusiCoreTest.node-1:levels\\] '.+' - .*notice-line.*"), o.out);
		assertTrue(o.out.contains("warn-line") && o.out.contains("log-line"), o.out);
		// From ERROR upward each line goes to stderr, and, as the last assertion checks, not to
		// stdout.
		for (String level : List.of("ERROR", "CRITICAL", "ALERT", "EMERGENCY")) {
			assertTrue(o.err.matches("(?s).*" + level + " \\[SUSI.SusiCoreTest.node-1:levels\\] .*" + level.toLowerCase() + "-line.*"), o.err);
		}
		assertFalse(o.out.contains("error-line"));
	}

	@Test
	void contentsAreLoggedFromTheContentLevel() throws Exception {
		// org.json is written in full because this file imports com.lanbelor.json.JSONObject for
		// toJsonMetadata.
		org.json.JSONObject json = new org.json.JSONObject().put("k", "v");
		STL[] s = new STL[1];
		Output o = capture(() -> {
			s[0] = stl(STLActor.SusiCoreTest, "contents");
			s[0].addContent(STLLevel.INFO, new STLContentString("string-text", "stringDoc"));
			s[0].addContent(STLLevel.INFO, new STLContentSQL("select 1", "sqlDoc"));
			s[0].addContent(STLLevel.INFO, new STLContentByteArray("byte-text".getBytes(), "bytesDoc"));
			// An object content is written with toString, so the list prints as [a, b].
			s[0].addContent(STLLevel.INFO, new STLContentObjToString(List.of("a", "b"), "objDoc"));
			s[0].addContent(STLLevel.INFO, new STLContentJSON(json, "jsonDoc"));
			// Added at DEBUG, below the INFO content level, so it must not appear.
			s[0].addContent(STLLevel.DEBUG, new STLContentString("debug-text", "hiddenDoc"));
			s[0].addRequestContent(new STLContentString("request-text", "rq"));
			s[0].addMulitPartContent(STLLevel.INFO, new STLMultiPartString("part-text", "mp"));
			s[0].info("<?xml version=\"1.0\"?><xml-line/>");
			s[0].commit();
		});
		assertTrue(o.out.contains("INFO [ADD_CONTENT.SUSI.SusiCoreTest.node-1:contents] 'stringDoc'\nstring-text"), o.out);
		assertTrue(o.out.contains("'sqlDoc'\nselect 1") && o.out.contains("'bytesDoc'\nbyte-text"), o.out);
		assertTrue(o.out.contains("'objDoc'\n[a, b]") && o.out.contains("'jsonDoc'\n{\"k\": \"v\"}"), o.out);
		// Multipart content is written under ADD_MULTIPART_CONTENT with no quoted document name.
		assertTrue(o.out.contains("INFO [ADD_MULTIPART_CONTENT.SUSI.SusiCoreTest.node-1:contents] part-text"), o.out);
		// an XML line becomes a content
		assertTrue(o.out.contains("'unknownXmlContent'\n<?xml version=\"1.0\"?><xml-line/>"), o.out);
		// DEBUG contents and the request (DEBUG) stay below the INFO content level
		assertFalse(o.out.contains("debug-text") || o.out.contains("request-text"), o.out);
		// Only one of the contents added above is held for the error callback.
		assertEquals(1, s[0].getErrorCallBackContents().size());
	}

	@Test
	void anExceptionWritesItsBlockAndFlushesTheHeldRequest() throws Exception {
		STL[] s = new STL[1];
		Output o = capture(() -> {
			s[0] = stl(STLActor.SusiCoreTest, "exceptions");
			s[0].addRequestContent(new STLContentString("<rq>held</rq>", "request"));
			s[0].addResponseContent(new STLContentString("<rsp/>", "response"));
			// error(Throwable) writes an ADD_EXCEPTION block at ERROR to stderr, with the STL id
			// quoted and the exception class on its own line.
			s[0].error(new IllegalStateException("level-method-exception"));
			s[0].addException(STLLevel.WARN, new STLException<>(new RuntimeException("added-exception")));
			s[0].info(SExceptionInfo.ServiceNotActive.exception("Svc.run"));
			s[0].commit();
		});
		assertTrue(o.err.contains("ERROR [ADD_EXCEPTION.SUSI.SusiCoreTest.node-1:exceptions] '" + s[0].getID()
				+ "' - exception:\nBaseThrowable :java.lang.IllegalStateException\njava.lang.IllegalStateException: level-method-exception"), o.err);
		assertTrue(o.err.contains("WARN [ADD_EXCEPTION") && o.err.contains("added-exception"), o.err);
		// an SException is logged at the level of its info
		assertTrue(o.err.contains("CRITICAL [ADD_EXCEPTION.SUSI.SusiCoreTest.node-1:exceptions] '" + s[0].getID() + "' - exception:\nCode :spirit:susi.001.2.00006"), o.err);
		// The first exception switches on errorCallBack logging, and that is reported on stdout.
		assertTrue(o.out.contains("having exception - switch on errorCallBack logging"), o.out);
		// the held request and response were DEBUG and are written once the exception arrives
		assertTrue(o.out.contains("'request'\n<rq>held</rq>") && o.out.contains("'response'\n<rsp/>"), o.out);
		// A filter of -1 and three nulls matches both held contents, the request and the response.
		assertEquals(2, s[0].getErrorCallBackContent(new ErrorCallBackFilter(-1, null, null, null)).size());
		// Filtering by type String and document name request picks the held request.
		assertEquals("<rq>held</rq>", s[0].getErrorCallBackContentFirstMatching(new ErrorCallBackFilter(-1, null, "String", "request")).getContent());
		// No held content has type JSON, so the lookup returns null rather than throwing.
		assertNull(s[0].getErrorCallBackContentFirstMatching(new ErrorCallBackFilter(-1, null, "JSON", null)));
	}

	@Test
	void partsNestAndReportTheirDurations() throws Exception {
		STL[] s = new STL[1];
		Output o = capture(() -> {
			s[0] = stl(STLActor.SusiCoreTest, "parts");
			// With a class, the part is named by the class's simple name; with a string, by the
			// string itself, as the Inner:work key shows.
			STLPart outer = s[0].startPart(STLJobsTest.class, "outer");
			s[0].startPart("Inner", "work");
			s[0].info("inside-inner");
			// The sleep gives the inner part a duration of at least 20 ms.
			Thread.sleep(20);
			// stopActPart closes the innermost open part, Inner, and leaves outer active for
			// back-in-outer.
			s[0].stopActPart();
			s[0].info("back-in-outer");
			s[0].stopPart(outer);
			s[0].commit();
		});
		assertTrue(o.out.contains("INFO [Inner:work] ") && o.out.contains("INFO [STLJobsTest:outer] "), o.out);
		// The first part is the root, keyed by the STL itself, and its first child is outer.
		STLPart root = ((STLMsgBase) s[0]).getFirstPart();
		STLPart outer = root.getChilds().get(0);
		// completePartKey joins the keys from the root down to this part with a slash.
		assertEquals("SUSI.SusiCoreTest.node-1:parts/STLJobsTest:outer/Inner:work", outer.getChilds().get(0).completePartKey());
		assertTrue(outer.getChilds().get(0).getAllDoneIn() >= 20);
		// Outer encloses inner, so its duration covers inner's.
		assertTrue(outer.getAllDoneIn() >= outer.getChilds().get(0).getAllDoneIn());
		// Once both parts are closed, the active part is the root again.
		assertSame(root, s[0].getActPart());
	}

	@Test
	void metadataOfACommittedSTL() throws Exception {
		STL s = stl(STLActor.SusiCoreTest, "metadata");
		s.addPatID("PAT-1");
		// The repeated PAT-1 is kept once, as the PID list shows.
		s.addPatID("PAT-1");
		s.addPatID("PAT-2");
		s.setUser("u-7", "Jane Doe");
		s.setOrganization("org-3", "Clinic");
		s.addInitHost("client.example");
		s.setRspHost("server.example");
		s.addValue(new StringValue(STLTag.TAG_DOCID, "doc-9"));
		s.setRqSize(new STLRequestSize(123));
		s.addProp("messageID", "msg-5");
		// capture keeps the commit's output off the console; the metadata is read after the
		// commit.
		capture(s::commit);
		// The JSON uses short keys, and each is checked below against a value set above.
		JSONObject json = s.toJsonMetadata(true, null, false, 0, false);
		assertEquals("SUSI", json.get("DEV"));
		assertEquals("SusiCoreTest", json.get("ACT"));
		assertEquals("node-1", json.get("ACI"));
		assertEquals("metadata", json.get("ACTI"));
		assertEquals(List.of("PAT-1", "PAT-2"), json.getJSONArray("PID").toList());
		assertEquals("Jane Doe", json.get("USR"));
		assertEquals("u-7", json.get("USRID"));
		assertEquals("Clinic", json.get("ORG"));
		assertEquals("org-3", json.get("ORGID"));
		assertEquals(List.of("client.example"), json.getJSONArray("IHO").toList());
		assertEquals("server.example", json.get("RHO"));
		assertEquals("doc-9", json.get("DOC"));
		// RQS comes back as a Long, so the expected value must be 123L for equals to hold.
		assertEquals(123L, json.get("RQS"));
		assertEquals("msg-5", json.get("MSGID"));
		// Building the expected Date the same way gives the same toString, which depends on the
		// JVM time zone.
		assertEquals("TRUNK-SNAPSHOT@7343 " + new java.util.Date(1741475470617L), json.get("VIF"));
		// A trailing star acts as a prefix, so DO* selects DOC, while DEV is taken as it stands.
		JSONObject some = s.toJsonMetadata(true, Set.of("DEV", "DO*"), false, 100000, false);
		assertEquals(Set.of("DEV", "DOC"), some.keySet());
		// A StringValue and a StringValueNotAnalysed with the same tag and value are equal and
		// hash alike, so the set keeps one.
		assertEquals(1, new HashSet<>(List.of(new StringValue(STLTag.TAG_DOCID, "d"), new StringValueNotAnalysed(STLTag.TAG_DOCID, "d"))).size());
	}

	@Test
	void childMessagesAndThreadLogsAreMergedOnCommit() throws Exception {
		STL[] s = new STL[3];
		Output o = capture(() -> {
			s[0] = stl(STLActor.SusiCoreTest, "parent");
			// addChildMessage returns the child, which then shares the parent's context id.
			s[1] = s[0].addChildMessage(stl(STLActor.SusiCoreTest, "child"));
			s[1].info("child-line");
			// stlForThread gives an STL for another thread; its part later shows up as the first
			// child under the parent's root.
			s[2] = s[0].stlForThread(STLJobsTest.class, "worker");
			Thread t = new Thread(() -> {
				s[2].info("thread-line");
				s[2].addPatID("PAT-T");
				s[2].warn("thread-warn");
				try {
					// This commit hands the thread's patient id, WARN level and part to the
					// parent; a checked exception is rethrown unchecked because Runnable cannot
					// throw it.
					s[2].commit();
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			});
			t.start();
			// Joining before the parent commits makes the thread STL merged first.
			t.join();
			s[0].commit();
		});
		assertTrue(o.out.contains("INFO [STLJobsTest:worker] ") && o.out.contains("thread-line"), o.out);
		assertEquals(s[0].contextID(), s[1].contextID());
		// A child's contextRefID is its own id.
		assertEquals(s[1].getID().value(), s[1].contextRefID());
		assertTrue(s[1].getDuration() != null, "the child is committed with its parent");
		assertEquals("PAT-T", s[0].getPatIDs().get(0).value());
		assertTrue(s[0].levelLogged(STLLevel.WARN));
		assertEquals("STLJobsTest:worker", ((STLMsgBase) s[0]).getFirstPart().getChilds().get(0).getIdent().toString());
	}

	@Test
	void currentThreadPoliciesProvideAndRemoveTheSTL() throws Exception {
		STLFac single = fac(STLType.WS, STLDevice.SUSI, STLActor.SusiCoreTest, "node-1", "thread",
				STLCurrentThreadPolicy.SingleInstanceOnThread);
		// Under SingleInstanceOnThread, instantiate puts the STL on the current thread, so all
		// three lookups return it.
		STL s = single.instantiate();
		assertSame(s, single.instanceCurrentThread());
		assertSame(s, single.instanceCurrentThreadCreate());
		// A lookup with class and ident also sets the STL's active ident to STLJobsTest:step.
		assertSame(s, single.instanceCurrentThread(STLJobsTest.class, "step"));
		assertEquals("STLJobsTest:step", s.getActIdent().toString());
		s.removeFromCurrentThread();
		assertNull(single.instanceCurrentThread());
		// Provided again under the key myKey, it is then found by that key.
		s.provideToCurrentThread(new STLCurrentThreadPolicy("myKey"));
		assertSame(s, single.instanceCurrentThread("myKey"));
		// Lookups are per thread, so another thread finds nothing, even after
		// reProvideToCurrentThread.
		Thread other = new Thread(() -> assertNull(single.instanceCurrentThread()));
		s.reProvideToCurrentThread();
		other.start();
		other.join();
		capture(s::commit);
		// The commit takes the STL off the thread.
		assertNull(single.instanceCurrentThread());

		STLFac combination = fac(STLType.WS, STLDevice.SUSI, STLActor.SusiCoreTest, "node-1", "combined",
				STLCurrentThreadPolicy.DeviceActorActionCombination);
		STL c = combination.instantiate();
		assertSame(c, combination.instanceCurrentThreadNN());
		// The combination includes the action, so a factory with the action elsewhere finds
		// nothing.
		assertNull(fac(STLType.WS, STLDevice.SUSI, STLActor.SusiCoreTest, "node-1", "elsewhere",
				STLCurrentThreadPolicy.DeviceActorActionCombination).instanceCurrentThread());
		capture(c::commit);
	}

	@Test
	void reInitRoutesTheSTLByItsNewAction() throws Exception {
		STL[] s = new STL[1];
		Output o = capture(() -> {
			// The config gives noSysOut no stdout processor, so before-reinit is never printed.
			s[0] = stl(STLActor.SusiCoreTest, "noSysOut");
			s[0].info("before-reinit");
			// Only the action argument is given; the other arguments are null, and output after
			// this follows the processors of afterReInit.
			s[0].reInit(null, null, null, null, new STLAction("afterReInit"), null);
			s[0].info("after-reinit");
			s[0].commit();
		});
		assertFalse(o.out.contains("before-reinit"), o.out);
		assertTrue(o.out.contains("after-reinit"), o.out);
		assertEquals("afterReInit", s[0].getAction().value());
		// Two processors once the STL is routed by afterReInit.
		assertEquals(2, ((STLI) s[0]).processorCount());
	}

	@Test
	void sysOutSTLNeedsNoConfig() throws Exception {
		Output o = capture(() -> {
			// STLSysOut writes to stdout with no factory or config.
			STLSysOut s = new STLSysOut();
			s.startPart("Console", "run");
			s.info("console-line");
			// The arguments are joined as text, with null printed as null, giving joined-1-null.
			s.info("joined-", 1, '-', null);
			s.addContent(STLLevel.DEBUG, new STLContentString("console-content", "doc"));
			s.stopActPart();
			s.commit();
		});
		// Each line starts with a time of day to the millisecond.
		assertTrue(o.out.matches("(?s)\\d\\d:\\d\\d:\\d\\d\\.\\d{3} INFO \\[Console:run\\] console-line\n.*"), o.out);
		// The default STLSysOut writes DEBUG content.
		assertTrue(o.out.contains("DEBUG [Console:run]  CONTENT => 'doc'\nconsole-content"), o.out);
		assertTrue(o.out.contains(" INFO [Console:run] joined-1-null\n"), o.out);
		// OFF is the content level here, so even INFO content is dropped, as the last assertion
		// checks.
		STLSysOut quiet = new STLSysOut(new STLShouldLog(STLLevel.INFO, STLLevel.OFF));
		assertFalse(quiet.shouldLog().debug(), "the policy given to the constructor");
		o = capture(() -> quiet.addMulitPartContent(STLLevel.INFO, new STLContentString("multi-content", "multi")));
		assertEquals("", o.out, "content is gated by the content level");
	}

	@Test
	void actionDefinitionsComeFromTheConfig() throws Exception {
		// getAction reads the query entry of the loaded STL config.
		STLActionInfo query = new STLConfigAccess().getCfg().getAction("query");
		assertEquals("query", query.getAction());
		assertEquals("Query documents", query.getDisplay());
		assertEquals("XDS", query.type());
		assertEquals("stored", query.getSpecActionPath());
		assertEquals(List.of("first", "second"), List.of(query.getActionHandlers()));
		// An unknown action gives null, not an exception.
		assertNull(new STLConfigAccess().getCfg().getAction("unknown"));
	}
}

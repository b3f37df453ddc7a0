/*
 * Tests how the STL config routes and gates output, and how the config itself is read. Most tests
 * log through the shared test config and check captured stdout and stderr. Tests that change the
 * config write a new file with reloadWith and call restoreConfig in finally, because the loaded
 * config is global state that every later test reads.
 */
package com.lanbelor.translog;

import static com.lanbelor.translog.TestSupport.capture;
import static com.lanbelor.translog.TestSupport.fac;
import static com.lanbelor.translog.TestSupport.reloadWith;
import static com.lanbelor.translog.TestSupport.restoreConfig;
import static com.lanbelor.translog.TestSupport.stl;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanbelor.codesystem.exception.CodeSystemAttributeNotFoundException;
import com.lanbelor.translog.TestSupport.Output;
import com.lanbelor.translog.log.cfg.FilterCfg;
import com.lanbelor.translog.log.cfg.Log4JProcessorCfg;
import com.lanbelor.translog.log.cfg.LogProcessorsCfg;
import com.lanbelor.translog.log.cfg.ProcessorCfg;
import com.lanbelor.translog.log.cfg.STLConfig;
import com.lanbelor.translog.log.cfg.STLConfigAccess;
import com.lanbelor.translog.log.cfg.SysOutProcessorCfg;
import com.lanbelor.translog.log.msg.STL;
import com.lanbelor.translog.log.msg.STLMsgBase;
import com.lanbelor.translog.log.obj.STLActor;
import com.lanbelor.translog.log.obj.STLContentSQL;
import com.lanbelor.translog.log.obj.STLContentString;
import com.lanbelor.translog.log.obj.STLCurrentThreadPolicy;
import com.lanbelor.translog.log.obj.STLDevice;
import com.lanbelor.translog.log.obj.STLLevel;
import com.lanbelor.translog.log.obj.STLType;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/** The config rules that route and gate what an STL writes, and reading the config itself. */
class ConfigRulesTest {

	/**
	 * Has 250 filler characters between the markers, so the content is long enough for the
	 * built-in handler to cut. The short signature in sensitiveDataIsCutOrMasked is the contrast
	 * case.
	 */
	private static final String SIGNATURE = "<ds:Signature xmlns:ds=\"x\">" + "S".repeat(250) + "</ds:Signature>";

	/**
	 * Builds a minimal config: the given root children, plus one SysOut processor with a single
	 * filter for actor SusiCoreTest at the given level.
	 */
	private static String config(String rootChildren, String filterLevel) {
		return "<STLConfig>" + rootChildren + "<LogProcessors><SysOutProcessor key=\"sysout\"><Filter actor=\"SusiCoreTest\" level=\""
				+ filterLevel + "\"/></SysOutProcessor></LogProcessors></STLConfig>";
	}

	/**
	 * Each call is a level name that picks the STLLevel to log with, and the lowercase name is the
	 * text, so "DEBUG" logs "debug-line". Commit runs inside the capture so that whatever the
	 * commit writes is in the returned stdout.
	 */
	private static String lines(STL s, String... calls) throws Exception {
		return capture(() -> {
			for (String c : calls) {
				STLLevel.valueOf(c).log(s, c.toLowerCase() + "-line");
			}
			s.commit();
		}).out;
	}

	/**
	 * The STLs vary only in type, device and instance, so each call lands on a different filter of
	 * the config.
	 */
	private static STL configService(STLType type, STLDevice device, String instance) {
		return fac(type, device, STLActor.ConfigService, instance, "readAll", STLCurrentThreadPolicy.DoNotAddToCurrentThread).instantiate();
	}

	@Test
	void configIsReadAsATypedTree() throws Exception {
		LogProcessorsCfg processors = new STLConfigAccess().getProcessorsCfg();
		assertTrue(processors.errorIfNoProcessorFound());
		ProcessorCfg sysout = processors.getProcessor("sysout");
		assertInstanceOf(SysOutProcessorCfg.class, sysout);
		// The sysout processor of the test config is expected to hold 5 filters.
		assertEquals(5, sysout.interatorFilter().calculateCount());
		ProcessorCfg file = processors.getProcessor("file");
		assertInstanceOf(Log4JProcessorCfg.class, file);
		assertEquals("FileJsonProcessor", file.getElemName());
		assertTrue(file.getAttrVal("logFile").endsWith("/stl.json"));
		assertEquals(1, new STLConfigAccess().getCfg().checkUncommittedSec());

		// without a file in the configured folder the shipped STL.xml is read from the classpath
		try {
			// An empty temporary folder as codesystem.dir forces the fallback to the STL.xml on
			// the classpath.
			System.setProperty("codesystem.dir", Files.createTempDirectory("empty").toString());
			com.lanbelor.translog.log.msg.STLFacBase.reload();
			ProcessorCfg shipped = new STLConfigAccess().getProcessorsCfg().getProcessors().get(0);
			assertInstanceOf(SysOutProcessorCfg.class, shipped);
			FilterCfg filter = shipped.interatorFilter().next();
			assertEquals(STLLevel.INFO, filter.level());
			assertEquals(".*", filter.getActor());
		} finally {
			restoreConfig();
		}
		// A SensitiveDataHandler element without attributes makes the reload throw. restoreConfig
		// sits inside the lambda so the config is back before assertThrows checks the exception.
		assertThrows(CodeSystemAttributeNotFoundException.class, () -> {
			try {
				reloadWith(config("<SensitiveDataHandler/>", "INFO"));
			} finally {
				restoreConfig();
			}
		});
	}

	@Test
	void reloadReadsTheChangedFile() throws Exception {
		try {
			// The reload reads the changed file: checkUncommittedSec becomes -1, and the DEBUG
			// filter lets the debug line through. After restoreConfig, the same call writes
			// nothing at DEBUG.
			reloadWith(config("", "DEBUG").replace("<STLConfig>", "<STLConfig checkUncommittedSec=\"-1\">"));
			assertEquals(-1, new STLConfigAccess().getCfg().checkUncommittedSec());
			assertTrue(lines(stl(STLActor.SusiCoreTest, "reload"), "DEBUG").contains("debug-line"));
		} finally {
			restoreConfig();
		}
		assertFalse(lines(stl(STLActor.SusiCoreTest, "reload"), "DEBUG").contains("debug-line"));
	}

	@Test
	void filtersMatchByRegexAndTheFirstMatchWins() throws Exception {
		// type, device, instance and action match the first filter of "rules": DEBUG
		assertTrue(lines(configService(STLType.WS, STLDevice.SUSI, "node-7"), "DEBUG").contains("debug-line"));
		// another type or instance falls through to the filter at WARN
		String out = lines(configService(STLType.Backend, STLDevice.SUSI, "node-7"), "INFO", "WARN");
		assertFalse(out.contains("info-line"));
		assertTrue(out.contains("warn-line"));
		assertFalse(lines(configService(STLType.WS, STLDevice.SUSI, "other"), "INFO").contains("info-line"));
		// FilterBreak leaves "rules" out for SGW; "capped" logs it from ERROR
		STL sgw = configService(STLType.WS, STLDevice.SGW, "node-7");
		Output o = capture(() -> {
			sgw.warn("warn-line");
			sgw.error("error-line");
			sgw.commit();
		});
		// An ERROR line goes to stderr and not to stdout, so each stream is checked on its own.
		assertFalse(o.out.contains("warn-line"));
		assertTrue(o.err.contains("error-line"));
		// the only processors for LICManager are inactive or not part of the product
		RuntimeException e = assertThrows(RuntimeException.class, () -> stl(STLActor.LICManager, "none"));
		assertTrue(e.getMessage().contains("No STL processor found"), e.getMessage());
	}

	/**
	 * The "capped" filter's threshold applies to lines and to contents alike: INFO of either kind
	 * is dropped, and WARN of either kind is written.
	 */
	@Test
	void thresholdCapsLineAndContentLevels() throws Exception {
		STL s = stl(STLActor.Monitoring, "capped");
		Output o = capture(() -> {
			s.info("info-line");
			s.warn("warn-line");
			s.addContent(STLLevel.INFO, new STLContentString("info-content", "doc"));
			s.addContent(STLLevel.WARN, new STLContentString("warn-content", "doc"));
			s.commit();
		});
		assertFalse(o.out.contains("info-line") || o.out.contains("info-content"), o.out);
		assertTrue(o.out.contains("warn-line") && o.out.contains("warn-content"), o.out);
	}

	/**
	 * The part filter lets DEBUG through inside "Loud" and in the part nested under it. Once both
	 * parts are stopped, the root level drops DEBUG again. The "quiet" part of "Worker" drops
	 * WARN, but ERROR still reaches stderr.
	 */
	@Test
	void filterPartsSetTheLevelOfMatchingParts() throws Exception {
		STL s = stl(STLActor.SusiCoreTest, "parts");
		Output o = capture(() -> {
			s.startPart("Loud", "run");
			s.debug("loud-debug");
			s.startPart("Nested", "call");
			s.debug("nested-debug");
			s.stopActPart();
			s.stopActPart();
			s.debug("root-debug");
			s.startPart("Worker", "quiet");
			s.warn("quiet-warn");
			s.error("quiet-error");
			s.stopActPart();
			s.commit();
		});
		assertTrue(o.out.contains("loud-debug") && o.out.contains("nested-debug"), o.out);
		assertFalse(o.out.contains("root-debug") || o.out.contains("quiet-warn"), o.out);
		assertTrue(o.err.contains("quiet-error"), o.err);
	}

	/**
	 * The content filter uses both description and type: a debugDoc string is written at DEBUG,
	 * while SQL content with the same description is not, and secretDoc is dropped even at INFO.
	 */
	@Test
	void filterContentsSetTheLevelByDescriptionAndType() throws Exception {
		STL s = stl(STLActor.SusiCoreTest, "contentFilter");
		Output o = capture(() -> {
			s.addContent(STLLevel.DEBUG, new STLContentString("debug-string", "debugDoc"));
			s.addContent(STLLevel.DEBUG, new STLContentSQL("debug-sql", "debugDoc"));
			s.addContent(STLLevel.INFO, new STLContentString("secret-string", "secretDoc"));
			s.commit();
		});
		assertTrue(o.out.contains("debug-string"), o.out);
		assertFalse(o.out.contains("debug-sql") || o.out.contains("secret-string"), o.out);
	}

	@Test
	void durationsAboveTheLimitsAreLogged() throws Exception {
		String[] expected = { "WARN:Duration warning value exceeded", "CRITICAL:Duration critical value exceeded",
				"ALERT:Duration alert value exceeded" };
		// The sleeps are chosen to cross the warning, critical and alert limits in turn, so each
		// round expects one more severe level.
		int[] sleep = { 80, 350, 650 };
		for (int i = 0; i < 3; i++) {
			STL s = stl(STLActor.SusiCoreTest, "timed");
			int ms = sleep[i];
			Output o = capture(() -> {
				Thread.sleep(ms);
				s.commit();
			});
			// For example, "WARN:Duration warning value exceeded" splits to "WARN" as the level
			// and the limit text as the message to find.
			String level = expected[i].split(":")[0];
			String all = o.out + o.err;
			assertTrue(all.contains(level + " [SUSI.SusiCoreTest.node-1:timed] '" + s.getID() + "' - ") && all.contains(expected[i].split(":")[1]), all);
			assertTrue(all.contains(level + " [TIME-LOG.SUSI.SusiCoreTest.node-1:timed] '" + s.getID() + "' "), all);
			// A duration above a limit also adds an ERRC array to the JSON metadata.
			assertNotNull(s.toJsonMetadata(true, null, false, 0, false).getJSONArray("ERRC"));
		}
		STL ignored = stl(STLActor.SusiCoreTest, "timed");
		// With IgnoreDurationAlert set, an 80 ms run that would otherwise cross the warning limit
		// writes no duration line.
		ignored.addProp(STLConfig.IgnoreDurationAlert, "true");
		Output o = capture(() -> {
			Thread.sleep(80);
			ignored.commit();
		});
		assertFalse(o.out.contains("Duration"), o.out);
	}

	@Test
	void sensitiveDataIsCutOrMasked() throws Exception {
		// the built-in handler cuts ds:Signature, the handler of the "masked" filter masks passwords
		STL s = stl(STLActor.SusiCoreTest, "masked");
		Output o = capture(() -> {
			s.addContent(STLLevel.INFO, new STLContentString("<a>" + SIGNATURE + "</a>", "signed"));
			s.addContent(STLLevel.INFO, new STLContentString("login password=abcdef end", "login"));
			s.addContent(STLLevel.INFO, new STLContentString("<a><ds:Signature x</ds:Signature></a>", "short"));
			s.commit();
		});
		// The long signature keeps its opening marker, and what lies between the markers becomes "
		// *** ".
		assertTrue(o.out.contains("'signed'\n<a><ds:Signature  *** Signature></a>"), o.out);
		// markers closer than minLength2Remove at the end: all up to the last byte is cut
		assertTrue(o.out.contains("'short'\n<a><ds:Signature  *** >"), o.out);
		assertTrue(o.out.contains("'login'\nlogin password=# # #  end"), o.out);
		try {
			// Two global handlers replace the built-in one. For "a secret=1234 b", 15 bytes long,
			// the test expects the 4 bytes "1234" removed and the count reported. The unconfigured
			// signature now passes through unchanged.
			reloadWith(config("<SensitiveDataHandler patternStart=\"secret=\" length2Remove=\"11\"/><SensitiveDataHandler patternStart=\"token=\"/>", "TRACE"));
			o = capture(() -> {
				STL g = stl(STLActor.SusiCoreTest, "global");
				g.addContent(STLLevel.INFO, new STLContentString("a secret=1234 b", "doc"));
				g.addContent(STLLevel.INFO, new STLContentString(SIGNATURE, "signed"));
				g.commit();
			});
			assertTrue(o.out.contains("'doc'\na secret= ***  b"), o.out);
			assertTrue(o.out.contains("1 global SensitiveDataHandler did remove :4 bytes from the content of length :15"), o.out);
			assertTrue(o.out.contains(SIGNATURE), "a configured handler replaces the built-in one");
			// SensitiveDataHandlerOFF turns handling off, so even the long signature is written
			// whole.
			reloadWith(config("<SensitiveDataHandlerOFF/>", "INFO"));
			o = capture(() -> {
				STL off = stl(STLActor.SusiCoreTest, "off");
				off.addContent(STLLevel.INFO, new STLContentString(SIGNATURE, "signed"));
				off.commit();
			});
			assertTrue(o.out.contains("'signed'\n" + SIGNATURE), o.out);
		} finally {
			restoreConfig();
		}
	}

	@Test
	void monitorAutoCommitsAnSTLLeftOpen() throws Exception {
		// the reload starts a new monitor, whose first run comes 10 s later
		restoreConfig();
		STL s = stl(STLActor.SusiCoreTest, "forgotten");
		Output o = capture(() -> {
			s.info("left-open");
			// Polls up to 150 rounds of 100 ms, 15 s in all, which is longer than the monitor's
			// first delay. A non-null duration shows that the STL was committed.
			for (int i = 0; i < 150 && s.getDuration() == null; i++) {
				Thread.sleep(100);
			}
		});
		assertNotNull(s.getDuration(), "auto committed");
		assertTrue(o.out.contains("WARN [SUSI.SusiCoreTest.node-1:forgotten] '" + s.getID() + "' - ") && o.out.contains("auto committing this STL"), o.out);
		assertTrue(Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith("STLMonitorThread")));
		try {
			reloadWith(config("", "INFO"));
			// A config without checkUncommittedSec leaves no monitor at all.
			assertNull(STLMsgBase.getMonitor(), "without checkUncommittedSec nothing is monitored");
		} finally {
			restoreConfig();
		}
	}
}

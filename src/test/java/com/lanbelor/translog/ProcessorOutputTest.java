/*
 * Commits STLs from TestSupport.stl and checks what each configured processor leaves in its own
 * output: stdout taken by capture, log4j2 events gathered by a Log4jEvents appender on the root
 * logger, and JSON lines in files under the stl.test.dir folder. File contents are read through
 * lineWith, which polls up to 100 times at 50 ms, because the files are written by a separate
 * writer thread. Only the rolling test empties its folder first; the other file tests find their
 * line by a random patient id.
 */
package com.lanbelor.translog;

import static com.lanbelor.translog.TestSupport.capture;
import static com.lanbelor.translog.TestSupport.lineWith;
import static com.lanbelor.translog.TestSupport.stl;
import static com.lanbelor.translog.TestSupport.testDir;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanbelor.translog.TestSupport.Log4jEvents;
import com.lanbelor.translog.TestSupport.Output;
import com.lanbelor.translog.log.msg.STL;
import com.lanbelor.translog.log.obj.STLActor;
import com.lanbelor.translog.log.obj.STLContentString;
import com.lanbelor.translog.log.obj.STLLevel;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.apache.logging.log4j.LogManager;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

/** Commit of an STL and what each processor writes, read where the processor writes it. */
class ProcessorOutputTest {

	@Test
	void sysOutTracesTheCommit() throws Exception {
		// Creating the STL inside capture lets its initLog trace line, written when it is created,
		// be asserted with the rest of its output.
		Output o = capture(() -> {
			STL s = stl(STLActor.SusiCoreTest, "verbose");
			s.trace("verbose-trace");
			s.commit();
		});
		assertTrue(o.out.contains("TRACE [initLog SUSI-SusiCoreTest-verbose]"), o.out);
		assertTrue(o.out.contains("TRACE [SUSI.SusiCoreTest.node-1:verbose] ") && o.out.contains("verbose-trace"), o.out);
		assertTrue(o.out.contains("TRACE [COMMIT.SUSI.SusiCoreTest.node-1:verbose] - hash '"), o.out);
	}

	@Test
	void log4jJsonAndJBossProcessorsWriteToTheirLoggers() throws Exception {
		// The STL is built before the appender is attached, so nothing written while it is created
		// is among the collected events.
		STL s = stl(STLActor.STLDaemon, "daemon");
		Log4jEvents log = Log4jEvents.attach();
		try {
			s.debug("daemon-debug");
			// From startPart on, the logger name uses the part's class simple name and ident
			// instead of the STL key, as the WARN and INFO assertions expect.
			s.startPart(ProcessorOutputTest.class, "step");
			s.warn("daemon-warn");
			s.addContent(STLLevel.INFO, new STLContentString("daemon-content", "doc"));
			s.stopActPart();
			s.commit();
		} finally {
			// Detaching in finally keeps the test appender off the root logger even when a step
			// throws.
			log.detach();
		}
		List<String> lines = log.lines();
		String id = s.getID().value();
		// Log4JProcessor and JBossProcessor write each line at once: both lines once per processor
		assertEquals(2, lines.stream().filter(l -> l.startsWith("DEBUG stl.SUSI.STLDaemon.node-1.daemon ") && l.endsWith("daemon-debug")).count(), lines.toString());
		// Unlike the DEBUG line, the WARN line ends with the STL id, so the id is read after the
		// commit to build the match.
		assertEquals(2, lines.stream().filter(l -> l.startsWith("WARN stl.SUSI.node-1.ProcessorOutputTest.step ") && l.endsWith("daemon-warn - " + id)).count(), lines.toString());
		// A content line holds the document name and the content in one message, split by a
		// newline.
		assertTrue(lines.stream().anyMatch(l -> l.startsWith("INFO stl.SUSI.node-1.ProcessorOutputTest.step CONTENT => 'doc' \ndaemon-content")), lines.toString());
		// Log4JsonProcessor writes one document on commit, at the highest level used
		List<String> json = lines.stream().filter(l -> l.startsWith("WARN STL4J.JSON {")).toList();
		// Exactly one JSON event; it is logged at WARN because daemon-warn was the highest level
		// used.
		assertEquals(1, json.size(), lines.toString());
		JSONObject doc = new JSONObject(json.get(0).substring("WARN STL4J.JSON ".length()));
		assertEquals("STLDaemon", doc.get("Actor"));
		assertEquals("daemon", doc.get("Action"));
		assertEquals(Set.of("Actor", "Action"), doc.keySet(), "jsonAttributes lists the keys, comma and space separated");
		// matches needs the whole line to fit, and the dot before ms stands for one separator
		// character.
		assertTrue(lines.stream().anyMatch(l -> l.matches("INFO STL4J.JSON.TIMER TIME-LOG \\[SUSI:SUSI.STLDaemon.node-1:daemon\\] '" + id + "' .*Duration :\\d+.ms")), lines.toString());
	}

	@Test
	void watchFileLoadsALog4jConfiguration() throws Exception {
		// Holds only while that configuration has not yet been loaded in this JVM.
		assertFalse(LogManager.getLogger("watch.marker").isDebugEnabled());
		capture(() -> stl(STLActor.CfgBackup, "watch").commit());
		assertTrue(LogManager.getLogger("watch.marker").isDebugEnabled());
	}

	@Test
	void fileJsonWritesOneLinePerCommittedSTL() throws Exception {
		// A random id makes the line unique, since stl.json may keep lines from earlier runs.
		String pid = "PAT-" + UUID.randomUUID();
		STL s = stl(STLActor.SusiCoreTest, "fileJson");
		capture(() -> {
			s.addPatID(pid);
			s.info("file-line");
			s.warn("file-warn");
			s.commit();
		});
		String line = lineWith(testDir("stl.json"), pid);
		// The line starts with the highest level used, WARN, before the JSON.
		assertTrue(line.startsWith("WARN {"), line);
		JSONObject json = new JSONObject(line.substring("WARN ".length()));
		assertEquals("fileJson", json.get("Action"));
		assertEquals(List.of(pid), json.getJSONArray("PatID").toList());
	}

	@Test
	void fileJsonRollsBySizeAndDeletesOldFiles() throws Exception {
		Path dir = testDir("roll");
		Files.createDirectories(dir);
		// Removing earlier files lets the count and size checks see only this run.
		for (File f : dir.toFile().listFiles()) {
			f.delete();
		}
		File old = dir.resolve("roll.json.old").toFile();
		Files.writeString(old.toPath(), "old");
		// 2 * 24 * 3600 * 1000L is 172,800,000 ms, two days back; the L on the last factor makes
		// the product long. The processor is expected to delete it as too old.
		old.setLastModified(System.currentTimeMillis() - 2 * 24 * 3600 * 1000L);
		String last = "PAT-" + UUID.randomUUID();
		capture(() -> {
			// Only the last id is searched in roll.json, because earlier lines may have moved to a
			// rolled file.
			for (int i = 0; i < 3; i++) {
				STL s = stl(STLActor.SusiCoreTest, "roll");
				s.addPatID(i == 2 ? last : "PAT-" + i);
				s.info("roll-line");
				s.commit();
			}
		});
		// Lines in this file start with digits before the level, unlike stl.json.
		assertTrue(lineWith(dir.resolve("roll.json"), last).matches("\\d+ INFO \\{.*"));
		String[] names = dir.toFile().list();
		assertFalse(List.of(names).contains("roll.json.old"), List.of(names).toString());
		assertTrue(names.length >= 2, List.of(names).toString());
		for (String n : names) {
			// Any file other than roll.json passes; roll.json itself must be at most 1024 bytes.
			assertTrue(dir.resolve(n).toFile().length() <= 1024 || !n.equals("roll.json"), n);
		}
	}

	@Test
	void fileJsonSwitchesTheFileAtTheScheduledTimeSlot() throws Exception {
		Path dir = testDir("switch");
		String second = "PAT-" + UUID.randomUUID();
		capture(() -> {
			STL s = stl(STLActor.SusiCoreTest, "switch");
			s.info("switch-line");
			s.commit();
		});
		// The sleep of 1200 ms puts the second commit in a later time slot, so it starts a new
		// switch.json.
		Thread.sleep(1200);
		capture(() -> {
			STL s = stl(STLActor.SusiCoreTest, "switch");
			s.addPatID(second);
			s.info("switch-line");
			s.commit();
		});
		lineWith(dir.resolve("switch.json"), second);
		// After the switch, switch.json holds only the second line, and the first stays in another
		// file.
		assertEquals(1, Files.readAllLines(dir.resolve("switch.json")).size());
		assertTrue(dir.toFile().list().length >= 2);
	}
}

/*
 * Runs the command-line programs' main methods and checks their captured stdout. The status loop
 * is tested against a local HTTP server, and the loop is stopped by interrupting its thread.
 */
package com.lanbelor.releaseinfo.stl;

import static com.lanbelor.translog.TestSupport.capture;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanbelor.exception.info.DTOSQLQueryIdent;
import com.lanbelor.translog.log.processor.log4j.STLMsgProcJSONLog4J;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/** The programs' text output, captured from their main. */
class ProgramsTest {

	@Test
	void releaseInfoAsText() throws Exception {
		// The "-t" flag selects text output: a title line of project and version, then one "name
		// value" line per property, in the order of the property list in JReleaseInfoViewer.
		String out = capture(() -> AppReleaseInfo.main(new String[] { "-t" })).out;
		assertEquals(List.of("STL TRUNK-SNAPSHOT", "BuildDate " + new Date(1741475470617L),
				"BuildHost build-host.example 203.0.113.10", "BuildNumber 7343", "BuildTimeStamp 2025-03-08T23:06:59Z",
				"Company Example Company", "Copyright Example Company", "Home http://www.company.example",
				"Mail office@company.example", "Project STL", "Version TRUNK-SNAPSHOT"), out.lines().toList());
	}

	@Test
	void sqlQueryIdentifiers() throws Exception {
		String out = capture(() -> DTOSQLQueryIdent.main(new String[0])).out;
		List<String> lines = out.lines().toList();
		// There are 16 lines because each of the 8 identifiers is followed by a blank line, so
		// entries sit at even indexes 0 to 14.
		assertEquals(16, lines.size());
		assertTrue(lines.get(0).startsWith("[spirit:sqlq.016.6.00001] INFO:SQL listing all the contacts of a patient"), lines.get(0));
		assertEquals("", lines.get(1));
		assertEquals("[spirit:sqlq.016.6.00008] INFO:SQL retrieving SAML assertion information using the (ASS_PK)", lines.get(14));
	}

	@Test
	void statusLoopCallsTheConfiguredUrl() throws Exception {
		// Port 0 lets the system pick a free port, which is then read back for the URL property.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// The latch opens after two requests, which proves that the loop repeats its call rather
		// than making one.
		CountDownLatch requests = new CountDownLatch(2);
		server.createContext("/ACSFacade/APP/status", exchange -> {
			requests.countDown();
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		System.setProperty("stl.status.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/ACSFacade/APP/status");
		Thread loop = new Thread(() -> {
			try {
				// main runs an endless loop, so it gets its own thread, and the interrupt in the
				// finally block ends it.
				STLMsgProcJSONLog4J.main(new String[0]);
			} catch (Exception e) {
				// the interrupted sleep ends the loop
			}
		});
		try {
			loop.start();
			assertTrue(requests.await(5, TimeUnit.SECONDS), "two status requests");
		} finally {
			loop.interrupt();
			loop.join();
			System.clearProperty("stl.status.url");
			server.stop(0);
		}
	}
}

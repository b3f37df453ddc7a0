package com.lanbelor.releaseinfo.stl;

import static com.lanbelor.translog.TestSupport.capture;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanbelor.exception.info.DTOSQLQueryIdent;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The programs' text output, captured from their main. */
class ProgramsTest {

	@Test
	void releaseInfoAsText() throws Exception {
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
		assertEquals(16, lines.size());
		assertTrue(lines.get(0).startsWith("[spirit:sqlq.016.6.00001] INFO:SQL listing all the contacts of a patient"), lines.get(0));
		assertEquals("", lines.get(1));
		assertEquals("[spirit:sqlq.016.6.00008] INFO:SQL retrieving SAML assertion information using the (ASS_PK)", lines.get(14));
	}
}

/*
 * Checks four STL behaviours. Content at level ALL is written under a global content filter. The
 * same metadata names both select and label the JSON metadata keys. JSON content reads its value
 * from the given bytes. A SysOut part started from an ident keeps its class name.
 */
package com.lanbelor.translog;

import static com.lanbelor.translog.TestSupport.capture;
import static com.lanbelor.translog.TestSupport.stl;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanbelor.json.JSONObject;
import com.lanbelor.translog.TestSupport.Output;
import com.lanbelor.translog.log.msg.STL;
import com.lanbelor.translog.log.msg.STLSysOut;
import com.lanbelor.translog.log.obj.STLActor;
import com.lanbelor.translog.log.obj.STLContentJSON;
import com.lanbelor.translog.log.obj.STLContentString;
import com.lanbelor.translog.log.obj.STLIdent;
import com.lanbelor.translog.log.obj.STLLevel;
import com.lanbelor.translog.log.obj.STLTag;
import com.lanbelor.translog.log.obj.StringValue;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

/** Slips of the first commit that gave wrong results. */
class MendedSlipsTest {

	@Test
	void contentAtLevelAllIsLogged() throws Exception {
		// the global FilterContent forces the content level ALL for allDoc
		Output o = capture(() -> {
			STL s = stl(STLActor.SusiCoreTest, "all");
			s.addContent(STLLevel.ALL, new STLContentString("all-text", "allDoc"));
			s.commit();
		});
		assertTrue(o.out.contains("ALL [ADD_CONTENT.SUSI.SusiCoreTest.node-1:all] 'allDoc'\nall-text"), o.out);
	}

	@Test
	void jsonMetadataUsesOneNameForSelectionAndOutput() throws Exception {
		STL s = stl(STLActor.SusiCoreTest, "names");
		capture(() -> {
			s.addPatID("PAT-1");
			s.addValue(new StringValue(STLTag.TAG_DOCID, "doc-1"));
			s.error(new IllegalStateException("broken"));
			s.commit();
		});
		// The full metadata has PatID and EerrorMsg as arrays and DocID as a single value; these
		// exact key strings are also the names accepted for selection.
		JSONObject all = s.toJsonMetadata(false, null, false, 0, false);
		assertEquals(List.of("PAT-1"), all.getJSONArray("PatID").toList());
		assertEquals(List.of("broken"), all.getJSONArray("EerrorMsg").toList());
		assertEquals("doc-1", all.get("DocID"));
		// A set of names limits the result to exactly those keys. The pattern "DO*" is expected to
		// select only DocID.
		JSONObject some = s.toJsonMetadata(false, Set.of("Device", "DocID", "PatID"), false, 100000, false);
		assertEquals(Set.of("Device", "DocID", "PatID"), some.keySet());
		assertEquals(Set.of("DocID"), s.toJsonMetadata(false, Set.of("DO*"), false, 100000, false).keySet());
	}

	@Test
	void jsonContentIsReadFromItsText() {
		// The object given to the constructor plays no part: read parses the bytes it gets, here
		// to an object whose "a" is 1.
		STLContentJSON c = new STLContentJSON(new org.json.JSONObject(), "doc");
		assertEquals(1, c.read("{\"a\":1}".getBytes()).getInt("a"));
	}

	@Test
	void sysOutPartStartedFromAnIdentKeepsItsClass() throws Exception {
		STLSysOut s = new STLSysOut();
		// startPart with an ident prints nothing, and the active ident shows "class:method".
		Output o = capture(() -> s.startPart(new STLIdent("MyClass", "run")));
		assertEquals("MyClass:run", s.getActIdent().toString());
		assertTrue(o.out.isEmpty());
	}
}

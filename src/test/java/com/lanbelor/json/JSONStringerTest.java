/*
 * Checks that JSONStringer's text is null while the object is still open and becomes compact JSON
 * once endObject closes it.
 */
package com.lanbelor.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class JSONStringerTest {

	@Test
	void buildsAnObjectAndIsNullUntilItIsClosed() {
		JSONStringer s = new JSONStringer();
		s.object().key("a").value(1).key("b").value("x");
		assertNull(s.toString());
		s.endObject();
		assertEquals("{\"a\":1,\"b\":\"x\"}", s.toString());
	}
}

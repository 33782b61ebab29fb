/*
 * Checks that BiMap keeps keys and values one to one, and that its inverse maps values back to
 * keys.
 */
package jp.co.teldatix.common.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import org.junit.jupiter.api.Test;

class BiMapTest {

	@Test
	void inverseKeepsPairsOneToOne() {
		BiMap map = new BiMap();
		map.put("ARC", 1);
		map.put("CHORD", 2);
		map.put("PIE", 3);
		// A value put again under another key moves to it.
		map.put("PIE2", 3);
		Map inverse = map.inverse();
		// Four puts leave three entries, because "PIE" gave way when value 3 moved to "PIE2".
		assertEquals(3, map.size());
		assertFalse(map.containsKey("PIE"));
		assertEquals("ARC", inverse.get(1));
		assertEquals("PIE2", inverse.get(3));
		assertEquals(map, ((BiMap) inverse).inverse());
	}
}

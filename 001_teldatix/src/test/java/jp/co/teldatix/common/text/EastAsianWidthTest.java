package jp.co.teldatix.common.text;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class EastAsianWidthTest {

	@Test
	void fullSizeFromTheTable() {
		// wide and fullwidth: hiragana, kanji, ideographic space, fullwidth A, private use (gaiji)
		for (int cp : new int[] { 0x3042, 0x6F22, 0x3000, 0xFF21, 0xE000, 0xF8FF, 0x20B9F }) {
			assertTrue(EastAsianWidth.isFullSize(cp), Integer.toHexString(cp));
		}
		// narrow, halfwidth katakana, ambiguous
		for (int cp : new int[] { 'A', 0xFF71, 0x00B1, 0x2500, 0xFB00 }) {
			assertFalse(EastAsianWidth.isFullSize(cp), Integer.toHexString(cp));
		}
	}
}

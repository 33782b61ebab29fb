package jp.co.teldatix.common.barcode;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;

import org.junit.jupiter.api.Test;

import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.CodaBarReader;
import com.google.zxing.oned.Code128Reader;
import com.google.zxing.oned.Code39Reader;
import com.google.zxing.oned.EAN13Reader;
import com.google.zxing.oned.EAN8Reader;
import com.google.zxing.oned.ITFReader;
import com.google.zxing.oned.OneDReader;
import com.google.zxing.oned.UPCAReader;
import com.google.zxing.oned.UPCEReader;

class BarcodeTest {

	/** Draws the bar widths as one pixel row: 10/25 units become 2/5 pixels, modules 2 pixels. */
	static BitArray draw(byte[] bar) {
		BitArray row = new BitArray(2000);
		int x = 40;
		for (int i = 0; i < bar.length; i++) {
			int w = bar[i] >= 10 ? bar[i] / 5 : bar[i] * 2;
			if (i % 2 == 0) {
				row.setRange(x, x + w);
			}
			x += w;
		}
		return row;
	}

	static Result decode(Barcode b, OneDReader reader) throws Exception {
		return reader.decodeRow(0, draw(b.getBar()), null);
	}

	@Test
	void everyTypeEncodesItsCheckDigitAndDecodes() throws Exception {
		// type, data, check flag, data with check digits, reader, decoded text
		Object[][] cases = {
			{ Barcode.TYPE_CODE39, "CODE39", true, "CODE39W", new Code39Reader(true), "CODE39" },
			{ Barcode.TYPE_CODE39_FULL_ASCII, "Ab-1\n", true, "Ab-1\nS", new Code39Reader(true, true), "Ab-1\n" },
			{ Barcode.TYPE_JAN13, "490123456789", false, "4901234567894", new EAN13Reader(), "4901234567894" },
			{ Barcode.TYPE_JAN8, "4901234", false, "49012347", new EAN8Reader(), "49012347" },
			{ Barcode.TYPE_ITF, "1234567", false, "12345670", new ITFReader(), "12345670" },
			{ Barcode.TYPE_NW7, "A123B", true, "A1239B", new CodaBarReader(), "1239" },
			{ Barcode.TYPE_CODE128, "Code 128", false, "Code 128", new Code128Reader(), "Code 128" },
			{ Barcode.TYPE_UPCA, "03600029145", false, "036000291452", new UPCAReader(), "036000291452" },
			{ Barcode.TYPE_UPCE, "0123456", false, "01234565", new UPCEReader(), "01234565" },
		};
		for (Object[] c : cases) {
			Barcode b = BarcodeFactory.createBarcode((String) c[1], (Integer) c[0], (Boolean) c[2]);
			assertEquals(c[3], b.getDataWithCheckDigits(), "type " + c[0]);
			assertEquals(c[5], decode(b, (OneDReader) c[4]).getText(), "type " + c[0]);
		}
		// Code39: 9 elements per character and a gap between characters, '*' at both ends.
		assertEquals(10 * 8 - 1, new BarcodeCode39("CODE39", false, false).getBar().length);
		assertThrows(BarcodeException.class, () -> new BarcodeCode39("abc", false, false));
		assertThrows(BarcodeException.class, () -> new BarcodeCode39("A*B", false, false));
		assertThrows(BarcodeException.class, () -> new BarcodeCode39("\u00e9", true, false));
	}

	@Test
	void code128SwitchesCodeSets() throws Exception {
		// data, symbol characters (start, data, switches, check)
		Object[][] cases = {
			{ "12345678", 6 },      // start C, 4 pairs
			{ "ab12345678", 9 },    // start B, a, b, CODE C, 4 pairs
			{ "a12345", 7 },        // start B, a, 1, CODE C, 2 pairs: the odd digit goes first
			{ "a\nb", 6 },          // start B, a, SHIFT, LF, b
			{ "\n\nab", 7 },        // start A, LF, LF, CODE B, a, b
			{ "123", 5 },           // start B, three digits
		};
		for (Object[] c : cases) {
			BarcodeCode128 b = new BarcodeCode128((String) c[0], false);
			assertEquals(c[1], b.getCode128CharLength(), (String) c[0]);
			// getSize is what BarcodeDraw spreads the width over: 11 modules a character, 13 for stop.
			assertEquals(11 * b.getCode128CharLength() + 13, b.getSize());
			assertEquals(c[0], decode(b, new Code128Reader()).getText());
		}
		// EAN128: FNC1 after the start, and a GS in the data is written as FNC1.
		BarcodeCode128 ean = new BarcodeCode128("0104912345678904\u001d10ABC", true);
		Result r = new Code128Reader().decodeRow(0, draw(ean.getBar()),
				Collections.singletonMap(DecodeHintType.ASSUME_GS1, Boolean.TRUE));
		assertEquals("]C10104912345678904\u001d10ABC", r.getText());
		assertThrows(BarcodeException.class, () -> new BarcodeCode128("\u3042", false));
	}

	@Test
	void postalBarcode() throws Exception {
		Barcode b = BarcodeFactory.createBarcode("1060032-3-2-1", Barcode.TYPE_POST, false);
		byte[] bar = b.getBar();
		// start, 20 characters of 3 bars, check character, stop
		assertEquals(2 + 60 + 3 + 2, bar.length);
		assertArrayEquals(new byte[] { 1, 3 }, new byte[] { bar[0], bar[1] });
		assertArrayEquals(new byte[] { 3, 1 }, new byte[] { bar[65], bar[66] });
		// Read each character back as its check value: digits, '-' 10, CC1-CC8 11-18.
		int[] values = new int[21];
		for (int i = 0; i < 21; i++) {
			int pattern = (bar[2 + 3 * i] << 8) | (bar[3 + 3 * i] << 4) | bar[4 + 3 * i];
			int index = -1;
			for (int k = 0; k < BarcodePost.BAR_PATTERN.length; k++) {
				if (BarcodePost.BAR_PATTERN[k] == pattern) {
					index = k;
				}
			}
			values[i] = index < 10 ? "0123456789".indexOf(BarcodePost.CHAR_LIST.charAt(index)) : index;
		}
		// the data, padded with CC4, then the check digit 6 (146 + 6 = 152 = 8 * 19)
		assertArrayEquals(new int[] { 1, 0, 6, 0, 0, 3, 2, 10, 3, 10, 2, 10, 1, 14, 14, 14, 14, 14, 14, 14, 6 }, values);
	}
}

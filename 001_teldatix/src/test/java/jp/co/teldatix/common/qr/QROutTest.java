package jp.co.teldatix.common.qr;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.qrcode.decoder.Decoder;

class QROutTest {

	static final ErrCorrectLevel[] LEVELS = { ErrCorrectLevel.ERR_LOW_LEVEL, ErrCorrectLevel.ERR_MID_LEVEL,
			ErrCorrectLevel.ERR_MID_HI_LEVEL, ErrCorrectLevel.ERR_HIGH_LEVEL };

	static QRStruct struct(byte[] data, ErrCorrectLevel level, int mask) {
		QRStruct qr = new QRStruct();
		qr.setModel(QRModel.MODEL2);
		qr.setData(data);
		qr.setDataLength(data.length);
		qr.setCorrectLevel(level);
		qr.setMaskNumber(mask);
		qr.setVersion(0);
		return qr;
	}

	/** Builds the symbol as QRDraw does and reads it back, error correction included. */
	static DecoderResult decode(QRStruct qr) throws Exception {
		MaskCell cell = new QROut().createMaskCell(qr);
		int n = cell.getRow();
		BitMatrix matrix = new BitMatrix(n);
		for (int y = 0; y < n; y++) {
			for (int x = 0; x < n; x++) {
				if (cell.getModuleCell(x, y) != 0) {
					matrix.set(x, y);
				}
			}
		}
		return new Decoder().decode(matrix);
	}

	@Test
	void symbolsDecodeAtEveryLevelAndMask() throws Exception {
		String[] texts = { "0123456789012345", "漢字テスト", "QR CODE 2 $%*+-./:", "Mixed 漢字 and 1234567890 data!" };
		String[] levels = { "L", "M", "Q", "H" };
		for (String text : texts) {
			byte[] data = text.getBytes("Shift_JIS");
			for (int l = 0; l < LEVELS.length; l++) {
				// -1 is the automatic mask
				for (int mask = -1; mask < 8; mask++) {
					DecoderResult r = decode(struct(data, LEVELS[l], mask));
					assertEquals(text, r.getText());
					assertEquals(levels[l], r.getECLevel());
				}
			}
		}
		// Kanji and digits go in their own modes, with no byte segment.
		assertNull(decode(struct("漢字1234567890".getBytes("Shift_JIS"), LEVELS[1], -1)).getByteSegments());
		// A long text reaches the versions with several blocks of two lengths.
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < 1200; i++) {
			sb.append((char) ('a' + i % 26)).append(i % 10);
		}
		for (ErrCorrectLevel level : LEVELS) {
			String big = sb.substring(0, level == LEVELS[0] ? 2400 : 1000);
			assertEquals(big, decode(struct(big.getBytes("ISO-8859-1"), level, -1)).getText());
		}
		// Runs joined into one segment keep their characters; a last byte 0xE1..0xE9 is a byte,
		// not half a kanji; data a few bits over version 9's capacity gets version 10's counts.
		for (String text : new String[] { "漢AAAAA1", "漢字漢AAABCD1aaA1A漢A" }) {
			assertEquals(text, decode(struct(text.getBytes("Shift_JIS"), LEVELS[1], -1)).getText());
		}
		assertEquals("café", decode(struct("café".getBytes("ISO-8859-1"), LEVELS[1], -1)).getText());
		String overVersion9 = "a1234567".repeat(18) + "9999";
		assertEquals(overVersion9, decode(struct(overVersion9.getBytes("ISO-8859-1"), LEVELS[2], -1)).getText());
	}

	@Test
	void structuredAppendAndModel1() throws Exception {
		byte[] all = "ABCDEF123456".getBytes("ISO-8859-1");
		byte parity = new Parity(all, all.length).getParity();
		for (int seq = 1; seq <= 2; seq++) {
			QRStruct qr = struct(new String(all, "ISO-8859-1").substring(6 * (seq - 1), 6 * seq).getBytes("ISO-8859-1"),
					LEVELS[1], -1);
			qr.setDivide(true);
			qr.setDivideCount(2);
			qr.setDivideSeq(seq);
			qr.setParity(parity);
			DecoderResult r = decode(qr);
			assertEquals(new String(all, "ISO-8859-1").substring(6 * (seq - 1), 6 * seq), r.getText());
			assertEquals(((seq - 1) << 4) | 1, r.getStructuredAppendSequenceNumber());
			assertEquals(parity & 0xFF, r.getStructuredAppendParity());
		}
		// Model 1: blocks of the same size, data blocks then error-correction blocks, then remainder
		// words; each block's data and error-correction words are zero at α^0 … α^(e-1).
		// {version, level, blocks, data words, error-correction words a block}: one block, three
		// blocks with 2 remainder words, and version 11 level M (4 blocks of 64 data words)
		int[][] cases = { { 1, 0, 1, 19, 7 }, { 7, 3, 3, 24, 46 }, { 11, 1, 4, 64, 40 } };
		for (int[] c : cases) {
			short[] words = model1CodeWords("MODEL1 漢字 123".getBytes("Shift_JIS"), LEVELS[c[1]], c[0]);
			int blocks = c[2], d = c[3], e = c[4];
			for (int j = 0; j < blocks; j++) {
				for (int i = 0; i < e; i++) {
					int v = 0;
					for (int k = 0; k < d + e; k++) {
						int word = k < d ? words[j * d + k] : words[blocks * d + j * e + k - d];
						v = ReadSolomon.multiply(v, ReadSolomon.EXP[i]) ^ (word & 0xFF);
					}
					assertEquals(0, v, "version " + c[0] + " block " + j + " at α^" + i);
				}
			}
		}
	}

	/** The code words of a Model 1 symbol of the version as QROut.createMaskCell makes them. */
	static short[] model1CodeWords(byte[] data, ErrCorrectLevel level, int version) throws Exception {
		QRParam param = new QRParam();
		param.model = QRModel.MODEL1;
		param.level = level;
		AutoDataConv conv = new AutoDataConv(data, data.length);
		QRVersion ver = new QRVersion(conv, param, version);
		param.version = ver.getVersion();
		param.size = ver.getSize();
		CodeWord code = new CodeWord(conv, param);
		new ReadSolomon(code, param);
		return code.getBuffer();
	}
}

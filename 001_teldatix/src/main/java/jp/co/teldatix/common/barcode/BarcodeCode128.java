package jp.co.teldatix.common.barcode;

/**
 * CODE128バーコード
 * 
 * The code set (A, B or C) is chosen automatically: runs of four or more digits go in code set C
 * as digit pairs, control characters in A, lower case in B; a single character of the other set
 * is written with SHIFT. EAN128 puts FNC1 right after the start character, and every GS
 * (0x1D) in the data, the separator after a variable-length AI, is written as FNC1. The data
 * holds the AIs and their values without parentheses.
 *
 */
public class BarcodeCode128 extends Barcode {

	/** 文字パターン (バー・スペースのモジュール数を4ビットずつ、値0～105) */
	static final int[] BAR_PATTERN = {
		0x212222, 0x222122, 0x222221, 0x121223, 0x121322, 0x131222, 0x122213, 0x122312,
		0x132212, 0x221213, 0x221312, 0x231212, 0x112232, 0x122132, 0x122231, 0x113222,
		0x123122, 0x123221, 0x223211, 0x221132, 0x221231, 0x213212, 0x223112, 0x312131,
		0x311222, 0x321122, 0x321221, 0x312212, 0x322112, 0x322211, 0x212123, 0x212321,
		0x232121, 0x111323, 0x131123, 0x131321, 0x112313, 0x132113, 0x132311, 0x211313,
		0x231113, 0x231311, 0x112133, 0x112331, 0x132131, 0x113123, 0x113321, 0x133121,
		0x313121, 0x211331, 0x231131, 0x213113, 0x213311, 0x213131, 0x311123, 0x311321,
		0x331121, 0x312113, 0x312311, 0x332111, 0x314111, 0x221411, 0x431111, 0x111224,
		0x111422, 0x121124, 0x121421, 0x141122, 0x141221, 0x112214, 0x112412, 0x122114,
		0x122411, 0x142112, 0x142211, 0x241211, 0x221114, 0x413111, 0x241112, 0x134111,
		0x111242, 0x121142, 0x121241, 0x114212, 0x124112, 0x124211, 0x411212, 0x421112,
		0x421211, 0x212141, 0x214121, 0x412121, 0x111143, 0x111341, 0x131141, 0x114113,
		0x114311, 0x411113, 0x411311, 0x113141, 0x114131, 0x311141, 0x411131, 0x211412,
		0x211214, 0x211232 };

	/** ストップパターン */
	static final byte[] BAR_STOP = { 2, 3, 3, 1, 1, 1, 2 };

	/** 各バーコード文字の構成要素（モジュール数１～４：６要素) */
	protected static final byte CHAR_ELEMENT = 6;

	/** コード切替・特殊文字の値 */
	protected static final byte SHIFT = 98;
	protected static final byte CODE_C = 99;
	protected static final byte CODE_B = 100;
	protected static final byte CODE_A = 101;
	protected static final byte FNC1 = 102;
	protected static final byte START_A = 103;
	protected static final byte START_B = 104;
	protected static final byte START_C = 105;

	/** EAN128 で FNC1 として書く文字 (GS) */
	protected static final char GS = 0x1D;

	/** シンボル文字数（スタート、チェックを含む） */
	private int charLength = 0;

	/**
	 * コンストラクタ
	 * @param data
	 * @param ean128 EAN128 の場合 true
	 * @throws BarcodeException
	 */
	public BarcodeCode128(String data, boolean ean128) throws BarcodeException {

		// バーコード作成
		this.createBarcode(data, ean128);
	}

	/**
	 * シンボル文字数を返す
	 * @return スタート文字、データ（コード切替を含む）、チェック文字の数。ストップ文字は含まない。
	 */
	public int getCode128CharLength() {
		return this.charLength;
	}

	/**
	 * 文字バーコード取得
	 * @param value 値 (0～105)
	 * @return byte[]
	 */
	protected byte[] getBarChar(int value) {
		byte[] bar = new byte[BarcodeCode128.CHAR_ELEMENT];
		for (int i = 0; i < BarcodeCode128.CHAR_ELEMENT; i++) {
			// Element i reads nibble 5-i.
			bar[i] = (byte) ((BarcodeCode128.BAR_PATTERN[value] >> (4 * (5 - i))) & 0x0F);
		}
		return bar;
	}

	/**
	 * 位置から続く数字の数を返す
	 */
	private static int digits(String data, int pos) {
		int n = 0;
		while (pos + n < data.length() && data.charAt(pos + n) >= '0' && data.charAt(pos + n) <= '9') {
			n++;
		}
		return n;
	}

	/**
	 * 位置から先でコードセットAを選ぶか判定する
	 * (B にない制御文字が A にない小文字より先に現れる場合 A)
	 */
	private static boolean preferA(String data, int pos) {
		for (int i = pos; i < data.length(); i++) {
			char c = data.charAt(i);
			if (c < 0x20 && c != GS) {
				return true;
			}
			if (c >= 0x60) {
				return false;
			}
		}
		return false;
	}

	/**
	 * コードセットA/Bでの文字の値を返す
	 * @return 値、そのコードセットにない文字は -1
	 */
	private static int valueOf(char c, byte set) throws BarcodeException {
		if (c > 0x7F) {
			throw new BarcodeException("(BarcodeCode128.valueOf) invalid character: " + c);
		}
		if (set == CODE_A) {
			if (c < 0x20) {
				return c + 64;
			}
			return (c < 0x60) ? c - 0x20 : -1;
		}
		return (c >= 0x20) ? c - 0x20 : -1;
	}

	/**
	 * バーコード作成
	 * @param data
	 * @param ean128
	 * @throws BarcodeException
	 */
	protected void createBarcode(String data, boolean ean128) throws BarcodeException {
		try {
			if (data == null || data.length() == 0) {
				throw new IllegalArgumentException("(BarcodeCode128.createBarcode) data is null.");
			}

			// 値の列（スタート文字から）
			byte[] values = new byte[data.length() * 2 + 3];
			int n = 0;

			// スタート
			// Code set C when the data begins with four or more digits or is two digits only.
			byte set;
			int run = digits(data, 0);
			if (run >= 4 || (run == 2 && data.length() == 2)) {
				set = CODE_C;
				values[n++] = START_C;
			} else if (preferA(data, 0)) {
				set = CODE_A;
				values[n++] = START_A;
			} else {
				set = CODE_B;
				values[n++] = START_B;
			}
			if (ean128) {
				values[n++] = FNC1;
			}

			int pos = 0;
			while (pos < data.length()) {
				char c = data.charAt(pos);
				if (ean128 && c == GS) {
					// FNC1 has the value 102 in every code set.
					values[n++] = FNC1;
					pos++;
					continue;
				}
				run = digits(data, pos);
				if (set == CODE_C) {
					if (run >= 2) {
						values[n++] = (byte) ((c - '0') * 10 + (data.charAt(pos + 1) - '0'));
						pos += 2;
						continue;
					}
					// Fewer than two digits left: back to A or B.
					set = preferA(data, pos) ? CODE_A : CODE_B;
					values[n++] = set;
					continue;
				}
				if (run >= 4) {
					// An odd run writes its first digit here, then switches to C.
					if (run % 2 != 0) {
						values[n++] = (byte) valueOf(c, set);
						pos++;
					}
					set = CODE_C;
					values[n++] = CODE_C;
					continue;
				}
				int value = valueOf(c, set);
				if (value < 0) {
					byte other = (set == CODE_A) ? CODE_B : CODE_A;
					// One character of the other set followed by one of this set is shifted;
					// otherwise the code set is changed.
					if (pos + 1 < data.length() && valueOf(data.charAt(pos + 1), other) < 0) {
						values[n++] = SHIFT;
					} else {
						set = other;
						values[n++] = set;
					}
					value = valueOf(c, other);
				}
				values[n++] = (byte) value;
				pos++;
			}

			// チェックコード
			byte[] check = new byte[n];
			System.arraycopy(values, 0, check, 0, n);
			values[n++] = BarcodeCheck.checkM103(check);
			this.charLength = n;

			this.dataWithCheckDigits.append(data);

			// 各シンボル文字６要素とストップ７要素
			m_bar = new byte[BarcodeCode128.CHAR_ELEMENT * n + BAR_STOP.length];
			int index = 0;
			for (int i = 0; i < n; i++) {
				setBarChar(index, this.getBarChar(values[i]));
				index = index + BarcodeCode128.CHAR_ELEMENT;
			}

			// ストップ
			setBarChar(index, BAR_STOP);
		} catch (BarcodeException e) {
			throw e;
		} catch (Exception e) {
			throw new BarcodeException(e);
		}
	}
}

package jp.co.teldatix.common.barcode;

/**
 * CODE39バーコード
 * 
 *
 */
public class BarcodeCode39 extends Barcode {

	/** 文字パターン (9要素、ビットが立っている要素がワイド) */
	static final short[] BAR_PATTERN = {
		0x034 /*0*/, 0x121 /*1*/, 0x061 /*2*/, 0x160 /*3*/, 0x031 /*4*/,
		0x130 /*5*/, 0x070 /*6*/, 0x025 /*7*/, 0x124 /*8*/, 0x064 /*9*/,
		0x109 /*A*/, 0x049 /*B*/, 0x148 /*C*/, 0x019 /*D*/, 0x118 /*E*/,
		0x058 /*F*/, 0x00D /*G*/, 0x10C /*H*/, 0x04C /*I*/, 0x01C /*J*/,
		0x103 /*K*/, 0x043 /*L*/, 0x142 /*M*/, 0x013 /*N*/, 0x112 /*O*/,
		0x052 /*P*/, 0x007 /*Q*/, 0x106 /*R*/, 0x046 /*S*/, 0x016 /*T*/,
		0x181 /*U*/, 0x0C1 /*V*/, 0x1C0 /*W*/, 0x091 /*X*/, 0x190 /*Y*/,
		0x0D0 /*Z*/, 0x085 /*-*/, 0x184 /*.*/, 0x0C4 /* */, 0x0A8 /*$*/,
		0x0A2 /*/*/, 0x08A /*+*/, 0x02A /*%*/, 0x094 /***/ };

	/** 使用可能文字列 (インデックス = チェックコード計算用の値) */
	protected static final String CHAR_LIST = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%*";

	/** スタート／ストップ文字 */
	protected static final char START_STOP = '*';

	/**
	 * Full ASCII: the Code39 characters for ASCII 0 to 127, one or two each ('$', '%', '/' or '+'
	 * followed by a letter).
	 */
	static final String[] FULL_ASCII = {
		"%U", "$A", "$B", "$C", "$D", "$E", "$F", "$G", "$H", "$I", "$J", "$K", "$L", "$M", "$N", "$O",
		"$P", "$Q", "$R", "$S", "$T", "$U", "$V", "$W", "$X", "$Y", "$Z", "%A", "%B", "%C", "%D", "%E",
		" ", "/A", "/B", "/C", "/D", "/E", "/F", "/G", "/H", "/I", "/J", "/K", "/L", "-", ".", "/O",
		"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "/Z", "%F", "%G", "%H", "%I", "%J",
		"%V", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O",
		"P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "%K", "%L", "%M", "%N", "%O",
		"%W", "+A", "+B", "+C", "+D", "+E", "+F", "+G", "+H", "+I", "+J", "+K", "+L", "+M", "+N", "+O",
		"+P", "+Q", "+R", "+S", "+T", "+U", "+V", "+W", "+X", "+Y", "+Z", "%P", "%Q", "%R", "%S", "%T" };

	/** バー幅単位 */
	protected static final byte BAR_UNIT = 10;
	/** その他バー（ラージバー）の係数 */
	protected static final float BAR_ELEMENT = 2.5F;

	/** 各バーコード文字の構成要素（ナロー/ワイド：９要素) */
	protected static final byte CHAR_ELEMENT = 9;

	/**
	 * コンストラクタ
	 * @param data スタート／ストップ文字を含まないデータ
	 * @param fullAscii Full ASCII で符号化する場合 true
	 * @param checkDigit チェックコードを付ける場合 true
	 * @throws BarcodeException
	 */
	public BarcodeCode39(String data, boolean fullAscii, boolean checkDigit) throws BarcodeException {

		// バーコード作成
		this.createBarcode(data, fullAscii, checkDigit);
	}

	/**
	 * 文字バーコード取得
	 * @param chr
	 * @return byte[]
	 * @throws BarcodeException
	 */
	protected byte[] getBarChar(char chr) throws BarcodeException {
		// '*' is only the start and stop character; inside the data it is refused.
		int index = BarcodeCode39.CHAR_LIST.indexOf(chr);
		if (index < 0) {
			throw new BarcodeException("(BarcodeCode39.getBarChar) invalid character: " + chr);
		}

		byte[] bar = new byte[BarcodeCode39.CHAR_ELEMENT];
		for (int i = 0; i < BarcodeCode39.CHAR_ELEMENT; i++) {
			byte wrk = BAR_UNIT;
			// Element i reads bit 8-i. A set bit gives 10 * 2.5 = 25, a clear bit 10.
			if (((BarcodeCode39.BAR_PATTERN[index] >> (8 - i)) & 0x01) == 1) {
				wrk = (byte) (wrk * BarcodeCode39.BAR_ELEMENT);
			}
			bar[i] = wrk;
		}
		return bar;
	}

	/**
	 * バーコード作成
	 * @param data
	 * @param fullAscii
	 * @param checkDigit
	 * @throws BarcodeException
	 */
	protected void createBarcode(String data, boolean fullAscii, boolean checkDigit) throws BarcodeException {
		try {
			if (data == null || data.length() == 0) {
				throw new IllegalArgumentException("(BarcodeCode39.createBarcode) data is null.");
			}

			// 符号化する文字列
			String code = data;
			if (fullAscii) {
				// Each ASCII character becomes one or two Code39 characters; others throw.
				StringBuilder buf = new StringBuilder();
				for (int i = 0; i < data.length(); i++) {
					buf.append(FULL_ASCII[data.charAt(i)]);
				}
				code = buf.toString();
			}
			for (int i = 0; i < code.length(); i++) {
				if (code.charAt(i) == START_STOP) {
					throw new BarcodeException("(BarcodeCode39.createBarcode) invalid character: " + START_STOP);
				}
			}
			this.dataWithCheckDigits.append(data);

			// チェックコード
			if (checkDigit) {
				// The check sums the CHAR_LIST positions of the encoded characters, start and stop
				// excluded. For "CODE39": 12+24+13+14+3+9 = 75, 75 % 43 = 32, which is 'W'.
				byte[] check = new byte[code.length()];
				for (int i = 0; i < check.length; i++) {
					check[i] = (byte) CHAR_LIST.indexOf(code.charAt(i));
				}
				char cc = CHAR_LIST.charAt(BarcodeCheck.checkM43(check));
				code = code + cc;
				this.dataWithCheckDigits.append(cc);
			}
			code = START_STOP + code + START_STOP;

			// 各文字の構成要素と文字間ギャップ
			// Each character has 9 elements plus one gap before the next, so 10n-1 entries. The
			// gap sits at every index i % 10 == 9, where BarcodeDraw puts its fixed gap width.
			m_bar = new byte[(BarcodeCode39.CHAR_ELEMENT + 1) * code.length() - 1];

			int index = 0;
			for (int i = 0; i < code.length(); i++) {
				setBarChar(index, this.getBarChar(code.charAt(i)));
				index = index + BarcodeCode39.CHAR_ELEMENT;

				if (i < code.length() - 1) {
					m_bar[index] = BAR_UNIT;
					index++;
				}
			}
		} catch (BarcodeException e) {
			throw e;
		} catch (Exception e) {
			throw new BarcodeException(e);
		}
	}
}

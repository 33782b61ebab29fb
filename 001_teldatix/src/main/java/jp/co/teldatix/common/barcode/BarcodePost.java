/*
 * Encodes a string of digits, hyphens and upper-case letters A to Z into a fixed array of bar
 * values: two start bars, twenty three-bar character slots, a three-bar check character and two
 * stop bars. The constructor runs createBarcode, which passes each input character through
 * getBarChar and getChar to fill the slots and then fills any unused slots with the fill pattern.
 * Finally it derives the check character from the per-slot values that getBarChar stores in
 * m_check. Because m_check is instance state shared by these steps, all twenty entries must be set
 * before BarcodeCheck.checkPost reads them.
 */
package jp.co.teldatix.common.barcode;

/**
 * ポストネットバーコードの生成を行うクラスです。
 *
 * @see     Barcode
 */
public class BarcodePost extends Barcode {

	/**	描画を行う際に使用する基本描画横幅 */
	public static final int DRAW_WIDTH_STANDARD = 4636913;

	/**	描画を行う際に使用する基本描画高さ */
	public static final int DRAW_HEIGHT_STANDARD = 204094;

	/**	描画を行う際に使用する描画横幅 */
	public static final int DRAW_WIDTH = 8179;

	/**	描画を行う際に使用する左側余白 */
	public static final int DRAW_MARGIN_L = 200;

	/**	描画を行う際に使用する右側余白 */
	public static final int DRAW_MARGIN_R = 200;

	/**	描画を行う際に使用する上側位置 */
	public static final int[] DRAW_TOP = {0, 0, 1, 1};

	/**	描画を行う際に使用する高さ */
	public static final int[] DRAW_HEIGHT = {3, 2, 2, 1};

	/** バーコード１文字を生成するのに必要なバーの数＊１０＋マッチング文字＊１０＋チェックコード＊１０ */
	protected static final byte BAR_LENGTH = 20;

	/** バーコード文字毎のパターン */
	static final short[] BAR_PATTERN = {
		(short)0x114,(short)0x132,(short)0x312,(short)0x123,(short)0x141,(short)0x321,(short)0x213,(short)0x231,(short)0x411,
		(short)0x144,(short)0x414,(short)0x324,(short)0x342,(short)0x234,(short)0x432,(short)0x243,(short)0x423,(short)0x441,
		(short)0x111
	};

	/** バーコード文字リスト */
	protected static final String CHAR_LIST = "1234567890-";

	/** チェックコード用バーコード文字リスト */
	protected static final String CHAR_LIST_CD = "0123456789-";

	/** ベースとなる文字リスト */
	protected static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

	/**	バーコード先頭１文字を生成するのに必要なバー */
	static final byte[] BAR_START = {1, 3};

	/**	バーコード末尾１文字を生成するのに必要なバー */
	static final byte[] BAR_STOP = {3, 1};

	/** 番地情報 */
	protected static final byte CHAR_ELEMENT = 3;

	/** コントロール系用情報 */
	protected static final byte CHAR_CONTROL = 11;

	/** 肉埋情報 */
	protected static final byte CHAR_BURIES = 14;

	/** チェックコード用バー */
	protected byte[] m_check = new byte[BAR_LENGTH];


	/**
	 * コンストラクタ
	 *
	 * @param	data		データ
	 *
	 * @exception		BarcodeException
	 */
	public BarcodePost(String data) throws BarcodeException {
		createBarcode(data);

		// Appends the input exactly as given; the computed check character is not added here.
		dataWithCheckDigits.append(data);
	}


	/**
	 * 文字毎のバーコード情報を生成します。
	 *
	 * @param	chr		対象文字
	 * @param	check			チェックコード格納位置
	 *
	 * @return			バーコード情報
	 *
	 * @exception		BarcodeException
	 */
	protected byte[] getBarChar(char chr, int check) throws BarcodeException {
		try {
			byte[] bar;

			boolean alphabet = (ALPHABET.indexOf(chr) >= 0);

			// A digit or '-' maps to its CHAR_LIST position ('1' is 0, '0' is 9, '-' is 10). A
			// letter maps to 11, 12 or 13 by its alphabet position divided by ten, so 'C' (2)
			// gives 11 and 'M' (12) gives 12. Any other character yields -1, the pattern lookup
			// fails, and the failure surfaces as a BarcodeException.
			int index = alphabet ? 11+ALPHABET.indexOf(chr)/10 : CHAR_LIST.indexOf(chr);
			bar = new byte[3 * (alphabet ? 2 : 1)];
			getChar(index, bar, 0);

			// Stores this slot's check value: the digit's numeric value (hyphen is 10) or, for a
			// letter, its prefix index from 11 to 13.
			m_check[check] = (byte)(alphabet ? index : CHAR_LIST_CD.indexOf(CHAR_LIST.charAt(index)));

			// A letter takes two slots. The second slot holds the alphabet position modulo ten
			// encoded as a digit (both 'C' and 'M' give 2), and it is filled only if a slot
			// remains.
			if (alphabet && check+1 < BAR_LENGTH) {
				String wk = String.valueOf(ALPHABET.indexOf(chr)%10);
				index = CHAR_LIST.indexOf(wk);
				getChar(index, bar, 3);

				m_check[check+1] = (byte)CHAR_LIST_CD.indexOf(wk);
			}

			return bar;
		} catch (Exception ex) {
			throw new BarcodeException(ex);
		}
	}


	/**
	 * バーコード文字のパターンを生成し、格納します。
	 *
	 * @param	index		パターン番号
	 * @param	bar			バーコード文字格納領域
	 * @param	start		格納開始位置
	 *
	 * @exception		BarcodeException
	 */
	protected void getChar(int index, byte[] bar, int start) throws BarcodeException {
		for (int i = 0; i < 3; i++) {
			bar[start+i] = (byte)((BAR_PATTERN[index] >> (4*(2-i))) & 0x000F);
		}
	}


	/**
	 * ポストネットバーコードを生成します。
	 *
	 * @param	data		データ
	 *
	 * @exception		BarcodeException
	 */
	protected void createBarcode(String data) throws BarcodeException {
		try {
			if (data == null || data.length() == 0) {
				throw new IllegalArgumentException("(BarcodePost.createBarcode) data is null.");
			}

			m_bar = new byte[BAR_START.length+BAR_LENGTH*3+3+BAR_STOP.length];

			int index = 0;
			setBarChar(index, BAR_START);
			index += BAR_START.length;
			byte[] bar;
			// Characters beyond the twenty slots are dropped; the slot number passed on is the bar
			// offset after the start bars divided by three.
			for (int i = 0; i < data.length() && index < BAR_START.length + BAR_LENGTH*3; i++) {
				bar = getBarChar(data.charAt(i), (index - BAR_START.length)/3);
				setBarChar(index, bar);
				index += bar.length;
			}
			// 残りの桁を肉埋めする
			for (int i = (index - BAR_START.length)/3; i < BAR_LENGTH; i++) {
				bar = new byte[3];
				getChar(CHAR_BURIES, bar, 0);
				setBarChar(index, bar);

				m_check[i] = CHAR_BURIES;

				index += 3;
			}
			bar = new byte[3];
			int cd = BarcodeCheck.checkPost(m_check);
			// A result below ten is a digit whose pattern sits at its CHAR_LIST position (3 uses
			// index 2, 0 uses index 9); a larger result is used directly as the pattern index.
			getChar(cd < 10 ? CHAR_LIST.indexOf(String.valueOf(cd)) : cd, bar, 0);
			setBarChar(BAR_START.length + BAR_LENGTH*3, bar);

			setBarChar(BAR_START.length + BAR_LENGTH*3+3, BAR_STOP);
		} catch (BarcodeException bex) {
			throw bex;
		} catch (Exception ex) {
			throw new BarcodeException(ex);
		}
	}

}

/*
 * Encodes NW7 data: each character of CHAR_LIST maps through BAR_PATTERN to seven element widths,
 * narrow 10 or wide 25, and characters are separated by one narrow gap. An optional modulus-16
 * check character is inserted before the final character, and the data actually encoded is kept in
 * nw7data.
 */
package jp.co.teldatix.common.barcode;

/**
 * NW7バーコード
 * 
 *
 */
public class BarcodeNw7 extends Barcode {

	/** 文字パターン */
	static final short[] BAR_PATTERN = {
		0x03  /*0*/, 0x06  /*1*/, 0x09  /*2*/, 0x60  /*3*/,
		0x12  /*4*/, 0x42  /*5*/, 0x21  /*6*/, 0x24  /*7*/,
		0x30  /*8*/, 0x48  /*9*/, 0x0C  /*-*/, 0x18  /*$*/,
		0x45  /*:*/, 0x51  /*/*/, 0x54  /*.*/, 0x15  /*+*/,
		0x1A  /*a*/, 0x29  /*b*/, 0x0B  /*c*/, 0x0E  /*d*/ };

	/** 使用可能文字列 */
	protected static final String CHAR_LIST = "0123456789-$:/.+ABCD";

	/** バー幅単位 */
	protected static final byte BAR_UNIT = 10;
	/** その他バー（ラージバー）の係数 */
	protected static final float BAR_ELEMENT = 2.5F;
	/** バー間幅 */
	protected static final byte BAR_GAP = 1;

	/** 各バーコード文字の構成要素（ナロー/ワイド：７要素) */
	protected static final byte CHAR_ELEMENT = 7;

	/** NW7データ */
	protected String nw7data = null;

	/**
	 * コンストラクタ
	 * @param data
	 * @param checkDigit
	 * @throws BarcodeException
	 */
	public BarcodeNw7(String data, boolean checkDigit) throws BarcodeException {

		// バーコード作成
		this.createBarcode(data, checkDigit);
	}

	/**
	 * 文字バーコード取得
	 * @param chr
	 * @return byte[]
	 * @throws BarcodeException
	 */
	protected byte[] getBarChar(char chr) throws BarcodeException {

		this.dataWithCheckDigits.append(chr);

		try {
			// Lookup is case-sensitive against uppercase A–D; a character not in CHAR_LIST gives
			// -1 and fails on the array index, after it has already been appended to
			// dataWithCheckDigits.
			int index = BarcodeNw7.CHAR_LIST.indexOf(chr);
			byte[] bar = new byte[BarcodeNw7.CHAR_ELEMENT];
			for (int i = 0; i < BarcodeNw7.CHAR_ELEMENT; i++) {
				byte wrk = BAR_UNIT;
				// Bits 6 down to 0 give the seven elements in order; a set bit widens that element
				// to (byte)(10 * 2.5) = 25.
				if (((BarcodeNw7.BAR_PATTERN[index] >> (6 - i)) & 0x01) == 1) {
					wrk = (byte) (wrk * BarcodeNw7.BAR_ELEMENT);
				}
				bar[i] = wrk;
			}
			return bar;
		} catch (Exception e) {
			throw new BarcodeException(e);
		}
	}

	/**
	 * バーコード作成
	 * @param data
	 * @param checkDigit
	 * @throws BarcodeException
	 */
	protected void createBarcode(String data, boolean checkDigit) throws BarcodeException {
		try {
			if (data == null || data.length() == 0) {
				throw new IllegalArgumentException("(BarcodeNw7.createBarcode) data is null.");
			}

			// チェックコード
			if (checkDigit) {
				byte[] check = new byte[data.length()];
				for (int i = 0; i < check.length; i++) {
					// CHAR_LISTの該当文字のインデックス = 該当文字の値
					check[i] = (byte) CHAR_LIST.indexOf(data.charAt(i));
				}

				// チェックコードを末尾（ストップコード）の直前に挿入
				char cc = CHAR_LIST.charAt(BarcodeCheck.checkM16(check));
				// For "A12B" the values 16+1+2+17 = 36 give (16 - 36 % 16) % 16 = 12, character
				// ':', so the data becomes "A12:B".
				data = data.substring(0, data.length() - 1) + cc + data.substring(data.length() - 1, data.length());
			}

			// 各文字の構成要素と文字間のバー間幅
			m_bar = new byte[
(BarcodeNw7.CHAR_ELEMENT + 1) * data.length() - 1];

			int index = 0;
			for (int i = 0; i < data.length(); i++) {
				setBarChar(index, this.getBarChar(data.charAt(i)));
				index = index + BarcodeNw7.CHAR_ELEMENT;

				if (i < data.length() - 1) {
					m_bar[index] = BAR_UNIT;
					index++;
				}
			}
			this.nw7data = data;
		} catch (BarcodeException e) {
			throw e;
		} catch (Exception e) {
			throw new BarcodeException(e);
		}
	}

	public String getData() {
		return this.nw7data;
	}
}

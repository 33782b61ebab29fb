package jp.co.teldatix.common.barcode;

/**
 * バーコード基本クラス。
 * 
 */
public abstract class Barcode {

	/** CODE39 */
	public static final int TYPE_CODE39 = 1;
	/** JAN13 */
	public static final int TYPE_JAN13 = 2;
	/** JAN8 */
	public static final int TYPE_JAN8 = 3;
	/** ITF */
	public static final int TYPE_ITF = 4;
	/** NW7 */
	public static final int TYPE_NW7 = 5;
	/** POST */
	public static final int TYPE_POST = 6;
	/** CODE128 */
	public static final int TYPE_CODE128 = 11;
	/** UPC-E */
	public static final int TYPE_UPCE = 12;
	/** UPC-A */
	public static final int TYPE_UPCA = 13;
	/** EAN128 */
	public static final int TYPE_EAN128 = 15;
	/** CODE39 FULL ASCII */
	public static final int TYPE_CODE39_FULL_ASCII = 16;

	/** バーコード */
	protected byte[] m_bar = null;
	/**
	 * Subclasses append each digit or character as it is encoded, computed check digits included.
	 */
	protected StringBuilder dataWithCheckDigits = new StringBuilder();

	/**
	 * @return the bar
	 */
	public byte[] getBar() throws BarcodeException {
		if (m_bar == null) {
			return null;
		}

		// Returns a copy, so callers cannot alter the stored widths.
		return m_bar.clone();
	}

	/**
	 * バーコードのドット数取得
	 * @return int size
	 */
	public int getSize() throws BarcodeException {
		if (m_bar == null) {
			return 0;
		}

		// The total width is the sum of all element widths. It is 0 before a barcode is built.
		int size = 0;
		for (int i = 0; i < m_bar.length; i++) {
			size += m_bar[i];
		}

		return size;
	}

	public String getDataWithCheckDigits() {
		return dataWithCheckDigits.toString();
	}
	/**
	 * バーコード列挿入
	 * @param index
	 * @param chr
	 * @throws BarcodeException
	 */
	protected void setBarChar(int index, byte[] chr) throws BarcodeException {
		// The caller must size m_bar so index + chr.length fits.
		for (int i = 0; i < chr.length; i++) {
			m_bar[index + i] = chr[i];
		}
	}

	/**
	 * 文字列内の文字のインデックス取得
	 * @param str
	 * @param chr
	 * @return int
	 * @throws BarcodeException
	 */
	protected int indexOfChar(char[] str, char chr) throws BarcodeException {
		for (int i = 0; i < str.length; i++) {
			if (str[i] == chr) {
				return i;
			}
		}

		return -1;
	}
}

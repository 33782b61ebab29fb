/*
 * Shared machinery for JAN/EAN-style symbols: a digit string is parsed into values 0–9, the
 * subclass createBarcode(byte[]) lays out m_bar, and getBarChar turns one digit into four element
 * widths from the chosen parity table. Each getBarChar call also appends its digit to
 * dataWithCheckDigits, so after construction it holds every encoded digit, check digit included.
 */
package jp.co.teldatix.common.barcode;

/**
 * JAN/EAN系バーコード基本クラス。
 * 
 *
 */
public abstract class BarcodeEanBase extends Barcode {

	/** スタート／ストップパターン */
	static final byte[] CHAR_START = { 1, 1, 1 };
	static final byte[] CHAR_STOP = { 1, 1, 1 };
	/** センターパターン */
	static final byte[] CHAR_CENTER = { 1, 1, 1, 1, 1 };

	/** バーコード文字パターン（奇数パリティ） */
	static final byte[] CHAR_ODD = {
		3, 2, 1, 1, 2, 2, 2, 1, 2, 1, 2, 2, 1, 4, 1, 1,
		1, 1, 3, 2, 1, 2, 3, 1, 1, 1, 1, 4, 1, 3, 1, 2,
		1, 2, 1, 3, 3, 1, 1, 2 };
	/** バーコード文字パターン（偶数パリティ） */
	static final byte[] CHAR_EVEN_1 = {
		1, 1, 2, 3, 1, 2, 2, 2, 2, 2, 1, 2, 1, 1, 4, 1,
		2, 3, 1, 1, 1, 3, 2, 1, 4, 1, 1, 1, 2, 1, 3, 1,
		3, 1, 2, 1, 2, 1, 1, 3 };
	/** バーコード文字パターン（ＣＨＡＲ＿ＯＤＤと同じ） */
	static final byte[] CHAR_EVEN_2 = {
		3, 2, 1, 1, 2, 2, 2, 1, 2, 1, 2, 2, 1, 4, 1, 1,
		1, 1, 3, 2, 1, 2, 3, 1, 1, 1, 1, 4, 1, 3, 1, 2,
		1, 2, 1, 3, 3, 1, 1, 2 };

	/** 各バーコード文字の構成要素 */
	protected static final byte CHAR_ELEMENT = 4;


	/**
	 * These getters return the shared static arrays themselves, so callers must not modify them.
	 */
	protected byte[] getStart() {
		return CHAR_START;
	}

	protected byte[] getStop() {
		return CHAR_STOP;
	}

	protected byte[] getCenter() {
		return CHAR_CENTER;
	}

	protected byte[] getOdd(byte code) throws BarcodeException {
		return getBarChar(CHAR_ODD, code);
	}
	protected byte[] getEven1(byte code) throws BarcodeException {
		return getBarChar(CHAR_EVEN_1, code);
	}
	protected byte[] getEven2(byte code) throws BarcodeException {
		return getBarChar(CHAR_EVEN_2, code);
	}

	/**
	 * 1文字分のバーコードパターン取得
	 * @param parity
	 * @param code
	 * @return
	 * @throws BarcodeException
	 */
	protected byte[] getBarChar(byte[] parity, byte code) throws BarcodeException {

		// Appended before the range check, so a rejected code is still recorded.
		this.dataWithCheckDigits.append(code);

		try {
			if (code >= 0 && code <= 9) {
				// 数値かどうかのチェック
			} else {
				throw new IllegalArgumentException("(BarcodeEanBase.getBarChar) code is not numeric.");
			}

			byte[] bar = new byte[CHAR_ELEMENT];
			for (int i = 0; i < CHAR_ELEMENT; i++) {
				// Digit d occupies table entries 4d to 4d+3; digit 3 reads entries 12 to 15.
				bar[i] = parity[code * CHAR_ELEMENT + i];
			}

			return bar;
		} catch (Exception e) {
			throw new BarcodeException(e);
		}
	}

	/**
	 * バーコード作成
	 * @param data
	 * @throws BarcodeException
	 */
	protected void createBarcode(String data) throws BarcodeException {
		try {
			byte[] bar = new byte[data.length()];
			for (int i = 0; i < data.length(); i++) {
				// Each character is parsed alone, so any non-digit, a sign included, raises
				// NumberFormatException, rethrown as BarcodeException.
				bar[i] = (new Byte(data.substring(i, i + 1))).byteValue();
			}
			this.createBarcode(bar);
		} catch (BarcodeException e) {
			throw e;
		} catch (Exception e) {
			throw new BarcodeException(e);
		}
	}
	protected abstract void createBarcode(byte[] bar) throws BarcodeException;

}

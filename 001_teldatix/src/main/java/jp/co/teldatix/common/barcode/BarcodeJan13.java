/*
 * Builds a JAN13 symbol from 12 or 13 digits. The leading digit is not drawn as a pattern; its
 * BAR_PARITY entry chooses, bit by bit, whether each of the six left digits uses the odd or the
 * first even table, while every right digit uses the second even table. With 12 digits the check
 * digit comes from checkM10W3; with 13 the given last digit is encoded as is.
 */
package jp.co.teldatix.common.barcode;

/**
 * JAN13バーコード
 * 
 *
 */
public class BarcodeJan13 extends BarcodeEanBase {

	/** バーコード長 */
	public static final byte BAR_LENGTH = 13;
	/** バー色パターン */
	private static final byte[] BAR_PARITY = {
		/* 0*/ 0x00, /* 1*/ 0x0B,
		/* 2*/ 0x0D, /* 3*/ 0x0E,
		/* 4*/ 0x13, /* 5*/ 0x19,
		/* 6*/ 0x1C, /* 7*/ 0x15,
		/* 8*/ 0x16, /* 9*/ 0x1A, };

	/** L系列の構成要素 */
	protected static final byte CHAR_L = 7;
	/** R系列の構成要素 */
	protected static final byte CHAR_R = 5;

	/**
	 * コンストラクタ
	 * @param data
	 * @throws BarcodeException
	 */
	public BarcodeJan13(String data) throws BarcodeException {

		try {
			if (!(data != null
				&& (data.length() == BarcodeJan13.BAR_LENGTH
					|| data.length() == BarcodeJan13.BAR_LENGTH - 1))) {

				throw new IllegalArgumentException("(BarcodeJan13.BarcodeJan13) parameter error.");
			}

			// バーコード作成
			createBarcode(data);

		} catch (BarcodeException e) {
			throw e;
		} catch (Exception e) {
			throw new BarcodeException(e);
		}
	}

	/**
	 * バーコード作成
	 * @param bar
	 * @throws BarcodeException
	 */
	@Override
	protected void createBarcode(byte[] bar) throws BarcodeException {
		try {
			// 59 entries, which the loops fill exactly: 3 start, six left digits of 4, 5 center,
			// six right digits of 4 including the check digit, and 3 stop.
			m_bar = new byte[
CHAR_START.length
	+ (BarcodeEanBase.CHAR_ELEMENT * CHAR_L)
	+ CHAR_CENTER.length
	+ (BarcodeEanBase.CHAR_ELEMENT * CHAR_R)
	+ CHAR_STOP.length
						];

			int index = 0;

			// スタート
			for (int i = 0; i < CHAR_START.length; i++) {
				m_bar[index++] = CHAR_START[i];
			}

			// Recorded here because the first digit never passes through getBarChar.
			this.dataWithCheckDigits.append(bar[0]);
			// 左エリア
			for (int i = 0; i < 6; i++) {

				// Bit 5 - i of the mask decides left digit i; a leading 0 has mask 0, so all six
				// left digits take the odd table.
				if (((BAR_PARITY[bar[0]] >> (5 - i)) & 0x01) == 0) {
					// 'A'奇数パリティ文字を使う。
					this.setBarChar(index, this.getOdd(bar[1 + i]));
				} else {
					// 'B'偶数パリティ文字を使う。
					this.setBarChar(index, this.getEven1(bar[1 + i]));
				}
				index = index + BarcodeEanBase.CHAR_ELEMENT;
			}

			// センター
			for (int i = 0; i < CHAR_CENTER.length; i++) {
				m_bar[index++] = CHAR_CENTER[i];
			}

			// 右エリア
			for (int i = 0; i < 5; i++) {
				this.setBarChar(index, this.getEven2(bar[7 + i]));
				index = index + BarcodeEanBase.CHAR_ELEMENT;
			}
			// チェックコード
			if (bar.length == BarcodeJan13.BAR_LENGTH - 1) {
				this.setBarChar(index, this.getEven2(BarcodeCheck.checkM10W3(bar)));
			} else {
				this.setBarChar(index, this.getEven2(bar[12]));
			}
			index = index + BarcodeEanBase.CHAR_ELEMENT;

			// ストップ
			for (int i = 0; i < CHAR_STOP.length; i++) {
				m_bar[index++] = CHAR_STOP[i];
			}
			return;
		} catch (BarcodeException e) {
			throw e;
		} catch (Exception e) {
			throw new BarcodeException(e);
		}
	}
}

/*
 * Builds a JAN8 symbol from 7 or 8 digits: four left digits from the odd table, three right digits
 * and the check digit from the second even table, framed by start, center and stop patterns. A
 * 7-digit input gets its check digit from checkM10W3; an 8th digit is used as given.
 */
package jp.co.teldatix.common.barcode;

/**
 * JAN8バーコード
 * 
 *
 */
public class BarcodeJan8 extends BarcodeEanBase {

	/** バーコード長 */
	public static final byte BAR_LENGTH = 8;

	/** L系列の構成要素 */
	protected static final byte CHAR_L = 4;
	/** R系列の構成要素 */
	protected static final byte CHAR_R = 3;

	/**
	 * コンストラクタ
	 * @param data
	 * @throws BarcodeException
	 */
	public BarcodeJan8(String data) throws BarcodeException {

		try {
			if (!(data != null
				&& (data.length() == BarcodeJan8.BAR_LENGTH
					|| data.length() == BarcodeJan8.BAR_LENGTH - 1))) {

				throw new IllegalArgumentException("(BarcodeJan8.BarcodeJan8) parameter error.");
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
			// 右エリアはチェックコード分を含む
			m_bar = new byte[
CHAR_START.length
	+ (CHAR_ELEMENT * CHAR_L)
	+ CHAR_CENTER.length
	+ (CHAR_ELEMENT * (CHAR_R + 1))
	+ CHAR_STOP.length];

			int index = 0;

			// スタート
			for (int i = 0; i < CHAR_START.length; i++) {
				m_bar[index++] = CHAR_START[i];
			}

			// 左エリア
			for (int i = 0; i < 4; i++) {
				this.setBarChar(index, this.getOdd(bar[i]));
				index = index + BarcodeEanBase.CHAR_ELEMENT;
			}

			// センター
			for (int i = 0; i < CHAR_CENTER.length; i++) {
				m_bar[index++] = CHAR_CENTER[i];
			}

			// 右エリア
			for (int i = 0; i < 3; i++) {
				this.setBarChar(index, this.getEven2(bar[4 + i]));
				index = index + BarcodeEanBase.CHAR_ELEMENT;
			}
			// チェックコード
			if (bar.length == BarcodeJan8.BAR_LENGTH - 1) {
				// For 1234567, weight 3 on indices 0,2,4,6 and 1 on the rest gives (1+3+5+7)*3 +
				// (2+4+6) = 60, so the check digit is 0.
				this.setBarChar(index, this.getEven2(BarcodeCheck.checkM10W3(bar)));
			} else {
				this.setBarChar(index, this.getEven2(bar[7]));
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

/*
 * Lays out a UPC-A symbol as bar entries: the start guard, six left digits in odd encoding, the
 * centre guard, then five right digits and a check digit in getEven2 encoding, followed by the
 * stop guard. The constructor checks only the length and passes the string to the inherited
 * createBarcode(String); the byte-array override here fills m_bar.
 */
package jp.co.teldatix.common.barcode;

/**
 * ＵＰＣ−Ａバーコードの生成を行うクラスです。
 *
 * @see     Barcode
 * @see     BarcodeEanBase
 */
public class BarcodeUpcA extends BarcodeEanBase {

	/** バーコード１文字を生成するのに必要なバーの数 */
	public static final byte BAR_LENGTH = 12;

	/** 左側データ数 */
	protected static final byte CHAR_L = 6;

	/** 右側データ数 */
	protected static final byte CHAR_R = 5;


	/**
	 * コンストラクタ
	 *
	 * @param	data		データ
	 *
	 * @exception		BarcodeException
	 */
	public BarcodeUpcA(String data) throws BarcodeException {
		try {
			// Accepts 11 digits, in which case the check digit is computed, or 12 digits, in which
			// case the last one is used as the check digit.
			if (data == null ||
					(data.length() != CHAR_L+CHAR_R+1 &&
							data.length() != CHAR_L+CHAR_R)) {
				throw new IllegalArgumentException("(BarcodeUpcA.BarcodeUpcA) parameter error.");
			}

			createBarcode(data);
		} catch (BarcodeException bex) {
			throw bex;
		} catch (Exception ex) {
			throw new BarcodeException(ex);
		}
	}


	/**
	 * ＵＰＣ－Ａバーコードの生成を行います。
	 *
	 * @param	bar			データ
	 *
	 * @exception		BarcodeException
	 */
	@Override
	protected void createBarcode(byte[] bar) throws BarcodeException {
		try {
			// Each digit takes four bar entries, so twelve digits plus the three guards give the
			// array size.
			m_bar = new byte[CHAR_START.length+BAR_LENGTH*4+CHAR_CENTER.length+CHAR_STOP.length];

			int index = 0;

			/* 先頭文字 */
			for (int i = 0; i < CHAR_START.length; i++) {
				m_bar[index] = CHAR_START[i];
				index++;
			}

			/* 左側文字 */
			for (int i = 0; i < CHAR_L; i++) {
				setBarChar(index, getOdd(bar[i]));
				index += 4;
			}

			/* 中央文字 */
			for (int i = 0; i < CHAR_CENTER.length; i++) {
				m_bar[index] = CHAR_CENTER[i];
				index++;
			}

			/* 右側文字 */
			for (int i = 0; i < CHAR_R; i++) {
				setBarChar(index, getEven2(bar[CHAR_L+i]));
				index += 4;
			}

			/* チェックコード */
			if (bar.length == CHAR_L+CHAR_R) {
				setBarChar(index, getEven2(BarcodeCheck.checkM10W3(bar)));
			} else {
				setBarChar(index, getEven2(bar[CHAR_L+CHAR_R]));
			}

			index += 4;

			/* 末尾文字 */
			for (int i = 0; i < CHAR_STOP.length; i++) {
				m_bar[index] = CHAR_STOP[i];
				index++;
			}
		} catch (BarcodeException bex) {
			throw bex;
		} catch (Exception ex) {
			throw new BarcodeException(ex);
		}
	}

}

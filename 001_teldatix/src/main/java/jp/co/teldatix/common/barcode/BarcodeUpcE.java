/*
 * Encodes a UPC-E symbol from either its compressed form (a number system digit plus six digits,
 * optionally followed by a check digit) or a full UPC-A string, which getUpcE compresses first.
 * createBarcode gets the check digit from getCheckDigit, which expands the compressed digits back
 * to eleven UPC-A digits for checkM10W3. That check digit then selects a parity mask deciding
 * whether each of the six digits uses getOdd or getEven1. The symbol has no centre guard: only the
 * start guard, six four-entry digits and the six-entry stop pattern are written.
 */
package jp.co.teldatix.common.barcode;

/**
 * ＵＰＣ−Ｅバーコードの生成を行うクラスです。
 *
 * @see     Barcode
 * @see     BarcodeEanBase
 */
public class BarcodeUpcE extends BarcodeEanBase {

	/** パリティ */
	private static final byte[] BAR_PARITY = {0x7, 0xb, 0xd, 0xe, 0x13, 0x19, 0x1c, 0x15, 0x16, 0x1a};

	/** バーコード１文字を生成するのに必要なバーの数 */
	public static final byte BAR_LENGTH = 8;

	/** データ桁数 */
	protected static final byte CHAR_LEN = 6;

	/** 末尾記号の文字列 */
	static final byte[] CHAR_STOP_E = {
		0x1, 0x1, 0x1, 0x1, 0x1, 0x1
	};


	/**
	 * コンストラクタ
	 *
	 * @param	data		データ
	 *
	 * @exception		BarcodeException
	 */
	public BarcodeUpcE(String data) throws BarcodeException {
		try {
			// Accepted lengths are 8, 7, 12 and 11. With length 8 the trailing check digit is
			// ignored, because createBarcode recomputes it.
			if (data == null ||
					(data.length() != CHAR_LEN+1+1 &&
							data.length() != CHAR_LEN+1 &&
							data.length() != BarcodeUpcA.CHAR_R+BarcodeUpcA.CHAR_L+1 &&
							data.length() != BarcodeUpcA.CHAR_R+BarcodeUpcA.CHAR_L)) {
				throw new IllegalArgumentException("(BarcodeUpcE.BarcodeUpcE) parameter error.");
			}

			createBarcode(data);
		} catch (BarcodeException bex) {
			throw bex;
		} catch (Exception ex) {
			throw new BarcodeException(ex);
		}
	}


	/**
	 * ＵＰＣ－Ｅバーコードの生成を行います。
	 *
	 * @param	bar			データ
	 *
	 * @exception		BarcodeException
	 */
	@Override
	protected void createBarcode(byte[] bar) throws BarcodeException {
		try {
			if (bar.length == (BarcodeUpcA.CHAR_L+BarcodeUpcA.CHAR_R) ||
					bar.length == (BarcodeUpcA.CHAR_L+BarcodeUpcA.CHAR_R+1)) {
				bar = getUpcE(bar);
			}

			m_bar = new byte[CHAR_START.length+CHAR_LEN*4+CHAR_STOP_E.length];

			int index = 0;

			/* 先頭文字 */
			for (int i = 0; i < CHAR_START.length; i++) {
				m_bar[index] = CHAR_START[i];
				index++;
			}

			/* 番号文字 */
			dataWithCheckDigits.append(bar[0]);

			// Here bar is never 11 or 12 entries long, so getCheckDigit always takes its expansion
			// path.
			byte cd = getCheckDigit(bar);
			// The check digit picks a parity mask, and for number system 1 every bit is flipped.
			// Bit 5 governs the first digit down to bit 0 for the sixth: 0 selects getEven1 and 1
			// selects getOdd.
			byte parity = BAR_PARITY[cd];
			if (bar[0] == 1) {
				parity ^= 0xffffffff;
			}
			for (int i = 0; i < CHAR_LEN; i++) {
				if (((parity >> ((CHAR_LEN-1)-i)) & 0x1) == 0) {
					setBarChar(index, getEven1(bar[1+i]));
				} else {
					setBarChar(index, getOdd(bar[1+i]));
				}
				index += 4;
			}

			/* チェックコード */
			dataWithCheckDigits.append(cd);

			/* 末尾文字 */
			for (int i = 0; i < CHAR_STOP_E.length; i++) {
				m_bar[index] = CHAR_STOP_E[i];
				index++;
			}
		} catch (BarcodeException bex) {
			throw bex;
		} catch (Exception ex) {
			throw new BarcodeException(ex);
		}
	}


	/**
	 * チェックコードを取得します。
	 *
	 * @param	upca		データ
	 *
	 * @return				チェックコード
	 *
	 * @exception			BarcodeException
	 */
	protected byte getCheckDigit(byte[] upca) throws BarcodeException {
		try {
			byte[] buf = new byte[BarcodeUpcA.CHAR_L+BarcodeUpcA.CHAR_R];
			if (upca.length != BarcodeUpcA.CHAR_L+BarcodeUpcA.CHAR_R && upca.length != BarcodeUpcA.CHAR_L+BarcodeUpcA.CHAR_R+1) {
				buf[0] = upca[0];
				buf[1] = upca[1];
				buf[2] = upca[2];
				for (int i = 3; i < buf.length; i++) {
					buf[i] = 0;
				}
				// Rebuilds the UPC-A digits from the last compressed digit, reversing getUpcE; for
				// example, 0 1 2 3 4 5 1 gives 0 1 2 1 0 0 0 0 3 4 5.
				switch (upca[6]) {
				case 0:
				case 1:
				case 2:
					buf[3] = upca[6];
					buf[8] = upca[3];
					buf[9] = upca[4];
					buf[10] = upca[5];
					break;
				case 3:
					buf[3] = upca[3];
					buf[9] = upca[4];
					buf[10] = upca[5];
					break;
				case 4:
					buf[3] = upca[3];
					buf[4] = upca[4];
					buf[10] = upca[5];
					break;
				case 5:
				case 6:
				case 7:
				case 8:
				case 9:
					buf[3] = upca[3];
					buf[4] = upca[4];
					buf[5] = upca[5];
					buf[10] = upca[6];
					break;
				}
			} else {
				for (int i = 0; i < buf.length; i++) {
					buf[i] = upca[i];
				}
			}

			return BarcodeCheck.checkM10W3(buf);
		} catch (Exception ex) {
			throw new BarcodeException(ex);
		}
	}


	/**
	 * ＵＰＣ－Ａを変換し、ＵＰＣ－Ｅを取得します。
	 *
	 * @param	upca		ＵＰＣ－Ａのデータ
	 *
	 * @return				ＵＰＣ－Ｅのデータ
	 *
	 * @exception			BarcodeException
	 */
	protected byte[] getUpcE(byte[] upca) throws BarcodeException {
		try {
			byte[] buf = new byte[CHAR_LEN+1];
			buf[0] = upca[0];
			// Cases are tried in order and the first match wins; upca[11], if present, is ignored.
			// For example, 0 1 2 0 0 0 0 0 3 4 5 matches the first case and becomes 0 1 2 3 4 5 0,
			// while 0 1 2 3 0 0 0 0 0 4 5 falls to the second and becomes 0 1 2 3 4 5 3.
			if (((upca[3] == 0 || upca[3] == 1 || upca[3] == 2)
					&& (upca[4] == 0 && upca[5] == 0 && upca[6] == 0 && upca[7] == 0))) {
				buf[1] = upca[1];
				buf[2] = upca[2];
				buf[3] = upca[8];
				buf[4] = upca[9];
				buf[5] = upca[10];
				buf[6] = upca[3];
			}
			else
			if ((upca[4] == 0 && upca[5] == 0 && upca[6] == 0 && upca[7] == 0 && upca[8] == 0)) {
				buf[1] = upca[1];
				buf[2] = upca[2];
				buf[3] = upca[3];
				buf[4] = upca[9];
				buf[5] = upca[10];
				buf[6] = 3;
			}
			else
			if ((upca[5] == 0 && upca[6] == 0 && upca[7] == 0 && upca[8] == 0 && upca[9] == 0)) {
				buf[1] = upca[1];
				buf[2] = upca[2];
				buf[3] = upca[3];
				buf[4] = upca[4];
				buf[5] = upca[10];
				buf[6] = 4;
			}
			else
			if ((upca[6] == 0 && upca[7] == 0 && upca[8] == 0 && upca[9] == 0 && upca[10] >= 0x5 && upca[10] <= 0x9)) {
				buf[1] = upca[1];
				buf[2] = upca[2];
				buf[3] = upca[3];
				buf[4] = upca[4];
				buf[5] = upca[5];
				buf[6] = upca[10];
			}
			else {
				// A UPC-A number without one of these zero runs cannot be compressed and is
				// rejected.
				throw new IllegalArgumentException("(BarcodeJan13.getUpcE) parameter error.");
			}

			return buf;
		} catch (Exception ex) {
			throw new BarcodeException(ex);
		}
	}

}

/*
 * Picks the smallest QR version from 1 to 40 whose data capacity holds the converted data, or a
 * larger version the caller asks for. fixedVersion adds up the bits for each data block's
 * characters, its character-count field from CodeWord.charIndicate, and header bits. It then
 * checks capacities through QRVersionInfo, built from a temporary QRParam. getSize turns the
 * stored version into a side length.
 */
package jp.co.teldatix.common.qr;

import jp.co.teldatix.common.Message;

// バージョン情報管理クラス
class QRVersion {
	private static final String MAX_DATA_OVER = Message.getString("qr.QRVersion.0");//$NON-NLS-1$
	private static final String ERR_VERSUON_SMALL = Message.getString("qr.QRVersion.1");//$NON-NLS-1$

	static final int VERSION_MAX = 40;

	/**
	 * Count-field widths are rechecked at these versions: row 1 of charIndicate is used if the
	 * bytes exceed version 9's capacity, and row 2 if they also exceed version 26's.
	 */
	static final int VERSIONLO = 9;
	static final int VERSIONMI = 26;

	int version;

	QRVersion(AutoDataConv dataConv, QRParam param) throws QRException {
		this(dataConv, param, 0);
	}

	QRVersion(AutoDataConv dataConv, QRParam param, int versionA)
			throws QRException {
		version = fixedVersion(dataConv, param);
		// A versionA of 0 keeps the computed version; a nonzero versionA smaller than the computed
		// one sets version to -1 and throws.
		if (versionA != 0) {
			if (version > versionA) {
				version = -1;
				throw new QRException(ERR_VERSUON_SMALL);
			} else {
				version = versionA;
			}
		}
	}

	int getVersion() {
		return version;
	}

	int getSize() {
		// A version of -1, left by a failed request, gives size 0; otherwise, for example, version
		// 2 gives 2*4+17 = 25.
		if (version < 0) {
			return 0;
		} else {
			return (version * 4 + 17);
		}
	}

	int fixedVersion(AutoDataConv dataConv, QRParam param) throws QRException {
		int listIndex;
		try {
			QRModel model = param.model;
			ErrCorrectLevel errLevel = param.level;
			boolean divide = param.divide;

			int bitCount = -1;
			// モデルによる初期ビット数
			switch (model.getValue()) {
			case 0:
				bitCount = 0;
				break;
			case 1:
				bitCount = 4;
				break;
			default:
				break;
			}
			// Split data adds 20 header bits.
			if (divide) { // QRデータ分割載せる場合
				bitCount += 20;
			}
			// 数字の余り桁数(0,1,2)に対するビット数
			int[] numTempArray = { 0, 4, 7 };
			int listSize = dataConv.getBlockCount();
			CharMode mode = null;
			int strSize;
			// bit数を算出
			for (listIndex = 0; listIndex < listSize; listIndex++) {
				mode = dataConv.getElement(listIndex).mode;
				strSize = dataConv.getElement(listIndex).len;
				// 文字由来のbit数を計算
				switch (mode.getValue()) {
				case 0: // 数字は３桁毎に１０ビット、余り１桁で４ビット、余り２桁で７ビット
					// Example: 7 digits give 2*10 + numTempArray[1] = 24 bits.
					bitCount += (strSize / 3) * 10 + numTempArray[strSize % 3];
					break;
				case 1: // 英数半角記号は、２文字で11ビットの情報、余り１文字６ビット
					bitCount += (strSize / 2) * 11 + (strSize % 2) * 6;
					break;
				case 2: // 1バイトで８ビット
					bitCount += strSize * 8;
					break;
				case 3: // ２バイトで１３ビット
					bitCount += (strSize + 1) / 2 * 13;
					break;
				default:
					break;
				}
				bitCount += CodeWord.charIndicate[0][mode.getValue()];
			}
			bitCount += (listSize - 1) * 4; // ２ブロック目以降のモード表示分
			QRParam localVersion = new QRParam();
			localVersion.version = VERSIONLO;
			localVersion.model = model;
			localVersion.level = errLevel;
			QRVersionInfo vInfo = new QRVersionInfo(localVersion);
			if (((bitCount + 7) / 8) > (vInfo.getDataCapaInfo())) {
				// ダメ
				listIndex -= listSize;
				for (; listIndex < listSize;) {
					mode = dataConv.getElement(listIndex).mode;
					bitCount += CodeWord.charIndicate[1][mode.getValue()]
							- CodeWord.charIndicate[0][mode.getValue()]; // 文字数表示のbit数差分を加算
					listIndex++;
				}
				// バージョン26の時判定
				localVersion.version = VERSIONMI;
				QRVersionInfo vInfo2 = new QRVersionInfo(localVersion);
				if (((bitCount + 7) / 8) > (vInfo2.getDataCapaInfo())) {
					// ダメ
					listIndex -= listSize;
					for (; listIndex < listSize;) {
						mode = dataConv.getElement(listIndex).mode;
						bitCount += CodeWord.charIndicate[2][mode.getValue()]
								- CodeWord.charIndicate[1][mode.getValue()]; // 文字数表示のbit数差分を加算
						listIndex++;
					}
				}
			}
			// Rounds up, for example 81 bits to 11 bytes.
			bitCount = (bitCount + 7) / 8; // bit数を元にbyte数を計算、端数は繰り上げ算出
			for (listIndex = 0; listIndex < VERSION_MAX; listIndex++) {
				localVersion.version = listIndex + 1;
				vInfo = new QRVersionInfo(localVersion);
				// 容量の小さいものから判定
				if (bitCount <= (vInfo.getDataCapaInfo())) {
					break;
				}
			}
			// Reaching VERSION_MAX without a break means no version up to 40 fits.
			if (listIndex == VERSION_MAX) {
				throw new QRException(MAX_DATA_OVER);
			}
		} catch (Exception e) {
			throw new QRException(e);
		}

		return listIndex + 1;
	}
}

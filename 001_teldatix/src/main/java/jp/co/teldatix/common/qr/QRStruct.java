package jp.co.teldatix.common.qr;

/**
 * QRコードに必要な情報をまとめておくクラス
 *
 */
public class QRStruct {
	/** QRのモデル */
	public QRModel model = null;

	/** 誤り訂正レベル */
	public ErrCorrectLevel correctLevel = null;

	/**
	 * マスクパターン<br>
	 * -2は未設定
	 */
	public int maskNumber = -2;

	/**
	 * バージョン<br>
	 * -1の時は未設定
	 */
	public int version = -1;

	/** 予約 */
	public int reserved;

	/** 分割 */
	public boolean divide;

	/** 分割シーケンス */
	public int divideSeq = 0;

	/** 分割数 */
	public int divideCount = 0;

	/** サイズ */
	public int size;

	/** データ長 */
	public int dataLength = 0;

	/** エンコーダーからのデータ */
	public byte[] data = null;

	/** データのパリティ */
	public byte parity;

	/**
	 * QRモデルを取得する
	 *
	 * @return QRモデル
	 */
	public QRModel getModel() {
		return model;
	}

	/**
	 * QRモデルを設定する
	 *
	 * @param model
	 *            QRモデル
	 */
	public void setModel(QRModel model) {
		this.model = model;
	}

	/**
	 * 訂正レベルを取得する
	 *
	 * @return 訂正レベル
	 */
	public ErrCorrectLevel getCorrectLevel() {
		return correctLevel;
	}

	/**
	 * 訂正レベルを設定する
	 *
	 * @param correctLevel
	 *            訂正レベル
	 */
	public void setCorrectLevel(ErrCorrectLevel correctLevel) {
		this.correctLevel = correctLevel;
	}

	/**
	 * マスクパターンを取得する
	 *
	 * @return マスクパターン
	 */
	public int getMaskNumber() {
		return maskNumber;
	}

	/**
	 * マスクパターンを設定する
	 *
	 * @param maskNumber
	 *            マスクパターン
	 */
	public void setMaskNumber(int maskNumber) {
		// No range check here; storing -2 marks the mask as unset again.
		this.maskNumber = maskNumber;
	}

	/**
	 * QRコードのバージョンを取得する
	 *
	 * @return バージョン
	 */
	public int getVersion() {
		return version;
	}

	/**
	 * QRコードのバージョンを設定する
	 *
	 * @param version
	 *            バージョン
	 */
	public void setVersion(int version) {
		// No range check; -1 marks the version as unset.
		this.version = version;
	}

	/**
	 * 予約情報を取得する
	 *
	 * @return 予約
	 */
	public int getReserved() {
		return reserved;
	}

	/**
	 * 予約情報を設定する
	 *
	 * @param reserved
	 *            予約
	 */
	public void setReserved(int reserved) {
		this.reserved = reserved;
	}

	/**
	 * 分割の有無を取得する
	 *
	 * @return 分割の有無
	 */
	public boolean isDivide() {
		return divide;
	}

	/**
	 * 分割の有無を設定する
	 *
	 * @param divide
	 *            分割の有無
	 */
	public void setDivide(boolean divide) {
		this.divide = divide;
	}

	/**
	 * 分割シーケンスを取得する
	 *
	 * @return 分割シーケンス
	 */
	public int getDivideSeq() {
		return divideSeq;
	}

	/**
	 * 分割シーケンスを設定する
	 *
	 * @param divideSeq
	 *            分割シーケンス
	 */
	public void setDivideSeq(int divideSeq) {
		this.divideSeq = divideSeq;
	}

	/**
	 * 分割数を取得する
	 *
	 * @return 分割数
	 */
	public int getDivideCount() {
		return divideCount;
	}

	/**
	 * 分割数を設定する
	 *
	 * @param divideCount
	 *            分割数
	 */
	public void setDivideCount(int divideCount) {
		this.divideCount = divideCount;
	}

	/**
	 * サイズを取得する
	 *
	 * @return サイズ
	 */
	public int getSize() {
		return size;
	}

	/**
	 * サイズを設定する
	 *
	 * @param size
	 *            サイズ
	 */
	public void setSize(int size) {
		// Not kept in step with version; QRVersion derives size as version * 4 + 17, e.g. version
		// 2 gives 25.
		this.size = size;
	}

	/**
	 * データ長を取得する
	 *
	 * @return データ長
	 */
	public int getDataLength() {
		return dataLength;
	}

	/**
	 * データ長を設定する
	 *
	 * @param dataLength
	 *            データ長
	 */
	public void setDataLength(int dataLength) {
		// Nothing here ties this to data.length; it is set separately from setData.
		this.dataLength = dataLength;
	}

	/**
	 * データを取得する
	 *
	 * @return データ
	 */
	public byte[] getData() {
		// Returns the stored array itself, so a caller writing into it changes this object's data.
		return data;
	}

	/**
	 * データを設定する
	 *
	 * @param data
	 *            データ
	 */
	public void setData(byte[] data) {
		// Stores the caller's array itself, not a copy, so later changes to that array show
		// through getData.
		this.data = data;
	}

	/** パリティーを取得する */
	public byte getParity() {
		return parity;
	}

	/**
	 * パリティーを設定する
	 *
	 * @param parity
	 *            パリティー
	 */
	public void setParity(byte parity) {
		this.parity = parity;
	}
}

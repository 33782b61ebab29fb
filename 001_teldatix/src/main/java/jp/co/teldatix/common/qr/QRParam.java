package jp.co.teldatix.common.qr;

/**
 * QRのパラメータを設定するクラス。
 */
class QRParam {
	/** QRモデル */
	QRModel model = null;

	/** 誤り訂正レベル */
	public ErrCorrectLevel level = null;

	/** 分割するかどうか */
	public boolean divide = false;

	/** 分割数 */
	public int divCount;

	/** 分割シーケンス */
	public int divSeq;

	/** バージョン */
	public int version;

	/** サイズ */
	public int size;

	/** マスクパターン */
	public int mask;

	/** パリティ */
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
		// QRVersionInfo uses this model's value as the first table index, so only models whose
		// value is 0 or 1 can be looked up.
		this.model = model;
	}

	/**
	 * 誤り訂正レベルを取得する
	 *
	 * @return 誤り訂正レベル
	 */
	public ErrCorrectLevel getLevel() {
		return level;
	}

	/**
	 * 誤り訂正レベルを設定する
	 *
	 * @param level
	 *            誤り訂正レベル
	 */
	public void setLevel(ErrCorrectLevel level) {
		// QRVersionInfo adds this level's value to a column offset, so only values 0 to 3 stay
		// inside a table row.
		this.level = level;
	}

	/**
	 * 分割するかどうかを取得する
	 *
	 * @return 分割するかどうか
	 */
	public boolean isDivide() {
		return divide;
	}

	/**
	 * 分割するかどうかを設定する
	 *
	 * @param divide
	 *            分割するかどうか
	 */
	public void setDivide(boolean divide) {
		// When true, QRVersion adds 20 bits to its size estimate before choosing a version.
		this.divide = divide;
	}

	/**
	 * 分割数を取得する
	 *
	 * @return 分割数
	 */
	public int getDivCount() {
		return divCount;
	}

	/**
	 * 分割数を設定する
	 *
	 * @param divCount
	 *            分割数
	 */
	public void setDivCount(int divCount) {
		this.divCount = divCount;
	}

	/**
	 * 分割シーケンスを取得する
	 *
	 * @return 分割シーケンス
	 */
	public int getDivSeq() {
		return divSeq;
	}

	/**
	 * 分割シーケンスを設定する
	 *
	 * @param divSeq
	 *            分割シーケンス
	 */
	public void setDivSeq(int divSeq) {
		this.divSeq = divSeq;
	}

	/**
	 * バージョンを取得する
	 *
	 * @return バージョン
	 */
	public int getVersion() {
		return version;
	}

	/**
	 * バージョンを設定する
	 *
	 * @param version
	 *            バージョン
	 */
	public void setVersion(int version) {
		// QRVersionInfo reads this as row version - 1, so it must lie in 1 to 40 there.
		this.version = version;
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
		this.size = size;
	}

	/**
	 * マスクパターンを取得する
	 *
	 * @return マスクパターン
	 */
	public int getMask() {
		return mask;
	}

	/**
	 * マスクパターンを設定する
	 *
	 * @param mask
	 *            マスクパターン
	 */
	public void setMask(int mask) {
		this.mask = mask;
	}

	/**
	 * パリティーを取得する
	 *
	 * @return パリティー
	 */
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

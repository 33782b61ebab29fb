package jp.co.teldatix.common.barcode;

/**
 * バーコード例外
 * 
 *
 */
public class BarcodeException extends Exception {

	/**
	 * Kept here rather than passed to super. toString shows it in place of this exception's own
	 * text.
	 */
	private Throwable e = null;

	/**
	 * コンストラクタ
	 */
	public BarcodeException() {
		super();
	}

	/**
	 * コンストラクタ
	 * @param e
	 */
	public BarcodeException(Throwable e) {
		super();
		this.e = e;
	}

	/**
	 * コンストラクタ
	 * @param msg
	 */
	public BarcodeException(String msg) {
		super(msg);
	}

	/**
	 * toString
	 * @return String
	 *
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		if (this.e == null) {
			return super.toString();
		} else {
			return this.e.toString();
		}
	}

}

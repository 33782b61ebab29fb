package jp.co.teldatix.common.crypto;

/**
 * 暗号化処理で発生する例外です。
 */
public class CryptoException extends Exception {

	/**
	 * コンストラクタ
	 * 
	 * @param msg メッセージ
	 */
	public CryptoException(String msg) {
		super(msg);
	}

	/**
	 * コンストラクタ
	 * 
	 * @param e 原因となった例外
	 */
	public CryptoException(Throwable e) {
		super(e);
	}
}

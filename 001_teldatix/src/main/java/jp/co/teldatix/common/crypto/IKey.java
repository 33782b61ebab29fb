package jp.co.teldatix.common.crypto;

/**
 * 暗号鍵
 */
public interface IKey {

	/**
	 * 暗号鍵のバイト列を作成する
	 * 
	 * @return 暗号鍵
	 */
	public byte[] process();
}

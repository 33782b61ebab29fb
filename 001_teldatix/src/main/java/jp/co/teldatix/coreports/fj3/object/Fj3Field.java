package jp.co.teldatix.coreports.fj3.object;

/**
 * 帳票の入力フィールドが持つ共通インターフェイス
 */

public interface Fj3Field {
	/**
	 * フィールド番号を数値型で取得する<br>
	 * @return
	 */
	public int getFieldNo();
	/**
	 * フィールド番号を数値型で設定する<br>
	 * @param fieldNo
	 */
	public void setFieldNo(int fieldNo);
	/**
	 * 参照するURLを設定する<br>
	 * @param url
	 */
	public void setURL(String url);
	/**
	 * 参照するURLを取得する<br>
	 * @return
	 */
	public String getURL();
	/**
	 * フォーム読み込み時のURLを構成データへ移す<br>
	 */
	public void urlLoadChange();
	/**
	 * Implementations may narrow the return type. Fj3DataField returns a String.
	 */
	public Object getDummyData();
	/**
	 * Copies the dummy data into the real value. Fj3DataField does nothing when the dummy data is
	 * null or empty.
	 */
	public void reflectDummyData();
}

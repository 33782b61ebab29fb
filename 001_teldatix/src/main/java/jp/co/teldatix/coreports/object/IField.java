package jp.co.teldatix.coreports.object;

/**
 * 差し込みフィールドを表します。
 * <p>
 * フォームに定義されたフィールド（テキスト、データ、一覧、画像、バーコード、QRコード、PDF417）が
 * 実装します。フィールド名は {@link jp.co.teldatix.coreports.CrObject#getName()} で取得します。
 */
public interface IField {

	/**
	 * フィールドIDを取得します。
	 * @return フィールドID
	 */
	int getFieldId();

	/**
	 * URL設定値を取得します。
	 * @return URLの文字列
	 */
	String getURL();

	/**
	 * URLの文字列を設定します。
	 * @param url URLの文字列
	 */
	void setURL(String url);

	/**
	 * ダミーデータを取得します。
	 * 実装により文字列またはバイト配列が返されます。
	 * @return ダミーデータ
	 */
	Object getDummyData();

	/**
	 * フィールドの内容を消去します。
	 */
	void clear();

	/**
	 * データファイルからデータを読み込みます。
	 * @param fileName ファイル名
	 */
	void loadDataFile(String fileName);

	/**
	 * エンコーディングを指定してデータファイルからデータを読み込みます。
	 * @param fileName ファイル名
	 * @param encoding エンコーディング
	 */
	void loadDataFile(String fileName, String encoding);

	/**
	 * データを設定します。
	 * @param data データ
	 */
	void setData(Object data);
}

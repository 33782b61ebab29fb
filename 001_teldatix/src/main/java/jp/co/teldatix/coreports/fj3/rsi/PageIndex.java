package jp.co.teldatix.coreports.fj3.rsi;

import jp.co.teldatix.coreports.fj3.IndexBase;

/**
 * ページ・インデックス
 * 　
 * <PRE>
 * ページインデックス
 * ┌────┬────┬──────┐
 * │ ＦＪＤ．   │ｖｅｒｓｉｏｎ  ｜  インデックスＩｄ     │
 * ├────┴────┼──────┤
 * │    ページ情報           │  インデックスサイズ  │
 * ├────────────────────┤
 * │  インデックス＿サイズ（４バイト）        │
 * └────────────────────┘
 * ページ情報  ★ページＮｏ順に並んでいることが前提★
 * ┌──────┬──────┐
 * │　ページ開始アドレス  ｜  ページＮｏ       │
 * ├──────┼──────┤
 * │　　帳票Ｎｏ        ｜  帳票インデックス     │
 * └──────┴──────┘
 * </PRE>
 */
public class PageIndex extends IndexBase {
	/** ＦＪＤバージョン */
	static public final int VERSION = 1;
	/** ＦＪＤインデックスＩＤ */
	static public final long INDEX_ID = 1936746778L;

	/** オブジェクトを作成します。
	 */
	PageIndex() {
	}

	/** バージョンを返します。
	 * @return バージョン
	 */
	public int getVersion() {
		return VERSION;
	}

	/** ＩＤを返します。
	 * @return ＩＤ
	 */
	public long getId() {
		return INDEX_ID;
	}

	/** 出力サイズを返します。
	 * @return サイズ
	 */
	public int size() {
		// The size is an 8-byte fixed part, then the entries, then a 4-byte size field.
		return 8 + indexSize() + 4;
	}

	/** インデックスを初期化します。
	 */
	public void initialize() {
		index.clear();
	}

	/** ページ情報を追加します。
	 * @param pointer ページ開始ポインタ
	 * @param pageNo ページNo
	 * @param formNo 帳票No
	 */
	public void addPage(int pointer, int pageNo, int formNo) {
		// Entries must arrive in page-number order, as the layout above assumes. newPage passes
		// the body offset where the page's data record index begins.
		add(pointer, pageNo, formNo);
	}
}

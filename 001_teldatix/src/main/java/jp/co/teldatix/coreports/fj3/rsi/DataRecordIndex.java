package jp.co.teldatix.coreports.fj3.rsi;

import jp.co.teldatix.coreports.fj3.IndexBase;

/**
 * データ・レコード・インデックス
 * 一つのデータ・レコードを構成するデータを区切るためのヘッダ。
 * <PRE>
 * データ・レコード
 * ┌────────────────────┐＊
 * │　データ・レコード・インデックス　│｜
 * ├────────────────────┤｜
 * │    データレコード（複数）．    │｜
 * │          ・          │｜
 * │         ・           │｜
 * └────────────────────┘＊
 *
 * データ・レコード・インデックス
 * ┌────┬────┬────┐
 * │ ＦＪＤ．   │ｖｅｒｓｉｏｎ  ｜ ＩｎｄｅｘＩｄ    │
 * ├────┴────┼─────┤
 * │   帳票番号   │ データレコードサイズ  │
 * ├────────────────────┤
 * │       インデックス    複数      │
 * ├────────────────────┤
 * │  インデックス数（ｓｉｚｅ　４バイト） │
 * └────────────────────┘
 * </PRE>
 */

public class DataRecordIndex extends IndexBase {
	/** ＦＪＤバージョン */
	public static final int VERSION = 1;
	/** ＦＪＤインデックスＩＤ */
	public static final long INDEX_ID = 1935962650L;
	/** 帳票番号 */
	public int formNo;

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
		// The size is a 12-byte fixed part, then whatever indexSize() reports for the entries,
		// then the 4-byte entry count.
		return 12 + indexSize() + 4;
	}

	/** インデックスを初期化します。
	 */
	public void initialize() {
		// newPage clears index and formNo directly after each page; this full reset runs from
		// initOutput and close.
		formNo = 0;
		index.clear();
	}
}

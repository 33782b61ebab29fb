package jp.co.teldatix.common.pdf;

import java.util.HashMap;
import java.util.Map;

/**
 * PDFのディクショナリオブジェクトのクラス。
 */
class PdfDictionary extends PdfIndirectObject {

	static final String TYPE = "Type";
	static final String TYPE_XOBJECT = "/XObject";
	static final String SUBTYPE = "Subtype";

	Map map = new HashMap();

	/**
	 * コンストラクタ。
	 */
	PdfDictionary(PdfDocument document) {
		super(document);
	}

	/**
	 * -値を設定する。
	 * @param key - キー
	 * @param value - 新しい値
	 */
	void put(String key, Object value) {
		// A null value removes the key, so get returns null both for a key never set and for one
		// set to null.
		if (value == null) {
			map.remove(key);
		} else {
			map.put(key, value);
		}
	}

	/**
	 * -設定されている値を取得する。
	 * @param key - キー
	 * @return キーで指定された値が返る。値が無い場合[null]を返す。
	 */
	Object get(String key) {
		return map.get(key);
	}

	/**
	 * -このオブジェクトを消滅させる。
	 */
	void dispose() {
		super.dispose();
		map = null;
	}
}

package jp.co.teldatix.common.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * キーと値を一対一に保つ Map
 * 
 * 
 */
public class BiMap extends HashMap {

	/**
	 * 対応を追加する
	 * 
	 * A value already held under another key is moved: the old key is removed, so that every value
	 * keeps exactly one key.
	 * 
	 * @param key キー
	 * @param value 値
	 * @return キーに対応していた前の値
	 */
	@Override
	public Object put(Object key, Object value) {
		for (Iterator it = entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			if (value == null ? e.getValue() == null : value.equals(e.getValue())) {
				if (key == null ? e.getKey() != null : !key.equals(e.getKey())) {
					it.remove();
				}
				break;
			}
		}
		return super.put(key, value);
	}

	/**
	 * 値からキーを引く逆向きの BiMap を作成する
	 * 
	 * The result is a copy taken now; later puts to this map do not reach it.
	 * 
	 * @return 逆向きの BiMap
	 */
	public BiMap inverse() {
		BiMap result = new BiMap();
		for (Iterator it = entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			result.put(e.getValue(), e.getKey());
		}
		return result;
	}
}

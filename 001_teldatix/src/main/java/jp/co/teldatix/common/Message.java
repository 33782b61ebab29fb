/*
 * Looks up strings in one resource bundle, loaded once per thread and cached in a ThreadLocal; any
 * lookup failure, such as a missing key or bundle, yields an empty string.
 */
package jp.co.teldatix.common;

import java.util.ResourceBundle;

/**
 * メッセージを取得する
 *
 */
public class Message {
	private static final String RESOURCE_FILE = "jp.co.teldatix.common.res.resource";

	private static ThreadLocal resourceBundle = new ThreadLocal();
	/**
	 * メッセージ文字列の取得
	 * @param message
	 * @return
	 */
	public static synchronized String getString(String message) {
		try {

			ResourceBundle res = (ResourceBundle) resourceBundle.get();
			if (res == null) {
				res = ResourceBundle.getBundle(RESOURCE_FILE);
				resourceBundle.set(res);
			}
			return res.getString(message);

		} catch (Exception e) {
			return "";
		}
	}
}

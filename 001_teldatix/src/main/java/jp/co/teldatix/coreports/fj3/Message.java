package jp.co.teldatix.coreports.fj3;

import java.util.ResourceBundle;

public class Message
{
	private static final String RESOURCE_FILE = "jp.co.teldatix.coreports.fj3.res.resource";
	/**
	 * Each thread loads and keeps its own bundle on first use, using the default locale at that
	 * moment.
	 */
	private static ThreadLocal resourceBundle = new ThreadLocal();

/**
 * <ja>
 * 指定したKeyでメッセージを取得する。
 * </ja>
 *
 * <en>
 * Get a message at key you have specified.
 * </en>
 *
 * @param key
 * <ja>取得したいメッセージのキー</ja>
 * <en>key of want to a message</en>
 *
 * @return
 * <ja>取得したメッセージ。取得できない場合は空文字列</ja>
 * <en>Got a message, or an empty string if not found</en>
 */
public static synchronized String getString(String key)
{
	try{
		ResourceBundle res = (ResourceBundle)resourceBundle.get();
		if(res == null){
			res = ResourceBundle.getBundle(RESOURCE_FILE);
			resourceBundle.set(res);
		}

		return res.getString(key);
	}catch(Exception e){
		// A missing bundle or a missing key yields "" instead of an exception.
		return "";
	}
}
}

package jp.co.teldatix.coreports.fj3;

import jp.co.teldatix.coreports.fj3.object.Fj3Base;

/**
 * <ja>
 * 無効なフォームが指定された際に発生する例外。
 * </ja>
 *
 * <en>
 * Exception occuring when unvalid form has been designated.
 * </en>
 *
 */
public class InvalidFormException extends Fj3Exception
{
	/** <ja>重複レイヤー</ja> <en>Overlapping layer</en> */
	public static final String LAYER_ALREADY_EXISTS = "その名前のレイヤはすでに存在します";

	private static final long serialVersionUID = 1L;

	public InvalidFormException(Fj3Base fj3, String message) { super(fj3, message); }
	/**
	 * Neither constructor stores a cause in Fj3Exception.e, so toString uses the default format.
	 */
	public InvalidFormException(Fj3Base fj3, Throwable cause) { super(fj3, cause); }
}

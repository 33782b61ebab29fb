package jp.co.teldatix.coreports.fj3;

import jp.co.teldatix.coreports.fj3.object.Fj3Base;

/**
 * <ja>
 * 未対応メソッドが指定された場合の例外クラスです。
 * </ja>
 *
 * <en>
 * An exception class that can be used to designate unsupported methods.
 * </en>
 *
 */
public class UnsupportedMethodException extends Fj3Exception
{
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs an <code>UnsupportMethodException</code> with the specified detail message from <code>Fj3Base</code>.
	 *
	 * <ja>
	 * @param o fj3オブジェクト
	 * @param message 例外の詳細メッセージ
	 * </ja>
	 *
	 * <en>
	 * @param o fj3 object
	 * @param message detail message on exception message
	 * </en>
	 */
	public UnsupportedMethodException(Fj3Base o, String message)
	{
		// The object is kept in Fj3Exception. toString shows it only when a cause field is set,
		// and these constructors never set one.
		super(o, message);
	}

	/**
	 * Constructs an <code>UnsupportMethodException</code> with the specified detail cause.
	 *
	 * <ja>
	 * @param o fj3オブジェクト
	 * @param cause 例外のcause
	 * </ja>
	 *
	 * <en>
	 * @param o fj3 ojbect
	 * @param cause exception cause
	 * </en>
	 */
	public UnsupportedMethodException(Fj3Base o, Throwable cause)
	{
		// The cause is still reachable through getCause.
		super(o, cause);
	}
}

package jp.co.teldatix.coreports.fj3;

import jp.co.teldatix.coreports.fj3.object.Fj3Base;

/**
 * <ja>
 * Fj3用Exceptionクラスです。
 * </ja>
 *
 * <en>
 * Fj3 original exception
 * </en>
 *
 */
public class Fj3Exception extends RuntimeException
{
	/** <ja>描画オブジェクト</ja> <en>drawing objects</en> */
	public static final String DRAWING_OBJECT = Message.getString("Fj3Exception.0");

	private static final long serialVersionUID = 1L;

	/**
	 * e and s are set only by the constructors that take a Throwable. The Fj3Base constructors
	 * leave e null.
	 */
	private Throwable e = null;
	private String s = null;
	private Fj3Base fj3 = null;

/**
 * <ja>
 * Throwableを定義します。
 * </ja>
 *
 * <en>
 * Define Throwable object.
 * </en>
 *
 * @param e
 * <ja>Throwableオブジェクト</ja>
 * <en>Throwable object</en>
 *
 */
public Fj3Exception(Throwable e)
{
	super(e);
	this.e = e;
}

/**
 * <ja>
 * 例外が発生した原因のメッセージを表します。
 * </ja>
 *
 * <en>
 * Reason for exception.
 * </en>
 *
 * @param s
 * <ja>例外が発生した原因を表すメッセージ</ja>
 * <en>Reason for exception message.</en>
 *
 */
public Fj3Exception(String s)
{
	super(s);
}

/**
 * <ja>
 * throwableオブジェクトと例外が発生した原因のメッセージを設定します。
 * </ja>
 *
 * @param s
 * <ja>例外が発生した原因を表すメッセージ</ja>
 * <en>Reason for exception message.</en>
 *
 * @param e
 * <ja>throwableオブジェクト</ja>
 * <en>throwable object</en>
 */
public Fj3Exception(String s, Throwable e)
{
	super(s, e);

	this.e = e;
	this.s = s;
}

/**
 * Constructs an <code>Fj3Exception</code> with the specified detail message and object.
 *
 * <ja>
 * @param fj3
 * 例外を発生させたFj3オブジェクト
 * @param message
 * 例外の詳細メッセージ
 * </ja>
 *
 * <en>
 * @param fj3
 * Fj3 object causing this exception
 * @param message
 * Detail message of the exception.
 * </en>
 */
public Fj3Exception(Fj3Base fj3, String message)
{
	super(message);
	this.fj3 = fj3;
}

/**
 * Constructs an <code>Fj3Exception</code>
 * with the specified detail cause and object.
 *
 * <ja>
 * @param fj3
 * 例外を発生させたFj3オブジェクト
 * @param cause
 * 例外の原因
 * </ja>
 *
 * <en>
 * @param fj3
 * Fj3 object causing this exception.
 * @param cause
 * cause of the exception.
 * </en>
 */
public Fj3Exception(Fj3Base fj3, Throwable cause)
{
	super(cause);
	this.fj3 = fj3;
}

/**
 * <ja>
 * この例外を文字列化します
 * </ja>
 *
 * <en>
 * String affected by this exception.
 * </en>
 *
 * @return
 * <ja>この例外を文字列化したもの</ja>
 * <en>String Made by this exception</en>
 *
 */
public String toString()
{
	// Without a stored cause the default Throwable format is used, so fj3 is not shown. This
	// includes both Fj3Base constructors.
	if (e == null) return super.toString();

	String message = "";

	if (fj3 != null) {
		message += fj3.toString() + ": ";
	}
	if (s != null) {
		// For example, s "read failed" with an IOException gives "read failed - Caused by:
		// java.io.IOException".
		message += s + " - Caused by: " + e.toString();
	} else {
		message += e.toString();
	}
	return message;
}
}

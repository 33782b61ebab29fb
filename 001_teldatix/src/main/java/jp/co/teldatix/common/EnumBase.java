/*
 * Base for int-valued enumeration objects: each constructor funnels into the int one, which
 * rejects any value the subclass rangeCheck refuses. Equality and hash use only the value and the
 * exact runtime class, and toString looks up a resource key built from the simple class name plus
 * the value.
 */
package jp.co.teldatix.common;

public abstract class EnumBase {

	/**
	 * Stringからintへ変換する
	 * @param value
	 * @return
	 */
	private static final int parseInt(String value) {
		try {
			// Trims first, so " 3 " gives 3; any failure, including null input, becomes
			// IllegalArgumentException.
			return Integer.parseInt(value.trim());
		} catch (Exception e) {
			throw new IllegalArgumentException("value = " + value);
		}
	}

	protected int value		= 0;

	/**
	 * クラス名の接頭辞
	 *
	 * @return
	 */
	protected String getPrefixKey() {
		String clsName = this.getClass().getName();
		return clsName.substring(clsName.lastIndexOf(".") + 1);
	}

	/**
	 * コンストラクタ
	 *
	 * @param value
	 */
	public EnumBase(EnumBase value) {
		this(value.getValue());
	}

	/**
	 * コンストラクタ
	 *
	 * @param value
	 */
	public EnumBase(String value) {
		this(parseInt(value));
	}

	/**
	 * コンストラクタ
	 *
	 * @param value
	 */
	public EnumBase(final int value) {
		// rangeCheck runs before subclass field initializers, so an override may rely only on its
		// argument and static state.
		if (!this.rangeCheck(value)) {
			throw new IllegalArgumentException("value = " + value);
		}

		this.value = value;
	}

	/**
	 * 値に対するレンジチェック
	 *
	 * @param value
	 * @return
	 */
	public abstract boolean rangeCheck(int value);


	@Override
	public int hashCode() {
		return this.value;
	}

	/**
	 * (非 Javadoc)
	 *
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {

		if (obj == null) { return false; }
		if (!this.getClass().equals(obj.getClass())) { return false; }

		if (this.value == ((EnumBase) obj).value) {
			return true;
		}

		return false;
	}

	/**
	 * toStringメソッドのオーバーライド
	 *
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return Message.getString(this.getPrefixKey() + this.getValue());
	}

	/**
	 * 値を取得する
	 *
	 * @return value
	 */
	public int getValue() {
		return value;
	}
}

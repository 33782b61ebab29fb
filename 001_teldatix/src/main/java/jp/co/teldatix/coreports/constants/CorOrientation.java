package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;

/**
 * 用紙の向きを表す列挙型です。
 * 値は fj3 の Orientation およびプリンタへそのまま渡す Windows の値(DMORIENT_*)と同じです。
 */
public enum CorOrientation implements EnumBase {

	/** 縦 */
	PORTRAIT(1),
	/** 横 */
	LANDSCAPE(2);

	/** 定数が保持する値 */
	private final int value;

	private CorOrientation(int value) {
		this.value = value;
	}

	/**
	 * enumが保持する値を返します。
	 * 
	 * @return 選択されている値のキー
	 */
	public int getValue() {
		return this.value;
	}

	/**
	 * 値に対応する定数を返します。
	 * 
	 * @param value 値
	 * @return 値を保持する定数
	 * @exception IllegalArgumentException 値を保持する定数がない場合
	 */
	public static CorOrientation valueOf(int value) {
		for (CorOrientation constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * values() の本体で、CorOrientation$AjcClosure1 から呼び出されます。
	 * Java の enum は values() を宣言し直せないため、values() 自体はアドバイスを通りません。
	 */
	static final CorOrientation[] values_aroundBody0(JoinPoint point) {
		return values();
	}

}

package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;

/**
 * カラーモードを表す列挙型です。
 * 値は fj3 の ColorMode およびプリンタへそのまま渡す Windows の値(DMCOLOR_*)と同じです。
 */
public enum CorColor implements EnumBase {

	/** モノクローム */
	MONOCHROME(1),
	/** カラー */
	COLOR(2);

	/** 定数が保持する値 */
	private final int value;

	private CorColor(int value) {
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
	public static CorColor valueOf(int value) {
		for (CorColor constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * values() の本体で、CorColor$AjcClosure1 から呼び出されます。
	 * Java の enum は values() を宣言し直せないため、values() 自体はアドバイスを通りません。
	 */
	static final CorColor[] values_aroundBody0(JoinPoint point) {
		return values();
	}

}

package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;

/**
 * 単位を表す列挙型です。
 * 値は fj3 の Unit と同じで、CoReports.convert およびネイティブモジュールへこの値を渡します。
 */
public enum CorUnit implements EnumBase {

	/** mm */
	MM(0),
	/** mm/100 */
	MM100(1),
	/** point/10 */
	POINT10(2),
	/** inch/100 */
	INCH100(3),
	/** twip */
	TWIP(4),
	/** twip/1000 */
	TWIP1000(5);

	/** 定数が保持する値 */
	private final int value;

	private CorUnit(int value) {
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
	public static CorUnit valueOf(int value) {
		for (CorUnit constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * values() の本体で、CorUnit$AjcClosure1 から呼び出されます。
	 * Java の enum は values() を宣言し直せないため、values() 自体はアドバイスを通りません。
	 */
	static final CorUnit[] values_aroundBody0(JoinPoint point) {
		return values();
	}

}

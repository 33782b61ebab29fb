package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;

/**
 * 円弧の種類を表す列挙型です。
 * fj3 の ArcType との対応は CoReports の変換表で定めます。値は ArcType に合わせています。
 */
public enum CorArcType implements EnumBase {

	/** 弧のみ */
	ARC(1),
	/** 弦 */
	CHORD(2),
	/** 扇形 */
	PIE(3);

	/** 定数が保持する値 */
	private final int value;

	private CorArcType(int value) {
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
	public static CorArcType valueOf(int value) {
		for (CorArcType constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * values() の本体で、CorArcType$AjcClosure1 から呼び出されます。
	 * Java の enum は values() を宣言し直せないため、values() 自体はアドバイスを通りません。
	 */
	static final CorArcType[] values_aroundBody0(JoinPoint point) {
		return values();
	}

}

package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;

/**
 * 矢印の種類を表す列挙型です。
 * 値は fj3 の ArrowType と同じで、CoReports.convert はこの値で相互に変換します。
 */
public enum CorArrowType implements EnumBase {

	/** 矢印を付けない */
	NONE(0),
	/** 矢印 */
	ARROW(1),
	/** 開いた矢印 */
	OPEN(2),
	/** 鋭角矢印 */
	STEALTH(3),
	/** 菱形 */
	DIAMOND(4),
	/** 楕円形 */
	OVAL(5);

	/** 定数が保持する値 */
	private final int value;

	private CorArrowType(int value) {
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
	public static CorArrowType valueOf(int value) {
		for (CorArrowType constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * values() の本体で、CorArrowType$AjcClosure1 から呼び出されます。
	 * Java の enum は values() を宣言し直せないため、values() 自体はアドバイスを通りません。
	 */
	static final CorArrowType[] values_aroundBody0(JoinPoint point) {
		return values();
	}

}

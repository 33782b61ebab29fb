package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;

/**
 * ポリゴンの種類を表す列挙型です。
 * fj3 の PolyType との対応は CoReports の変換表で定めます。値は PolyType に合わせています。
 */
public enum CorPolyType implements EnumBase {

	/** ライン */
	LINE(1),
	/** 多角形 */
	POLY(2),
	/** スプラインライン */
	CURVE(3),
	/** スプライン多角形 */
	CLOSED_CURVE(4);

	/** 定数が保持する値 */
	private final int value;

	private CorPolyType(int value) {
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
	public static CorPolyType valueOf(int value) {
		for (CorPolyType constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * values() の本体で、CorPolyType$AjcClosure1 から呼び出されます。
	 * Java の enum は values() を宣言し直せないため、values() 自体はアドバイスを通りません。
	 */
	static final CorPolyType[] values_aroundBody0(JoinPoint point) {
		return values();
	}

}

package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;

/**
 * 正多角形の種類を表す列挙型です。値は頂点の数です。
 */
public enum CorFigureType implements EnumBase {

	/** 三角形 */
	TRIANGLE(3),
	/** 四角形 */
	SQUARE(4),
	/** 五角形 */
	PENTAGON(5),
	/** 六角形 */
	HEXAGON(6),
	/** 七角形 */
	HEPTAGON(7),
	/** 八角形 */
	OCTAGON(8);

	/** 定数が保持する値 */
	private final int value;

	private CorFigureType(int value) {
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
	public static CorFigureType valueOf(int value) {
		for (CorFigureType constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * values() の本体で、CorFigureType$AjcClosure1 から呼び出されます。
	 * Java の enum は values() を宣言し直せないため、values() 自体はアドバイスを通りません。
	 */
	static final CorFigureType[] values_aroundBody0(JoinPoint point) {
		return values();
	}

}

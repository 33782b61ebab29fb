package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;

/**
 * 文字の飾り線の線種を表す列挙型です。
 * 値は fj3 の DecorateLine と同じで、CoReports.convert はこの値で相互に変換します。
 */
public enum CorDecorateLine implements EnumBase {

	/** 線無し */
	NONE(0),
	/** 実線 */
	SOLID(1),
	/** 点線 */
	DASH(2),
	/** 点 */
	DOT(3),
	/** 点と点線 */
	DASHDOT(4),
	/** 点と点と点線 */
	DASHDOTDOT(5),
	/** 二重線 */
	DOUBLE(6),
	/** 太線 */
	BOLD(7);

	/** 定数が保持する値 */
	private final int value;

	private CorDecorateLine(int value) {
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
	public static CorDecorateLine valueOf(int value) {
		for (CorDecorateLine constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * values() の本体で、CorDecorateLine$AjcClosure1 から呼び出されます。
	 * Java の enum は values() を宣言し直せないため、values() 自体はアドバイスを通りません。
	 */
	static final CorDecorateLine[] values_aroundBody0(JoinPoint point) {
		return values();
	}

}

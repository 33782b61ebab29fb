package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;

/**
 * 両面印刷の方法を表す列挙型です。
 * 値は fj3 の Duplex およびプリンタへそのまま渡す Windows の値(DMDUP_*)と同じです。
 */
public enum CorDuplex implements EnumBase {

	/** 片面印刷 */
	SIMPLEX(1),
	/** 両面印刷 垂直綴じ */
	VERTICAL(2),
	/** 両面印刷 水平綴じ */
	HORIZONTAL(3);

	/** 定数が保持する値 */
	private final int value;

	private CorDuplex(int value) {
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
	public static CorDuplex valueOf(int value) {
		for (CorDuplex constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * values() の本体で、CorDuplex$AjcClosure1 から呼び出されます。
	 * Java の enum は values() を宣言し直せないため、values() 自体はアドバイスを通りません。
	 */
	static final CorDuplex[] values_aroundBody0(JoinPoint point) {
		return values();
	}

}

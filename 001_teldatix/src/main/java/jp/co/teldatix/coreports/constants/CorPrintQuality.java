package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;

/**
 * 印刷品質を表す列挙型です。
 * 値はプリンタへそのまま渡す Windows の値(DMRES_*)と同じです。
 */
public enum CorPrintQuality implements EnumBase {

	/** ドラフト */
	DRAFT(-1),
	/** 低品質 */
	LOW(-2),
	/** 中品質 */
	MEDIUM(-3),
	/** 高品質 */
	HIGH(-4);

	/** 定数が保持する値 */
	private final int value;

	private CorPrintQuality(int value) {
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
	public static CorPrintQuality valueOf(int value) {
		for (CorPrintQuality constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * values() の本体で、CorPrintQuality$AjcClosure1 から呼び出されます。
	 * Java の enum は values() を宣言し直せないため、values() 自体はアドバイスを通りません。
	 */
	static final CorPrintQuality[] values_aroundBody0(JoinPoint point) {
		return values();
	}

}

package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;

/**
 * 文字列の横方向の位置揃えを表す列挙型です。
 * 値は fj3 の Alignment と同じで、CoReports.convert はこの値で相互に変換します。
 */
public enum CorAlignment implements EnumBase {

	/** 左揃え */
	LEFT(0),
	/** 右揃え */
	RIGHT(1),
	/** センタリング */
	CENTER(2),
	/** 左右揃え */
	EVEN(3);

	/** 定数が保持する値 */
	private final int value;

	private CorAlignment(int value) {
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
	public static CorAlignment valueOf(int value) {
		for (CorAlignment constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * values() の本体で、CorAlignment$AjcClosure1 から呼び出されます。
	 * Java の enum は values() を宣言し直せないため、values() 自体はアドバイスを通りません。
	 */
	static final CorAlignment[] values_aroundBody0(JoinPoint point) {
		return values();
	}

}

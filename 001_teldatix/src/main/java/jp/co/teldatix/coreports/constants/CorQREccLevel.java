package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;

/**
 * QRコードの誤り訂正レベルを表す列挙型です。
 * 値は ErrCorrectLevel と同じで、CoReports.convert はこの値で相互に変換します。
 */
public enum CorQREccLevel implements EnumBase {

	/** 誤り訂正レベルL */
	LOW(0),
	/** 誤り訂正レベルM */
	MEDIUM(1),
	/** 誤り訂正レベルQ */
	MEDIUM_HIGH(2),
	/** 誤り訂正レベルH */
	HIGH(3);

	/** 定数が保持する値 */
	private final int value;

	private CorQREccLevel(int value) {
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
	public static CorQREccLevel valueOf(int value) {
		for (CorQREccLevel constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * values() の本体で、CorQREccLevel$AjcClosure1 から呼び出されます。
	 * Java の enum は values() を宣言し直せないため、values() 自体はアドバイスを通りません。
	 */
	static final CorQREccLevel[] values_aroundBody0(JoinPoint point) {
		return values();
	}

}

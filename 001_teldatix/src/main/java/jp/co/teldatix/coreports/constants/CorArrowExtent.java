package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;

/**
 * 矢印の幅を表す列挙型です。
 * 値は fj3 の ArrowExtent と同じで、CoReports.convert はこの値で相互に変換します。
 */
public enum CorArrowExtent implements EnumBase {

	/** 狭い */
	LOW(0),
	/** 中間 */
	MEDIUM(1),
	/** 広い */
	HIGH(2);

	/** 定数が保持する値 */
	private final int value;

	private CorArrowExtent(int value) {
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
	public static CorArrowExtent valueOf(int value) {
		for (CorArrowExtent constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * values() の本体で、CorArrowExtent$AjcClosure1 から呼び出されます。
	 * Java の enum は values() を宣言し直せないため、values() 自体はアドバイスを通りません。
	 */
	static final CorArrowExtent[] values_aroundBody0(JoinPoint point) {
		return values();
	}

}

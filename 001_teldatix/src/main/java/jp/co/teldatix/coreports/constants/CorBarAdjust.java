package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;

/**
 * バー補正の種類を表す列挙型です。
 * 値は fj3 の AdjustType と同じで、CoReports.convert はこの値で相互に変換します。
 */
public enum CorBarAdjust implements EnumBase {

	/** 標準の補正 */
	DEFAULT(0),
	/** 簡易補正 */
	EASY(1),
	/** 詳細補正 */
	DETAIL(2),
	/** 出力解像度に合わせた補正 */
	OUTPUT_DPI(3);

	/** 定数が保持する値 */
	private final int value;

	private CorBarAdjust(int value) {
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
	public static CorBarAdjust valueOf(int value) {
		for (CorBarAdjust constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * values() の本体で、CorBarAdjust$AjcClosure1 から呼び出されます。
	 * Java の enum は values() を宣言し直せないため、values() 自体はアドバイスを通りません。
	 */
	static final CorBarAdjust[] values_aroundBody0(JoinPoint point) {
		return values();
	}

}

package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;

/**
 * 文字の描画方向を表す列挙型です。
 * 値は fj3 の Direction と同じで、CoReports.convert はこの値で相互に変換します。
 */
public enum CorDirection implements EnumBase {

	/** 左から右へ描画 */
	LTOR(0),
	/** 右から左へ描画 */
	RTOL(1),
	/** 上から下へ描画 */
	UTOD(2),
	/** 下から上へ描画 */
	DTOU(3);

	/** 定数が保持する値 */
	private final int value;

	private CorDirection(int value) {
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
	public static CorDirection valueOf(int value) {
		for (CorDirection constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * values() の本体で、CorDirection$AjcClosure1 から呼び出されます。
	 * Java の enum は values() を宣言し直せないため、values() 自体はアドバイスを通りません。
	 */
	static final CorDirection[] values_aroundBody0(JoinPoint point) {
		return values();
	}

}

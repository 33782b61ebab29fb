package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;

/**
 * QRコードの複数フラグメントの選択を表す列挙型です。
 * 値は fj3 の QrDataDivide と同じで、CoReports.convert はこの値で相互に変換します。
 */
public enum CorQRDataDivide implements EnumBase {

	/** 自動でフラグメント分割 */
	AUTO(0),
	/** 1バイト / 1フラグメントとする */
	ONE_BY_ONE(1);

	/** 定数が保持する値 */
	private final int value;

	private CorQRDataDivide(int value) {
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
	public static CorQRDataDivide valueOf(int value) {
		for (CorQRDataDivide constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * values() の本体で、CorQRDataDivide$AjcClosure1 から呼び出されます。
	 * Java の enum は values() を宣言し直せないため、values() 自体はアドバイスを通りません。
	 */
	static final CorQRDataDivide[] values_aroundBody0(JoinPoint point) {
		return values();
	}

}

package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;

/**
 * QRコードのマスクパターンを表す列挙型です。
 * QRMask との対応は CoReports の変換表で定めます。値は QRMask に合わせています。
 */
public enum CorQRMask implements EnumBase {

	/** 自動選択 */
	MASK_AUTO(-1),
	/** マスクパターン0 */
	MASK_0(0),
	/** マスクパターン1 */
	MASK_1(1),
	/** マスクパターン2 */
	MASK_2(2),
	/** マスクパターン3 */
	MASK_3(3),
	/** マスクパターン4 */
	MASK_4(4),
	/** マスクパターン5 */
	MASK_5(5),
	/** マスクパターン6 */
	MASK_6(6),
	/** マスクパターン7 */
	MASK_7(7),
	/** マスクしない */
	MASK_NONE(8);

	/** 定数が保持する値 */
	private final int value;

	private CorQRMask(int value) {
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
	public static CorQRMask valueOf(int value) {
		for (CorQRMask constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * values() の本体で、CorQRMask$AjcClosure1 から呼び出されます。
	 * Java の enum は values() を宣言し直せないため、values() 自体はアドバイスを通りません。
	 */
	static final CorQRMask[] values_aroundBody0(JoinPoint point) {
		return values();
	}

}

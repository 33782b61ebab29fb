package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;

/**
 * バーコードの種類を表す列挙型です。
 * fj3 の BarcodeType との対応は CoReports の変換表で定めます。値は BarcodeType に合わせています。
 */
public enum CorBarcodeType implements EnumBase {

	/** ＣＯＤＥ３９バーコード */
	CODE39(1),
	/** ＪＡＮ１３バーコード(ＥＡＮ１３) */
	JAN13(2),
	/** ＪＡＮ８バーコード(ＥＡＮ８) */
	JAN8(3),
	/** ＩＴＦバーコード */
	ITF(4),
	/** ＮＷ７バーコード */
	NW7(5),
	/** カスタマバーコード(郵便番号バーコード) */
	CUSTOMER(6),
	/** CODE128 Auto */
	CODE128(11),
	/** UPC-E */
	UPCE(12),
	/** UPC-A */
	UPCA(13),
	/** EAN128 */
	EAN128(15),
	/** Code39 FullAscii */
	CODE39_FULL_ASCII(16);

	/** 定数が保持する値 */
	private final int value;

	private CorBarcodeType(int value) {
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
	public static CorBarcodeType valueOf(int value) {
		for (CorBarcodeType constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * values() の本体で、CorBarcodeType$AjcClosure1 から呼び出されます。
	 * Java の enum は values() を宣言し直せないため、values() 自体はアドバイスを通りません。
	 */
	static final CorBarcodeType[] values_aroundBody0(JoinPoint point) {
		return values();
	}

}

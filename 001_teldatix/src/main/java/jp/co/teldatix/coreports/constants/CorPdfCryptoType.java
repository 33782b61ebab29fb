package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;

/**
 * PDF の暗号化方式を表す列挙型です。
 */
public enum CorPdfCryptoType implements EnumBase {

	/** RC4 40ビット */
	RC4_40(1),
	/** RC4 128ビット */
	RC4_128(2),
	/** AES 128ビット */
	AES_128(3),
	/** AES 256ビット */
	AES_256(4);

	/** 定数が保持する値 */
	private final int value;

	private CorPdfCryptoType(int value) {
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
	public static CorPdfCryptoType valueOf(int value) {
		for (CorPdfCryptoType constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * values() の本体で、CorPdfCryptoType$AjcClosure1 から呼び出されます。
	 * Java の enum は values() を宣言し直せないため、values() 自体はアドバイスを通りません。
	 */
	static final CorPdfCryptoType[] values_aroundBody0(JoinPoint point) {
		return values();
	}

}

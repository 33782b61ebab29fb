package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;

/**
 * TIFF の圧縮形式を表す列挙型です。値は TIFF の Compression タグの値です。
 */
public enum CorTiffCompType implements EnumBase {

	/** 無圧縮 */
	NONE(1),
	/** CCITT Group3 FAX */
	GROUP_3_FAX(3),
	/** CCITT Group4 FAX */
	GROUP_4_FAX(4),
	/** PackBits */
	PACKBITS(32773);

	/** 定数が保持する値 */
	private final int value;

	private CorTiffCompType(int value) {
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
	public static CorTiffCompType valueOf(int value) {
		for (CorTiffCompType constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * values() の本体で、CorTiffCompType$AjcClosure1 から呼び出されます。
	 * Java の enum は values() を宣言し直せないため、values() 自体はアドバイスを通りません。
	 */
	static final CorTiffCompType[] values_aroundBody0(JoinPoint point) {
		return values();
	}

}

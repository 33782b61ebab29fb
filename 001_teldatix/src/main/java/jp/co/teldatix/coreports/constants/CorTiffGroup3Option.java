package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;

/**
 * TIFF の CCITT Group3 圧縮の符号化方式を表す列挙型です。
 */
public enum CorTiffGroup3Option implements EnumBase {

	/** MH (1次元符号化) */
	MH(0),
	/** MR (2次元符号化) */
	MR(1);

	/** 定数が保持する値 */
	private final int value;

	private CorTiffGroup3Option(int value) {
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
	public static CorTiffGroup3Option valueOf(int value) {
		for (CorTiffGroup3Option constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * values() の本体で、CorTiffGroup3Option$AjcClosure1 から呼び出されます。
	 * Java の enum は values() を宣言し直せないため、values() 自体はアドバイスを通りません。
	 */
	static final CorTiffGroup3Option[] values_aroundBody0(JoinPoint point) {
		return values();
	}

}

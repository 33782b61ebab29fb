package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;

/**
 * PDF の JPEG 圧縮品質を表す列挙型です。
 */
public enum CorPdfJpegQuality implements EnumBase {

	/** 低品質 */
	LOW(1),
	/** やや低品質 */
	MEDIUM_LOW(2),
	/** 中品質 */
	MEDIUM(3),
	/** やや高品質 */
	MEDIUM_HIGH(4),
	/** 高品質 */
	HIGH(5);

	/** 定数が保持する値 */
	private final int value;

	private CorPdfJpegQuality(int value) {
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
	public static CorPdfJpegQuality valueOf(int value) {
		for (CorPdfJpegQuality constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * values() の本体で、CorPdfJpegQuality$AjcClosure1 から呼び出されます。
	 * Java の enum は values() を宣言し直せないため、values() 自体はアドバイスを通りません。
	 */
	static final CorPdfJpegQuality[] values_aroundBody0(JoinPoint point) {
		return values();
	}

}

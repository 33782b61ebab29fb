package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;

/**
 * PDF の二値画像の圧縮方法を表す列挙型です。
 * 値は PdfImage の MONOCHROIMAGE_COMP_* と同じで、そのまま渡されます。
 */
public enum CorPdfMonochroImageCompMode implements EnumBase {

	/** ZIP圧縮 */
	ZIP(0),
	/** CCITT Group3 圧縮 */
	CCITT3(1),
	/** CCITT Group4 圧縮 */
	CCITT4(2);

	/** 定数が保持する値 */
	private final int value;

	private CorPdfMonochroImageCompMode(int value) {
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
	public static CorPdfMonochroImageCompMode valueOf(int value) {
		for (CorPdfMonochroImageCompMode constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * values() の本体で、CorPdfMonochroImageCompMode$AjcClosure1 から呼び出されます。
	 * Java の enum は values() を宣言し直せないため、values() 自体はアドバイスを通りません。
	 */
	static final CorPdfMonochroImageCompMode[] values_aroundBody0(JoinPoint point) {
		return values();
	}

}

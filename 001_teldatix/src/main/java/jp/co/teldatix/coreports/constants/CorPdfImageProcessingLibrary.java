package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;

/**
 * PDF 出力で使う画像処理ライブラリを表す列挙型です。
 * 値は ImageManager の IMAGE_PROCESSING_* と同じで、そのまま渡されます。
 */
public enum CorPdfImageProcessingLibrary implements EnumBase {

	/** 自動選択 */
	AUTO(0),
	/** JIMI */
	JIMI(1),
	/** JAI */
	JAI(2),
	/** ImageIO */
	IMAGEIO(3);

	/** 定数が保持する値 */
	private final int value;

	private CorPdfImageProcessingLibrary(int value) {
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
	public static CorPdfImageProcessingLibrary valueOf(int value) {
		for (CorPdfImageProcessingLibrary constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * values() の本体で、CorPdfImageProcessingLibrary$AjcClosure1 から呼び出されます。
	 * Java の enum は values() を宣言し直せないため、values() 自体はアドバイスを通りません。
	 */
	static final CorPdfImageProcessingLibrary[] values_aroundBody0(JoinPoint point) {
		return values();
	}

}

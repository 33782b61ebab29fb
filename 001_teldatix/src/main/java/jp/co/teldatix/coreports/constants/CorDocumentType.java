package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;

/**
 * 出力するドキュメントの種類を表す列挙型です。
 * CrDocumentFactory がこの種類でドキュメントの設定クラスを選びます。
 */
public enum CorDocumentType implements EnumBase {

	/** XMLレポート(rsx) */
	XML(1),
	/** バイナリレポート(rsi) */
	BINARY(2),
	/** PDF */
	PDF(3),
	/** TIFF */
	TIFF(4);

	/** 定数が保持する値 */
	private final int value;

	private CorDocumentType(int value) {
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
	public static CorDocumentType valueOf(int value) {
		for (CorDocumentType constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * values() の本体で、CorDocumentType$AjcClosure1 から呼び出されます。
	 * Java の enum は values() を宣言し直せないため、values() 自体はアドバイスを通りません。
	 */
	static final CorDocumentType[] values_aroundBody0(JoinPoint point) {
		return values();
	}

}

package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;

/**
 * 文書ファイルを印刷するときの印刷モードを表す列挙型です。
 * 値はそのままネイティブモジュールへ渡されます。
 */
public enum CorPrintMode implements EnumBase {

	/** すべて文書の設定で印刷する */
	ALL_DOCUMENT_SETTING(0);

	/** 定数が保持する値 */
	private final int value;

	private CorPrintMode(int value) {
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
	public static CorPrintMode valueOf(int value) {
		for (CorPrintMode constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * values() の本体で、CorPrintMode$AjcClosure1 から呼び出されます。
	 * Java の enum は values() を宣言し直せないため、values() 自体はアドバイスを通りません。
	 */
	static final CorPrintMode[] values_aroundBody0(JoinPoint point) {
		return values();
	}

}

package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;

/**
 * バイナリ文書のアクセス権を表す列挙型です。EnumSet で組み合わせます。
 * 値は CorBinaryAccess のビットと同じです。
 */
public enum CorBinaryAccessFlags implements EnumBase {

	/** 印刷 */
	ALLOW_PRINTING(CorBinaryAccess.ALLOW_PRINTING);

	/** 定数が保持する値 */
	private final int value;

	private CorBinaryAccessFlags(int value) {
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
	public static CorBinaryAccessFlags valueOf(int value) {
		for (CorBinaryAccessFlags constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * values() の本体で、CorBinaryAccessFlags$AjcClosure1 から呼び出されます。
	 * Java の enum は values() を宣言し直せないため、values() 自体はアドバイスを通りません。
	 */
	static final CorBinaryAccessFlags[] values_aroundBody0(JoinPoint point) {
		return values();
	}

}

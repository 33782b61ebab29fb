package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;

/**
 * PDF のアクセス権を表す列挙型です。EnumSet で組み合わせます。
 * 値は CorPdfAccess のビットと同じで、CrPdfDocument.getAccess() はこの値の論理和を返します。
 */
public enum CorPdfAccessFlags implements EnumBase {

	/** 印刷 */
	ALLOW_PRINTING(CorPdfAccess.ALLOW_PRINTING),
	/** 内容の変更 */
	ALLOW_MODIFYING_CONTENTS(CorPdfAccess.ALLOW_MODIFYING_CONTENTS),
	/** コピー */
	ALLOW_COPYING(CorPdfAccess.ALLOW_COPYING),
	/** 注釈の変更 */
	ALLOW_MODIFY_ANNOTATIONS(CorPdfAccess.ALLOW_MODIFY_ANNOTATIONS),
	/** フォームの入力 */
	ALLOW_FILLING_IN(CorPdfAccess.ALLOW_FILLING_IN),
	/** スクリーンリーダー */
	ALLOW_SCREEN_READERS(CorPdfAccess.ALLOW_SCREEN_READERS),
	/** 文書のアセンブル */
	ALLOW_ASSEMBLY(CorPdfAccess.ALLOW_ASSEMBLY),
	/** 低解像度での印刷 */
	ALLOW_DEGRADED_PRINTING(CorPdfAccess.ALLOW_DEGRADED_PRINTING);

	/** 定数が保持する値 */
	private final int value;

	private CorPdfAccessFlags(int value) {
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
	public static CorPdfAccessFlags valueOf(int value) {
		for (CorPdfAccessFlags constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * values() の本体で、CorPdfAccessFlags$AjcClosure1 から呼び出されます。
	 * Java の enum は values() を宣言し直せないため、values() 自体はアドバイスを通りません。
	 */
	static final CorPdfAccessFlags[] values_aroundBody0(JoinPoint point) {
		return values();
	}

}

package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;

/**
 * 用紙サイズを表す列挙型です。
 * 値は fj3 の PaperSize およびプリンタへそのまま渡す Windows の値(DMPAPER_*)と同じです。42 はありません。
 */
public enum CorPaperSize implements EnumBase {

	/** レター */
	LETTER(1),
	/** レター スモール */
	LETTER_SMALL(2),
	/** タブロイド */
	TABLOID(3),
	/** レジャー */
	LEDGER(4),
	/** リーガル */
	LEGAL(5),
	/** ステートメント */
	STATEMENT(6),
	/** エグゼクティブ */
	EXECUTIVE(7),
	/** A3 */
	A3(8),
	/** A4 */
	A4(9),
	/** A4 スモール */
	A4_SMALL(10),
	/** A5 */
	A5(11),
	/** B4 (JIS) */
	B4(12),
	/** B5 (JIS) */
	B5(13),
	/** フォリオ */
	FOLIO(14),
	/** クォート */
	QUARTO(15),
	/** 10x14 インチ */
	SIZE_10X14(16),
	/** 11x17 インチ */
	SIZE_11X17(17),
	/** ノート */
	NOTE(18),
	/** 封筒 #9 */
	ENV9(19),
	/** 封筒 #10 */
	ENV10(20),
	/** 封筒 #11 */
	ENV11(21),
	/** 封筒 #12 */
	ENV12(22),
	/** 封筒 #14 */
	ENV14(23),
	/** C シート */
	CSHEET(24),
	/** D シート */
	DSHEET(25),
	/** E シート */
	ESHEET(26),
	/** 封筒 DL */
	ENVDL(27),
	/** 封筒 C5 */
	ENVC5(28),
	/** 封筒 C3 */
	ENVC3(29),
	/** 封筒 C4 */
	ENVC4(30),
	/** 封筒 C6 */
	ENVC6(31),
	/** 封筒 C65 */
	ENVC65(32),
	/** 封筒 B4 */
	ENVB4(33),
	/** 封筒 B5 */
	ENVB5(34),
	/** 封筒 B6 */
	ENVB6(35),
	/** 封筒 イタリア */
	ENVLTALY(36),
	/** 封筒 モナーク */
	ENVMONARCH(37),
	/** 封筒 6 3/4 */
	ENVPERSONAL(38),
	/** US 標準ファンフォールド */
	FANFOLD_US(39),
	/** ドイツ標準ファンフォールド */
	FANFOLD_STDGERMAN(40),
	/** ドイツリーガルファンフォールド */
	FANFOLD_LGLGERMAN(41),
	/** はがき */
	POSTCARD(43),
	/** ユーザー定義サイズ */
	USER(256);

	/** 定数が保持する値 */
	private final int value;

	private CorPaperSize(int value) {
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
	public static CorPaperSize valueOf(int value) {
		for (CorPaperSize constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * values() の本体で、CorPaperSize$AjcClosure1 から呼び出されます。
	 * Java の enum は values() を宣言し直せないため、values() 自体はアドバイスを通りません。
	 */
	static final CorPaperSize[] values_aroundBody0(JoinPoint point) {
		return values();
	}

}

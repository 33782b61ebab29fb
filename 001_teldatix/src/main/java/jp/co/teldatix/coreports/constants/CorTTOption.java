package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;

/**
 * TrueType フォントの出力方法を表す列挙型です。
 * 値は fj3 の TTOption およびプリンタへそのまま渡す Windows の値(DMTT_*)と同じです。
 */
public enum CorTTOption implements EnumBase {

	/** ビットマップとして出力 */
	BITMAP(1),
	/** ソフトフォントとしてダウンロード */
	DOWNLOAD(2),
	/** デバイスフォントで代替 */
	SUBDEV(3);

	/** 定数が保持する値 */
	private final int value;

	private CorTTOption(int value) {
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
	public static CorTTOption valueOf(int value) {
		for (CorTTOption constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * values() の本体で、CorTTOption$AjcClosure1 から呼び出されます。
	 * Java の enum は values() を宣言し直せないため、values() 自体はアドバイスを通りません。
	 */
	static final CorTTOption[] values_aroundBody0(JoinPoint point) {
		return values();
	}

}

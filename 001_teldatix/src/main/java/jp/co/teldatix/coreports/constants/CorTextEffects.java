package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;

/**
 * 文字修飾を表す列挙型です。
 * 値は fj3 の TextEffects と同じで、CoReports.convert はこの値で相互に変換します。
 */
public enum CorTextEffects implements EnumBase {

	/** 無し */
	NONE(0),
	/** 影 */
	SHADOW(1),
	/** 輪郭 */
	OUTLINE(2),
	/** 影付き輪郭 */
	SHADOW_OUTLINE(3),
	/** エンボス */
	EMBOSS(4),
	/** エングレーブ */
	ENGRAVE(5);

	/** 定数が保持する値 */
	private final int value;

	private CorTextEffects(int value) {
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
	public static CorTextEffects valueOf(int value) {
		for (CorTextEffects constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * values() の本体で、CorTextEffects$AjcClosure1 から呼び出されます。
	 * Java の enum は values() を宣言し直せないため、values() 自体はアドバイスを通りません。
	 */
	static final CorTextEffects[] values_aroundBody0(JoinPoint point) {
		return values();
	}

}

package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;

/**
 * ジョブの進捗状態を表す列挙型です。
 */
public enum CorJobStatus implements EnumBase {

	/** 停止中 */
	STOP(0),
	/** 実行中 */
	START(1);

	/** 定数が保持する値 */
	private final int value;

	private CorJobStatus(int value) {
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
	public static CorJobStatus valueOf(int value) {
		for (CorJobStatus constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * values() の本体で、CorJobStatus$AjcClosure1 から呼び出されます。
	 * Java の enum は values() を宣言し直せないため、values() 自体はアドバイスを通りません。
	 */
	static final CorJobStatus[] values_aroundBody0(JoinPoint point) {
		return values();
	}

}

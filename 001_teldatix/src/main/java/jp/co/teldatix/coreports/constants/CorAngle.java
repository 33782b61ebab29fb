package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;

/**
 * 回転角を表す列挙型です。
 * 値は fj3 の Angle と同じで、CoReports.convert はこの値で相互に変換します。
 */
public enum CorAngle implements EnumBase {

	/** 回転しない */
	ANGLE_0(0),
	/** 90度回転 */
	ANGLE_90(-1),
	/** 180度回転 */
	ANGLE_180(-2),
	/** 270度回転 */
	ANGLE_270(-3);

	/** 定数が保持する値 */
	private final int value;

	private CorAngle(int value) {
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
	public static CorAngle valueOf(int value) {
		for (CorAngle constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * values() の本体で、CorAngle$AjcClosure1 から呼び出されます。
	 * Java の enum は values() を宣言し直せないため、values() 自体はアドバイスを通りません。
	 */
	static final CorAngle[] values_aroundBody0(JoinPoint point) {
		return values();
	}

}

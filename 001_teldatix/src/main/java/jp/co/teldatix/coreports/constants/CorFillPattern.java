package jp.co.teldatix.coreports.constants;

import org.aspectj.lang.JoinPoint;

/**
 * 塗りつぶしパターンを表す列挙型です。
 * 値は fj3 の FillPattern と同じで、CoReports.convert はこの値で相互に変換します。
 */
public enum CorFillPattern implements EnumBase {

	/** 塗りつぶし無し */
	NONE(0),
	/** 黒塗り */
	SOLID(1),
	/** 横線 */
	HORIZONTAL(2),
	/** 縦線 */
	VERTICAL(3),
	/** 斜線 / */
	FDIAGONAL(4),
	/** 斜線 \ */
	BDIAGONAL(5),
	/** 十文字線 */
	CROSS(6),
	/** 斜め十文字線 */
	DIAGCROSS(7),
	/** パターン1 */
	PATTERN1(8),
	/** パターン2 */
	PATTERN2(9),
	/** パターン3 */
	PATTERN3(10),
	/** パターン4 */
	PATTERN4(11),
	/** パターン5 */
	PATTERN5(12),
	/** パターン6 */
	PATTERN6(13),
	/** 縦向きグラデーション1 */
	GRADATION_VERTICAL1(14),
	/** 縦向きグラデーション2 */
	GRADATION_VERTICAL2(15),
	/** 縦向きグラデーション3 */
	GRADATION_VERTICAL3(16),
	/** 縦向きグラデーション4 */
	GRADATION_VERTICAL4(17),
	/** 横向きグラデーション1 */
	GRADATION_HORIZONTAL1(18),
	/** 横向きグラデーション2 */
	GRADATION_HORIZONTAL2(19),
	/** 横向きグラデーション3 */
	GRADATION_HORIZONTAL3(20),
	/** 横向きグラデーション4 */
	GRADATION_HORIZONTAL4(21),
	/** 斜め右上向きグラデーション1 */
	GRADATION_DIAGONAL_UP1(22),
	/** 斜め右上向きグラデーション2 */
	GRADATION_DIAGONAL_UP2(23),
	/** 斜め右上向きグラデーション3 */
	GRADATION_DIAGONAL_UP3(24),
	/** 斜め右上向きグラデーション4 */
	GRADATION_DIAGONAL_UP4(25),
	/** 斜め右下向きグラデーション1 */
	GRADATION_DIAGONAL_DOWN1(26),
	/** 斜め右下向きグラデーション2 */
	GRADATION_DIAGONAL_DOWN2(27),
	/** 斜め右下向きグラデーション3 */
	GRADATION_DIAGONAL_DOWN3(28),
	/** 斜め右下向きグラデーション4 */
	GRADATION_DIAGONAL_DOWN4(29),
	/** 四隅向きグラデーション1 */
	GRADATION_CORNER_BOX1(30),
	/** 四隅向きグラデーション2 */
	GRADATION_CORNER_BOX2(31),
	/** 四隅向きグラデーション3 */
	GRADATION_CORNER_BOX3(32),
	/** 四隅向きグラデーション4 */
	GRADATION_CORNER_BOX4(33),
	/** 中央向きグラデーション1 */
	GRADATION_CENTER_BOX1(34),
	/** 中央向きグラデーション2 */
	GRADATION_CENTER_BOX2(35);

	/** 定数が保持する値 */
	private final int value;

	private CorFillPattern(int value) {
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
	public static CorFillPattern valueOf(int value) {
		for (CorFillPattern constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}

	/**
	 * values() の本体で、CorFillPattern$AjcClosure1 から呼び出されます。
	 * Java の enum は values() を宣言し直せないため、values() 自体はアドバイスを通りません。
	 */
	static final CorFillPattern[] values_aroundBody0(JoinPoint point) {
		return values();
	}

}

/*
 * Fill styles as a single run of EnumBase codes 0 to 35. Code 0 leaves the area unfilled, 1 fills
 * solid, 2 to 7 are hatch lines and 8 to 13 are six numbered patterns. Codes 14 to 35 are
 * gradations in groups of four per direction (vertical, horizontal, up-diagonal, down-diagonal,
 * toward the corners), with the centre group holding only two. Constructors pass the code to
 * EnumBase, and toString maps it to a Message label.
 */
package jp.co.teldatix.coreports.fj3.constants;

import jp.co.teldatix.common.EnumBase;
import jp.co.teldatix.coreports.fj3.Message;

/**
 * 塗りつぶしのスタイルを表すクラス
 *
 */
public final class FillPattern extends EnumBase {

	/** 塗りつぶし無し */
	public static final FillPattern FILL_NONE = new FillPattern(0);
	/** 黒塗り */
	public static final FillPattern FILL_SOLID = new FillPattern(1);
	/** 横線 */
	public static final FillPattern FILL_HORIZONTAL = new FillPattern(2);
	/** 縦線 */
	public static final FillPattern FILL_VERTICAL = new FillPattern(3);
	/** 斜線 / */
	public static final FillPattern FILL_FDIAGONAL = new FillPattern(4);
	/** 斜線 \ */
	public static final FillPattern FILL_BDIAGONAL = new FillPattern(5);
	/** 十文字線 */
	public static final FillPattern FILL_CROSS = new FillPattern(6);
	/** 斜め十文字線 */
	public static final FillPattern FILL_DIAGCROSS = new FillPattern(7);
	/** パターン1 */
	public static final FillPattern FILL_PATTERN1 = new FillPattern(8);
	/** パターン2 */
	public static final FillPattern FILL_PATTERN2 = new FillPattern(9);
	/** パターン3 */
	public static final FillPattern FILL_PATTERN3 = new FillPattern(10);
	/** パターン4 */
	public static final FillPattern FILL_PATTERN4 = new FillPattern(11);
	/** パターン5 */
	public static final FillPattern FILL_PATTERN5 = new FillPattern(12);
	/** パターン6 */
	public static final FillPattern FILL_PATTERN6 = new FillPattern(13);
	/** 縦向きグラデーション1 */
	public static final FillPattern FILL_GRADATION_VERTICAL1 = new FillPattern(14);
	/** 縦向きグラデーション2 */
	public static final FillPattern FILL_GRADATION_VERTICAL2 = new FillPattern(15);
	/** 縦向きグラデーション3 */
	public static final FillPattern FILL_GRADATION_VERTICAL3 = new FillPattern(16);
	/** 縦向きグラデーション4 */
	public static final FillPattern FILL_GRADATION_VERTICAL4 = new FillPattern(17);
	/** 横向きグラデーション1 */
	public static final FillPattern FILL_GRADATION_HORIZONTAL1 = new FillPattern(18);
	/** 横向きグラデーション2 */
	public static final FillPattern FILL_GRADATION_HORIZONTAL2 = new FillPattern(19);
	/** 横向きグラデーション3 */
	public static final FillPattern FILL_GRADATION_HORIZONTAL3 = new FillPattern(20);
	/** 横向きグラデーション4 */
	public static final FillPattern FILL_GRADATION_HORIZONTAL4 = new FillPattern(21);
	/** 斜め右上向きグラデーション1 */
	public static final FillPattern FILL_GRADATION_DIAGONAL_UP1 = new FillPattern(22);
	/** 斜め右上向きグラデーション2 */
	public static final FillPattern FILL_GRADATION_DIAGONAL_UP2 = new FillPattern(23);
	/** 斜め右上向きグラデーション3 */
	public static final FillPattern FILL_GRADATION_DIAGONAL_UP3 = new FillPattern(24);
	/** 斜め右上向きグラデーション4 */
	public static final FillPattern FILL_GRADATION_DIAGONAL_UP4 = new FillPattern(25);
	/** 斜め右下向きグラデーション1 */
	public static final FillPattern FILL_GRADATION_DIAGONAL_DOWN1 = new FillPattern(26);
	/** 斜め右下向きグラデーション2 */
	public static final FillPattern FILL_GRADATION_DIAGONAL_DOWN2 = new FillPattern(27);
	/** 斜め右下向きグラデーション3 */
	public static final FillPattern FILL_GRADATION_DIAGONAL_DOWN3 = new FillPattern(28);
	/** 斜め右下向きグラデーション4 */
	public static final FillPattern FILL_GRADATION_DIAGONAL_DOWN4 = new FillPattern(29);
	/** 四隅向きグラデーション1 */
	public static final FillPattern FILL_GRADATION_CORNER_BOX1 = new FillPattern(30);
	/** 四隅向きグラデーション2 */
	public static final FillPattern FILL_GRADATION_CORNER_BOX2 = new FillPattern(31);
	/** 四隅向きグラデーション3 */
	public static final FillPattern FILL_GRADATION_CORNER_BOX3 = new FillPattern(32);
	/** 四隅向きグラデーション4 */
	public static final FillPattern FILL_GRADATION_CORNER_BOX4 = new FillPattern(33);
	/** 中央向きグラデーション1 */
	public static final FillPattern FILL_GRADATION_CENTER_BOX1 = new FillPattern(34);
	/** 中央向きグラデーション2 */
	public static final FillPattern FILL_GRADATION_CENTER_BOX2 = new FillPattern(35);
	
	/**
	 * Copies the code from another pattern by reading its value field directly, so a null argument
	 * throws NullPointerException before EnumBase is reached.
	 */
	public FillPattern(FillPattern pattern) {
		super(pattern.value);
	}
	
	/**
	 * Takes a raw code; the constants above show which of 0 to 35 means which style, for example
	 * 22 is the first up-diagonal gradation.
	 */
	public FillPattern(int value) {
		super(value);
	}

	/**
	 * Passes the text form straight to EnumBase, which decides how it is read.
	 */
	public FillPattern(String value) {
		super(value);
	}

	@Override
	public boolean rangeCheck(int value) {
		// The gradation groups end at 35, so adding a pattern means raising this bound; 36
		// currently fails, as does any negative code.
		if (value < 0 || value > 35) {
			return false;
		} else {
			return true;
		}
	}

	@Override
	public String toString() {
		// The label key is getPrefixKey() followed by getValue(), so each code is looked up under
		// its own key.
		return Message.getString(getPrefixKey() + getValue());
	}

}

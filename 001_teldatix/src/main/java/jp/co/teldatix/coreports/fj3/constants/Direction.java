/*
 * Text drawing directions as EnumBase codes 0 to 3: left-to-right, right-to-left, top-to-bottom
 * and bottom-to-top. The same three constructor forms as the sibling classes feed EnumBase, and
 * toString gives the Message label.
 */
package jp.co.teldatix.coreports.fj3.constants;

import jp.co.teldatix.common.EnumBase;
import jp.co.teldatix.coreports.fj3.Message;

/**
 * 文字の描画方向を表すクラス
 *
 */
public final class Direction extends EnumBase {

	/** 左から右へ描画 */
	public static final Direction DIRECTION_LTOR = new Direction(0);
	/** 右から左へ描画 */
	public static final Direction DIRECTION_RTOL = new Direction(1);
	/** 上から下へ描画 */
	public static final Direction DIRECTION_UTOD = new Direction(2);
	/** 下から上へ描画 */
	public static final Direction DIRECTION_DTOU = new Direction(3);
	
	public Direction(Direction direction) {
		super(direction.value);
	}
	
	public Direction(int value) {
		super(value);
	}

	public Direction(String value) {
		super(value);
	}

	@Override
	public boolean rangeCheck(int value) {
		// Only the four direction codes pass, so 4 fails.
		if (value >= 0 && value <= 3) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String toString() {
		return Message.getString(getPrefixKey() + getValue());
	}

}

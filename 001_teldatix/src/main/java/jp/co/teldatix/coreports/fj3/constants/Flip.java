/*
 * Flip modes as EnumBase codes 0 to 3: none, vertical, horizontal and both. rangeCheck bounds that
 * span, and toString returns the Message label for the code.
 */
package jp.co.teldatix.coreports.fj3.constants;

import jp.co.teldatix.common.EnumBase;
import jp.co.teldatix.coreports.fj3.Message;

/**
 * フリップを表す。
 *
 */
public class Flip extends EnumBase {

	/**  フリップしない */
	public static final Flip FLIP_NONE = new Flip(0);
	/**  上下にフリップ */
	public static final Flip FLIP_VERTICAL = new Flip(1);
	/**  左右にフリップ */
	public static final Flip FLIP_HORIZONTAL = new Flip(2);
	/**  上下左右にフリップ */
	public static final Flip FLIP_BOTH = new Flip(3);

	public Flip(Flip value) {
		super(value.value);
	}
	
	public Flip(int value) {
		super(value);
	}

	public Flip(String value) {
		super(value);
	}

	@Override
	public boolean rangeCheck(int value) {
		// The range is inclusive 0 to 3, so 4 or -1 fails.
		if ((value >= 0 && value <= 3)) {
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

/*
 * Arrow length levels low, middle and high as EnumBase codes 0 to 2, mirroring the width class.
 * toString joins the prefix key and the code to look up the label in Message.
 */
package jp.co.teldatix.coreports.fj3.constants;

import jp.co.teldatix.common.EnumBase;
import jp.co.teldatix.coreports.fj3.Message;

/**
 * 矢印の長さを表す。
 *
 */
public class ArrowLength extends EnumBase {

	public static final ArrowLength LENGTH_LOW = new ArrowLength(0);
	public static final ArrowLength LENGTH_MIDDLE = new ArrowLength(1);
	public static final ArrowLength LENGTH_HIGH = new ArrowLength(2);

	public ArrowLength(ArrowLength arrowLength) {
		super(arrowLength.value);
	}
	
	public ArrowLength(int value) {
		super(value);
	}

	public ArrowLength(String value) {
		super(value);
	}

	@Override
	public boolean rangeCheck(int value) {
		// Only 0, 1 and 2 pass.
		if (value < 0 || value > 2) {
			return false;
		} else {
			return true;
		}
	}

	@Override
	public String toString() {
		return Message.getString(getPrefixKey() + getValue());
	}
}

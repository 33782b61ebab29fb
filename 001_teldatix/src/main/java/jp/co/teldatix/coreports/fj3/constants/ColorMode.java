/*
 * Colour modes as EnumBase codes, 1 for monochrome and 2 for colour. Constructors take another
 * instance, an int or a String, and toString resolves the code to a label through Message.
 */
package jp.co.teldatix.coreports.fj3.constants;

import jp.co.teldatix.common.EnumBase;
import jp.co.teldatix.coreports.fj3.Message;

/**
 * カラーモードを表すクラス
 *
 */
public final class ColorMode extends EnumBase {

	public static final ColorMode COLOR_MONOCHROME = new ColorMode(1);
	public static final ColorMode COLOR_COLOR = new ColorMode(2);
	
	public ColorMode(ColorMode color) {
		super(color.value);
	}
	
	public ColorMode(int value) {
		super(value);
	}

	public ColorMode(String value) {
		super(value);
	}

	@Override
	public boolean rangeCheck(int value) {
		// Zero is not a valid mode; only 1 and 2 pass.
		if (value == 1 || value == 2) {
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

/*
 * Line styles as EnumBase codes 0 to 7. Code 0 draws no line, 1 to 5 are solid, dash, dot,
 * dash-dot and dash-dot-dot, 6 is double and 7 is bold. rangeCheck bounds the eight codes, and
 * toString returns their Message labels.
 */
package jp.co.teldatix.coreports.fj3.constants;

import jp.co.teldatix.common.EnumBase;
import jp.co.teldatix.coreports.fj3.Message;

/**
 * 線スタイルを表すクラス
 *
 */
public final class DecorateLine extends EnumBase {

	/** 線無し。 */
	public static final DecorateLine DECORATE_NONE = new DecorateLine(0);	
	/** 実線 */	
	public static final DecorateLine DECORATE_SOLID = new DecorateLine(1);	
	/** 点線 */	
	public static final DecorateLine DECORATE_DASH = new DecorateLine(2);	
	/** 点 */	
	public static final DecorateLine DECORATE_DOT = new DecorateLine(3);	
	/** 点と点線 */	
	public static final DecorateLine DECORATE_DASHDOT = new DecorateLine(4);	
	/** 点と点と点線 */	
	public static final DecorateLine DECORATE_DASHDOTDOT = new DecorateLine(5);	
	/** 二重線 */	
	public static final DecorateLine DECORATE_DOUBLE = new DecorateLine(6);	
	/** 太線 */	
	public static final DecorateLine DECORATE_BOLD = new DecorateLine(7);
	
	public DecorateLine(DecorateLine style) {
		super(style.value);
	}
	
	public DecorateLine(int value) {
		super(value);
	}

	public DecorateLine(String value) {
		super(value);
	}

	@Override
	public boolean rangeCheck(int value) {
		// The range is inclusive 0 to 7, so 8 fails; adding a style means widening this bound
		// along with the new constant.
		if ((value >= 0 && value <= 7)) {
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

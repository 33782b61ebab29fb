/*
 * Rotation angles held as EnumBase codes that are zero or negative, one step per quarter turn: 0
 * is no rotation, -1 is 90, -2 is 180 and -3 is 270. toString returns the Message label for the
 * code.
 */
package jp.co.teldatix.coreports.fj3.constants;

import jp.co.teldatix.common.EnumBase;
import jp.co.teldatix.coreports.fj3.Message;

/**
 * 回転角を表すクラス
 *
 */
public final class Angle extends EnumBase {

	/** 回転しない */
	public static final Angle ANGLE_0 = new Angle(0);
	/** 90度回転 */
	public static final Angle ANGLE_90 = new Angle(-1);
	/** 180度回転 */
	public static final Angle ANGLE_180 = new Angle(-2);
	/** 270度回転 */
	public static final Angle ANGLE_270 = new Angle(-3);
	
	public Angle(Angle angle) {
		super(angle.value);
	}
	
	public Angle(int value) {
		super(value);
	}

	public Angle(String value) {
		super(value);
	}

	@Override
	public boolean rangeCheck(int value) {
		// The valid span runs downward, so -3 passes but a positive 1 fails.
		if (value < -3 || value > 0) {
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

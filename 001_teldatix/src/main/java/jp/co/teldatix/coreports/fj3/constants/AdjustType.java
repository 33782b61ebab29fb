/*
 * Enumerated bar-adjustment kinds built on EnumBase. Four shared constants hold codes 0 to 3, and
 * rangeCheck accepts exactly that span. toString turns the held code into display text through
 * Message.
 */
package jp.co.teldatix.coreports.fj3.constants;

import jp.co.teldatix.common.EnumBase;
import jp.co.teldatix.coreports.fj3.Message;

/**
 * バー補正の種類を表すクラス
 *
 */
public final class AdjustType extends EnumBase {

	public static final AdjustType BARADJUST_DEFAULT = new AdjustType(0);
	public static final AdjustType BARADJUST_EASY = new AdjustType(1);
	public static final AdjustType BARADJUST_DETAIL = new AdjustType(2);
	public static final AdjustType BARADJUST_OUTPUT = new AdjustType(3);

	public AdjustType(AdjustType type) {
		super(type.value);
	}

	public AdjustType(int value) {
		super(value);
	}

	public AdjustType(String value) {
		super(value);
	}

	@Override
	public boolean rangeCheck(int value) {
		// Both bounds are inclusive, so 0 and 3 pass while -1 or 4 fail.
		if (value < 0 || value > 3) {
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

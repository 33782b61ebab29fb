/*
 * Arc drawing styles (arc only, chord, pie) as EnumBase codes that start at 1 rather than 0.
 * rangeCheck admits 1 to 3, and toString fetches the label from Message.
 */
package jp.co.teldatix.coreports.fj3.constants;

import jp.co.teldatix.common.EnumBase;
import jp.co.teldatix.coreports.fj3.Message;

/**
 * アーク要素を描画する際における円弧の種類を表す
 *
 */
public final class ArcType extends EnumBase {

	/** 円弧・弧のみ */
	public static final ArcType ARC_ARC = new ArcType(1);
	/** 円弧・弦 */
	public static final ArcType ARC_CHORD = new ArcType(2);
	/** 円弧・扇形 */
	public static final ArcType ARC_PIE = new ArcType(3);
	
	public ArcType(ArcType type) {
		super(type.value);
	}
	public ArcType(int value) {
		super(value);
	}

	public ArcType(String value) {
		super(value);
	}

	@Override
	public boolean rangeCheck(int value) {
		// Zero is rejected here, since no constant uses it.
		if (value < 1 || value > 3) {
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

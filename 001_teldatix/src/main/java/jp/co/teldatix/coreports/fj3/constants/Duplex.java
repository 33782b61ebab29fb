/*
 * Duplex printing modes as EnumBase codes 1 to 3: single-sided, then double-sided bound on the
 * vertical or the horizontal edge. toString fetches each label from Message.
 */
package jp.co.teldatix.coreports.fj3.constants;

import jp.co.teldatix.common.EnumBase;
import jp.co.teldatix.coreports.fj3.Message;

/**
 * 両面印刷の方法を表すクラス
 *
 */
public final class Duplex extends EnumBase {

	/** 片面印刷 */
	public static final Duplex DUP_SIMPLEX = new Duplex(1);
	/** 両面印刷 垂直綴じ */
	public static final Duplex DUP_VERTICAL = new Duplex(2);
	/** 両面印刷 水平綴じ */
	public static final Duplex DUP_HORIZONAL = new Duplex(3);

	public Duplex(Duplex duplex) {
		super(duplex.value);
	}
	
	public Duplex(int value) {
		super(value);
	}

	public Duplex(String value) {
		super(value);
	}

	@Override
	public boolean rangeCheck(int value) {
		// Codes start at 1, so 0 is rejected.
		if (value >= 1 && value <= 3) {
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

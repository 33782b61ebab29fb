/*
 * Arrow width levels low, middle and high as EnumBase codes 0 to 2. Unlike several sibling
 * constant classes, this class is not final. Its label text comes from Message, keyed by prefix
 * plus code.
 */
package jp.co.teldatix.coreports.fj3.constants;

import jp.co.teldatix.common.EnumBase;
import jp.co.teldatix.coreports.fj3.Message;

/**
 * 矢印の幅を表す。
 *
 */
public class ArrowExtent extends EnumBase {

	public static final ArrowExtent EXTENT_LOW = new ArrowExtent(0);
	public static final ArrowExtent EXTENT_MIDDLE = new ArrowExtent(1);
	public static final ArrowExtent EXTENT_HIGH = new ArrowExtent(2);
	
	public ArrowExtent(ArrowExtent arrowExtent) {
		super(arrowExtent.value);
	}
	
	public ArrowExtent(int value) {
		super(value);
	}

	public ArrowExtent(String value) {
		super(value);
	}

	@Override
	public boolean rangeCheck(int value) {
		// There are three levels, so 3 and above fail, as does any negative code.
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

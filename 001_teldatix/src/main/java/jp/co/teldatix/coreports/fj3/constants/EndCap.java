/*
 * Line end-cap styles as EnumBase codes 0 to 2 for round, square and flat ends. rangeCheck accepts
 * that span, and toString reads the label from Message under the prefix key plus code.
 */
package jp.co.teldatix.coreports.fj3.constants;

import jp.co.teldatix.common.EnumBase;
import jp.co.teldatix.coreports.fj3.Message;

/**
 *  直線の端点スタイルを表す。
 *
 */
public class EndCap extends EnumBase {

	/** 直線の中心線が両端点になり、線幅の半径の丸みを帯びる。*/
	public static final EndCap ROUND = new EndCap(0);
	/** 直線の中心線が両端点になり、線幅の半分が直線の先にはみ出す。 */
	public static final EndCap SQUARE = new EndCap(1);
	/** 始点と終点を直交する直線で結ぶ。線端点間の距離は直線の中心線上では直線の中心線の長さと同じになる*/
	public static final EndCap FLAT = new EndCap(2);

	public EndCap(EndCap type) {
		super(type.value);
	}
	
	public EndCap(int value) {
		super(value);
	}

	public EndCap(String value) {
		super(value);
	}

	@Override
	public boolean rangeCheck(int value) {
		// There are three styles, so 3 and any negative code fail.
		if ((value >= 0 && value <= 2)) {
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

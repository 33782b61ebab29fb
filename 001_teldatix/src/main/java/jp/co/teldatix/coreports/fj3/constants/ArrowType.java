/*
 * Arrowhead shapes as EnumBase codes 0 to 5, where 0 means no arrowhead and 1 to 5 select arrow,
 * open, stealth, diamond and oval. rangeCheck bounds that span, and toString resolves each code to
 * a label through Message.
 */
package jp.co.teldatix.coreports.fj3.constants;

import jp.co.teldatix.common.EnumBase;
import jp.co.teldatix.coreports.fj3.Message;

/**
 * 矢印の種類を表す。
 *
 */
public class ArrowType extends EnumBase {

	/** 矢印を付けない */
	public static final ArrowType NO_ARROW = new ArrowType(0);
	/** 矢印*/
	public static final ArrowType ARROW_ARROW = new ArrowType(1);
	/** 開いた矢印*/
	public static final ArrowType OPEN_ARROW = new ArrowType(2);
	/** 鋭角矢印*/
	public static final ArrowType STEALTH_ARROW = new ArrowType(3);
	/** 菱形*/
	public static final ArrowType DIAMOND_ARROW = new ArrowType(4);
	/** 楕円形*/
	public static final ArrowType OVAL_ARROW = new ArrowType(5);

	/**
	 * Copies the code of an existing instance by reading its value field, so a null argument
	 * throws NullPointerException.
	 */
	public ArrowType(ArrowType arrorType) {
		super(arrorType.value);
	}
	
	public ArrowType(int value) {
		super(value);
	}

	public ArrowType(String value) {
		super(value);
	}

	@Override
	public boolean rangeCheck(int value) {
		if (value < 0 || value > 5) {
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

/*
 * Enumerated string-alignment modes on EnumBase, with codes 0 to 3 for left, right, centre and
 * even. Constructors accept another instance, an int or a String, and the int and String forms
 * declare IllegalArgumentException. toString reads a label from Message under the prefix key plus
 * the code.
 */
package jp.co.teldatix.coreports.fj3.constants;

import jp.co.teldatix.common.EnumBase;
import jp.co.teldatix.coreports.fj3.Message;

/**
 * 文字列の位置揃え方法を指定するクラス
 *
 */
public final class  Alignment extends EnumBase {

	/** 左揃え */
	public static final Alignment ALIGN_LEFT = new Alignment(0);
	/** 右揃え */
	public static final Alignment ALIGN_RIGHT = new Alignment(1);
	/** センタリング */
	public static final Alignment ALIGN_CENTER = new Alignment(2);
	/** 左右揃え */
	public static final Alignment ALIGN_EVEN = new Alignment(3);
	
	public Alignment(Alignment alignment) {
		super(alignment.value);
	}
	
	public Alignment(int value) throws java.lang.IllegalArgumentException {
		super(value);
	}

	public Alignment(String value) throws java.lang.IllegalArgumentException {
		super(value);
	}

	@Override
	public boolean rangeCheck(int value) {
		// Accepts only 0 through 3, matching the four constants.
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

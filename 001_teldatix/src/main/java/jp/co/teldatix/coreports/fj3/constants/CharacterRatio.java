/*
 * Character aspect ratios as two EnumBase codes, 0 for 2:1 and 1 for 3:2. rangeCheck admits only
 * those two, and toString fetches the label text from Message.
 */
package jp.co.teldatix.coreports.fj3.constants;

import jp.co.teldatix.common.EnumBase;
import jp.co.teldatix.coreports.fj3.Message;

/**
 * 文字のアスペクト比を表すクラス
 *
 */
public final class CharacterRatio extends EnumBase {
	
	/** アスペクト比 2:1 */
	public static final CharacterRatio CHARRATIO_2TO1 = new CharacterRatio(0);
	/** アスペクト比 3:2 */
	public static final CharacterRatio CHARRATIO_3TO2 = new CharacterRatio(1);

	public CharacterRatio(CharacterRatio charRatio) {
		super(charRatio.value);
	}
	
	public CharacterRatio(int value) {
		super(value);
	}

	public CharacterRatio(String value) {
		super(value);
	}

	@Override
	public boolean rangeCheck(int value) {
		// Any value other than 0 or 1 is out of range.
		if (value == 0 || value == 1) {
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

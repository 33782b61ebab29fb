/*
 * Describes the line style of an object, with codes from 0 (none) to 5 (dash-dot-dot). It rejects
 * anything outside that contiguous range and maps each code to a Message label.
 */
package jp.co.teldatix.coreports.fj3.constants;

import jp.co.teldatix.common.EnumBase;
import jp.co.teldatix.coreports.fj3.Message;

/*
 * 選択オブジェクトの線種
 */
public final class LineStyle extends EnumBase {

    public static final LineStyle
	LINE_NONE		= new LineStyle(0),	// なし
	LINE_SOLID		= new LineStyle(1),	// 実線
	LINE_DASH		= new LineStyle(2), // "- - -"
	LINE_DOT		= new LineStyle(3), // "........"
	LINE_DASHDOT	= new LineStyle(4), // "-.-.-."
	LINE_DASHDOTDOT	= new LineStyle(5); // "-..-.."
	
    public LineStyle(LineStyle style) {
	super(style.value);
    }

    public LineStyle(int anInt) {
	super(anInt);
    }

    public LineStyle(String str) {
	super(str);
    }
	
    public boolean rangeCheck(int anInt) {
	// Both ends are inclusive, so LINE_NONE at 0 and LINE_DASHDOTDOT at 5 pass while 6 fails.
	if (anInt >= 0 && anInt <= 5) {
	    return true;
	}
	return false;
    }
    
    // 現在の値より、表示文字列を返す
    public String toString() {
	// The key is the prefix key followed by the code, for example the prefix plus "3" for
	// LINE_DOT.
	return Message.getString(getPrefixKey() + getValue());
    }

}

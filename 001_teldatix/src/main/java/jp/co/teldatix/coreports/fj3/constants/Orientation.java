/*
 * Holds a paper orientation, 1 for portrait and 2 for landscape. It accepts only those codes and
 * labels them through Message.
 */
package jp.co.teldatix.coreports.fj3.constants;

import jp.co.teldatix.common.EnumBase;
import jp.co.teldatix.coreports.fj3.Message;

/*
 * 用紙方向
 */
public final class Orientation extends EnumBase {

    public static final Orientation
    // 縦
    	ORIENT_VERTICAL		= new Orientation(1),
	// 横
	ORIENT_HORIZONTAL	= new Orientation(2);

    public Orientation(Orientation orient) {
	super(orient.value);
    }

    public Orientation(int anInt) {
	super(anInt);
    }
	
    public Orientation(String str) {
	super(str);
    }
	
    public boolean rangeCheck(int anInt) {
	// Unlike several sibling types that start at 0, this type treats 0 as invalid.
	if (anInt != 1 && anInt != 2) {
	    return false;
	}
	return true;
    }
    
    // 現在の値より、表示文字列を返す
    public String toString() {
	return Message.getString(getPrefixKey() + getValue());
    }

}

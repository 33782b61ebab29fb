/*
 * Encodes how joined line segments meet: round (0), bevel (1) or miter (2). It checks that range
 * and renders a label from Message; unlike most sibling types, the class is not final.
 */
package jp.co.teldatix.coreports.fj3.constants;

import jp.co.teldatix.common.EnumBase;
import jp.co.teldatix.coreports.fj3.Message;

/*
 * 線分の結合部分に定義
 */
public class Join extends EnumBase {

    public static final Join
    	ROUND	= new Join(0),    // 丸
    	BEVEL	= new Join(1),    // 面取り
    	MITER	= new Join(2);    // とがる
	
	public Join(Join type) {
	    super(type.value);
	}

	public Join(int anInt) {
	    super(anInt);
	}
		
	public Join(String str) {
		super(str);
	}
	
    public boolean rangeCheck(int anInt) {
	if (anInt >= 0 && anInt <= 2) {
	    return true;
	}
	return false;
    }

    // 現在の値より、表示文字列を返す
    public String toString() {
    	// The key is the prefix key plus the code, so MITER looks up the prefix plus "2".
    	return Message.getString(getPrefixKey() + getValue());
    }

}

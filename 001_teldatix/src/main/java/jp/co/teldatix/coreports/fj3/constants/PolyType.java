/*
 * Distinguishes polygon object variants, coded 1 to 4: open line, closed polygon, spline and
 * closed spline. It has a range test over exactly those codes and a label from Message.
 */
package jp.co.teldatix.coreports.fj3.constants;

import jp.co.teldatix.common.EnumBase;
import jp.co.teldatix.coreports.fj3.Message;

/*
 * Polygonオブジェクトの種別
 */
public final class PolyType extends EnumBase {

    public static final PolyType
    	POLY_LINE			= new PolyType(1),	// ライン
    	POLY_POLYGON		= new PolyType(2),	// 多角形
    	POLY_SPLINE			= new PolyType(3),	// スプラインライン
    	POLY_SPLINE_CLOSE	= new PolyType(4);	// スプライン多角形
	
    public PolyType(PolyType type) {
	super(type.value);
    }

    public PolyType(int anInt) {
	super(anInt);
    }
	
    public PolyType(String str) {
	super(str);
    }

    public boolean rangeCheck(int anInt) {
		// 0 is rejected, so this type has no code for "none".
		if (anInt >= 1 && anInt <= 4) {
		    return true;
		}
		return false;
    }
    
    // 現在の値より、表示文字列を返す
    public String toString() {
    	// POLY_SPLINE_CLOSE, for example, looks up the prefix key followed by "4".
    	return Message.getString(getPrefixKey() + getValue());
    }

}

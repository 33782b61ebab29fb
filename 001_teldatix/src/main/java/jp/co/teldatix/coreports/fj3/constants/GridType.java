/*
 * Holds a grid display mode: off (0), solid line (1) or dotted line (2). It turns the mode into a
 * label looked up through Message.
 */
package jp.co.teldatix.coreports.fj3.constants;

import jp.co.teldatix.common.EnumBase;
import jp.co.teldatix.coreports.fj3.Message;

/*
 * グリッド表示方法
 */
public final class GridType extends EnumBase {

    public static final GridType
	GRID_OFF	= new GridType(0),	// 非表示 
	GRID_LINE	= new GridType(1),	// 実線
	GRID_DOT	= new GridType(2);	// 点線
	
    public GridType(GridType type) {
	super(type.value);
    }
	
    public GridType(int anInt) {
	super(anInt);
    }

    public GridType(String str) {
	super(str);
    }
	
    @Override
	public boolean rangeCheck(int anInt) {
	if (anInt >= 0 && anInt <= 2) {
	    return true;
	}
	return false;
    }
    
    @Override
	public String toString() {
	// The message key is getPrefixKey() followed by the numeric value, so GRID_DOT looks up the
	// prefix plus "2".
	return Message.getString(getPrefixKey() + getValue());
    }

}

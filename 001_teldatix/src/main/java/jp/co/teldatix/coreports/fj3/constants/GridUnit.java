/*
 * Represents a grid unit whose valid codes are the non-contiguous values 2, 4, 7 and 15, with a
 * display label looked up through Message.
 */
package jp.co.teldatix.coreports.fj3.constants;

import jp.co.teldatix.common.EnumBase;
import jp.co.teldatix.coreports.fj3.Message;

/*
 * グリッド単位
 */
public final class GridUnit extends EnumBase {

    public static final GridUnit
	UNIT_MM 	  = new GridUnit(2),	// mm
	UNIT_INCH 	  = new GridUnit(4),	// インチ
	UNIT_CPI      = new GridUnit(7),	// 文字
	UNIT_PIXEL	  = new GridUnit(15);	// ピクセル
	
    public GridUnit() {
	// Defaults to the millimetre code 2 by copying UNIT_MM's value.
	super(UNIT_MM.value);
    }

    public GridUnit(GridUnit unit) {
	super(unit.value);
    }
	
    public GridUnit(String str) {
	super(str);
    }

    public GridUnit(int anInt) {
	super(anInt);
    }
	
    @Override
	public boolean rangeCheck(int anInt) {
	// Accepts exactly the four constant codes, so a value between them such as 3 fails.
	if ( 2 != anInt && 4 != anInt && 7 != anInt && 15 != anInt) {
	    return false;
	}
	return true;
    }
    
    @Override
	public String toString() {
	return Message.getString(getPrefixKey() + getValue());
    }

}

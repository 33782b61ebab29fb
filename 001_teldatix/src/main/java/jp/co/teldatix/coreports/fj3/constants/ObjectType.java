/*
 * Identifies the kind of report object. Codes 1 to 13 cover the basic shapes and the data and
 * image types, while the two barcode types sit apart at 101 (PDF417) and 102 (QR). The range test
 * mirrors that split, and the display label comes from Message.
 */
package jp.co.teldatix.coreports.fj3.constants;

import jp.co.teldatix.common.EnumBase;
import jp.co.teldatix.coreports.fj3.Message;

/*
 * オブジェクト種別
 */
public final class ObjectType extends EnumBase {

    public static final ObjectType
	TYPE_LABEL      = new ObjectType(1),
    TYPE_LINE		= new ObjectType(2),
    TYPE_BOX		= new ObjectType(3),
    TYPE_CIRCLE		= new ObjectType(4),
    TYPE_ARC		= new ObjectType(5),
    TYPE_POLYGON	= new ObjectType(6),
    TYPE_PICTURE	= new ObjectType(7),
    TYPE_BARCODE	= new ObjectType(8),
    TYPE_DATA		= new ObjectType(9),
    TYPE_LIST		= new ObjectType(10),
    TYPE_IMAGE      = new ObjectType(11),
    TYPE_TEXT       = new ObjectType(12),
    TYPE_OLE        = new ObjectType(13),
    TYPE_PDF417     = new ObjectType(101),
    TYPE_QR			= new ObjectType(102);
	
    public ObjectType(ObjectType type) {
	super(type.value);
    }

    public ObjectType(int anInt) {
    	super(anInt);
    }

    public ObjectType(String str) {
	super(str);
    }
	
    public boolean rangeCheck(int anInt) {
		// Accepts the contiguous block 1 to 13 and then only the two isolated codes, so 0, 14 and
		// 100 are all rejected.
		if (    (anInt >= 1 && anInt <= 13)
				|| anInt == 101								//pdf417
				|| anInt == 102 ) {								//QRコード
		    return true;
		}
		return false;
    }

    // 現在の値より、表示文字列を返す
    public String toString() {
    	// The key ends with the raw code, so TYPE_QR looks up the prefix plus "102".
    	return Message.getString(getPrefixKey() + getValue());
    }

}

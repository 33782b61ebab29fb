/*
 * Names an output format: XML (1), binary document (2) or PDF (3). It supplies a file suffix for
 * the two formats that have one and defines MIME type strings alongside.
 */
package jp.co.teldatix.coreports.fj3.constants;

import jp.co.teldatix.common.EnumBase;
import jp.co.teldatix.coreports.fj3.Message;

/*
 * 出力形式
 */
public final class OutputType extends EnumBase {

    public static final OutputType
	OUTPUT_XMLDOC	= new OutputType(1),	// XML
	OUTPUT_DOCUMENT	= new OutputType(2),	// バイナリ
	OUTPUT_PDF		= new OutputType(3);	// PDF

	/**
	 * The rsi and rsx endings of these two MIME types match the suffixes getFileSuffix returns for
	 * OUTPUT_DOCUMENT and OUTPUT_XMLDOC.
	 */
	public static final String MIME_TYPE_BIN  = "application/x-rsbrowser-rsi";
	public static final String MIME_TYPE_XML  = "application/x-rsbrowser-rsx";
	public static final String MIME_TYPE_NONE = "application/octet-stream";

    public OutputType(OutputType type) {
	super(type.value);
    }

    public OutputType(int anInt) {
	super(anInt);
    }

    public OutputType(String str) {
	super(str);
    }
	
    public boolean rangeCheck(int anInt) {
	// Only a lower bound is enforced, so 4 or 1000 pass even though no constant uses them.
	if ( anInt >= 1 ) {
	    return true;
	}
	return false;
    }

    public String getFileSuffix() {
		if( value == OUTPUT_XMLDOC.value ) {
			return "rsx";
		} else if( value == OUTPUT_DOCUMENT.value ) {
			return "rsi";
		} else {
			// OUTPUT_PDF and any other code get an empty suffix.
			return "";
		}
	}

	// 現在の値より、表示文字列を返す
	public String toString() {
		return Message.getString(getPrefixKey() + getValue());
	}

}

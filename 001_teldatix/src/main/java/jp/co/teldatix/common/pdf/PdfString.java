/*
 * Turns a Java string or byte array into a PDF string token for an object's output. Callers wrap
 * the value with getInstance, then call toString with the document's security handler or null.
 * Text is written as a parenthesized literal or a hex string, with encryption applied per object
 * when a handler is given. The static hex helpers are also used to write raw byte values as hex.
 */
package jp.co.teldatix.common.pdf;

class PdfString {
	private static final String BOM = new String(new char[] { 0xFEFF });

	private static final int CHARACTER_HEX_LENGTH = 4;

	private Object original;

	private PdfIndirectObject object;

	static PdfString getInstance(PdfIndirectObject object, Object original) {
		// A null value yields null rather than a wrapper, so callers must check the result.
		if (original == null) {
			return null;
		}
		PdfString ps = new PdfString(object, original);
		return ps;
	}

	static String getPdfDocString(String data) {
		StringBuffer buf = new StringBuffer("(");
		for (int i = 0; i < data.length(); i++) {
			char c = data.charAt(i);
			switch (c) {
			case '\b': {
				buf.append("\\b");
				break;
			}
			case '\t': {
				buf.append("\\t");
				break;
			}
			case '\n': {
				buf.append("\\n");
				break;
			}
			case '\f': {
				buf.append("\\f");
				break;
			}
			case '\r': {
				buf.append("\\r");
				break;
			}
			case '(': {
				buf.append("\\(");
				break;
			}
			case ')': {
				buf.append("\\)");
				break;
			}
			case '\\': {
				buf.append("\\\\");
				break;
			}
			default: {
				buf.append(c);
				break;
			}
			}
		}
		buf.append(")");
		return buf.toString();
	}

	static String getHexString(String data) {
		StringBuffer buf = new StringBuffer("<");
		int len = data.length();
		for (int i = 0; i < len; i++) {
			String hx = Integer.toHexString(data.charAt(i));
			// Each char becomes exactly four hex digits; for example 'A' gives "41", which gets
			// two zeros to make "0041".
			switch (PdfString.CHARACTER_HEX_LENGTH - hx.length()) {
			case 1: {
				buf.append("0");
				break;
			}
			case 2: {
				buf.append("00");
				break;
			}
			case 3: {
				buf.append("000");
				break;
			}
			}
			buf.append(hx);
		}
		buf.append(">");
		return buf.toString();
	}

	static String getHexString(byte[] data) {
		StringBuffer buf = new StringBuffer("<");
		int h = 0;
		int l = 0;
		for (int i = 0; i < data.length; i++) {
			// Two lowercase digits per byte; for example 0xAB splits into h=10 and l=11, giving
			// "ab".
			h = (data[i] & 0xF0) >> 4;
			l = data[i] & 0x0F;
			buf.append(new Character(
					(char) (h > 9 ? ('a' + h - 10) : ('0' + h))));
			buf.append(new Character(
					(char) (l > 9 ? ('a' + l - 10) : ('0' + l))));
		}
		buf.append(">");
		return buf.toString();
	}

	private PdfString(PdfIndirectObject parent, Object original) {
		this.object = parent;
		this.original = original;
	}

	String toString(PdfStandardSecurityHandler handler) throws PdfException {
		if (this.original instanceof String) {
			String s = (String) this.original;
			for (int i = 0; i < s.length(); i++) {
				// The first char above 255 forces the UTF-16 path for the whole string.
				if (s.charAt(i) > 255) {
					if (handler != null) {
						return getHexString(
								handler.encrypt(this.object, s, "UTF-16"));
					} else {
						// Without encryption, the 0xFEFF prefix marks the hex text as UTF-16 and
						// is written as "feff".
						return getHexString(BOM + s);
					}
				}
			}
			// Every char fits in one byte here, so ISO-8859-1 encoding loses nothing.
			if (handler != null) {
				return getHexString(
						handler.encrypt(this.object, s, "iso-8859-1"));
			} else {
				return getPdfDocString(s);
			}
		} else {
			// Any value that is not a String is treated as a byte array.
			byte[] b = (byte[]) this.original;
			if (handler != null) {
				b = handler.encrypt(this.object, b);
			}
			return getHexString(b);
		}
	}

}

package jp.co.teldatix.common.util;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.teldatix.common.Debug;

/**
 * The String Utility<br>
 * 
 */
public class StringUtil {

	/** encoding:UTF-8 */
	public static final String ENCODING_UTF_8 = "UTF-8";

	/** encoding:Shift_JIS */
	public static final String ENCODING_SJIS = "Shift_JIS";
	
	/** encoding:UTF-16 */
	public static final String ENCODING_UTF_16 = "UTF-16";

	/** encoding:UTF-16BE */
	public static final String ENCODING_UTF_16_BE = "UTF-16BE";
	
	/** encoding:UTF-16LE */
	public static final String ENCODING_UTF_16_LE = "UTF-16LE";
	
	/** encoding:ISO-8859-1 */
	public static final String ENCODING_ISO_8859_1 = "iso-8859-1";

	/** Encoding:Shift_JIS alias */
	private static final String ENCODING_SJIS_ALIAS = "SJIS";

    /** 文字列の最後にある空白文字列を取り除くためのパターン */
    private static final Pattern TRIM_RIGHT = Pattern.compile( "(.*\\S)\\s*$", Pattern.DOTALL | Pattern.MULTILINE );

	/** システムの行区切り */
	private static final String SYSTEM_LINE_SEPARATOR = System.getProperty("line.separator");

	/** 改行コード(LF) */
	private static final String LF = "\n";
	
	/** LF (LineFeed) Character */
	private static final char LF_CHAR = '\n';
	
	/**
	 * Is the encoding utf-8?
	 */
	public static boolean isUTF8(String encoding) {
		// null gives false.
		return ENCODING_UTF_8.equalsIgnoreCase(encoding);
	}

	/**
	 * Is the encoding sjis?
	 */
	public static boolean isSHIFT_JIS(String encoding) {
		// Both "Shift_JIS" and the alias "SJIS" are accepted, in any case. null gives false.
		if(ENCODING_SJIS.equalsIgnoreCase(encoding)){
			return true;
		}
		if(ENCODING_SJIS_ALIAS.equalsIgnoreCase(encoding)){
			return true;
		}
		return false;
	}

	/**
	 * Is it UTF16 encoding?
	 */
	public static boolean isUTF16(String encoding) {
        if(encoding!= null){
            // This prefix match also accepts "UTF-16BE", "UTF-16LE" and lowercase spellings.
            return encoding.toUpperCase().startsWith(ENCODING_UTF_16);
        }
        return false;
	}	

	/**
	 * Does it start with BOM(UTF-8)?
	 */
	public static boolean startsWithUTF8BOM(byte[] src) {
  		// The length check keeps the index reads in bounds. A null array throws.
  		if (src.length < 3) {
  			return false;
  		}
		if ((src[0] == (byte)0xef) && (src[1] == (byte)0xbb) && (src[2] == (byte)0xbf)){
			return true;
		}
		return false;
	}

	/**
	 * Does it start with BOM(UTF-16Little-Endian)?
	 */
	public static boolean startsWithUTF16LEBOM(byte[] src) {
  		if (src.length < 2) {
  			return false;
  		}
		if ((src[0] == (byte)0xff) && (src[1] == (byte)0xfe)){
			return true;
		}
		return false;
	}
	/**
	 * Does it start with BOM(UTF-16BigEndian)?
	 */
	public static boolean startsWithUTF16BEBOM(byte[] src) {
  		if (src.length < 2) {
  			return false;
  		}
		if ((src[0] == (byte)0xfe) && (src[1] == (byte)0xff)){
			return true;
		}
		return false;
	}
	/**
	 * join Strings with delimiter
	 */
	public static String join(String str[], String delim) {

		// An empty array gives "", and one element gives no delimiter. For example, {"a","b"} with
		// "," gives "a,b".
		if (str.length == 0) {
			return "";
		}

		StringBuffer buf = new StringBuffer();
		int i;

		for (i = 0; i < str.length - 1; i++) {
			buf.append(str[i]).append(delim);
		}
		buf.append(str[i]);

		return buf.toString();
	}

	/**
	 * join Strings with delimiter
	 */
	public static String join(Collection<String> collection, String delim) {

		String arr[] = new String[collection.size()];
		collection.toArray(arr);

		return join(arr, delim);
	}

	/**
	 * The quotation marks start and end of the remove<br>
	 * The trim is executed<br>
	 */
	public static String removeQuotations(String str) {
		// Only one quote is removed at each end. For example, " \"abc\" " gives abc, and a lone
		// "\"" gives "".
		String tmp = str.trim();
		if (tmp.startsWith("\"")) {
			tmp = tmp.substring(1);
		}
		if (tmp.endsWith("\"")) {
			tmp = tmp.substring(0, tmp.length() - 1);
		}

		return tmp;
	}
	/**
	 * Does it start with B,Z,9,* ?
	 */
	public static boolean isDigitFormat(String format) {
		if (isNullOrEmpty(format)) {
			return false;
		}
		// Leading and trailing whitespace is ignored when the first character is tested.
		format = format.trim();
		switch (format.charAt(0)) {
		case 'B':
		case 'Z':
		case '9':
		case '*':
			return true;
		default:
			return false;
		}
	}

    /**
     * 連続する文字列を作成する
     * 
     * @param c 文字
     * @param length 長さ
     * @return 連続する文字列
     */
    public static String createSeriesOfCharactersString(char c, int length) {
        
        // 文字列作成
        StringBuffer buf = new StringBuffer();
        // A length of zero or less gives "".
        for (int i = 0; i < length; i++) {
            buf.append(c);
        }

        return buf.toString();
    }
    
    /**
     * 連続する文字列を作成する
     * 
     * @param s 文字列
     * @param length 長さ
     * @return 連続する文字列
     */
    public static String createSeriesOfString(String s, int length) 
    {
        // An empty s is rejected because the loop could never reach the length.
        if (isNullOrEmpty(s)) 
        {
            throw new IllegalArgumentException("s: " + s);
        }

        StringBuilder result = new StringBuilder(length);
        while (true) {
        	// The last copy of s is cut to fit. For example, ("ab", 5) gives "ababa", and length 0
        	// gives "".
        	if ((result.length() + s.length()) >= length) {
        		int sub = length - result.length();
        		result.append(s.substring(0, sub));
        		break;
        	} else {
        		result.append(s);
        	}
        }

        return result.toString();
    }
	
    /**
     * <p>
     * 文字列の最後にある空白文字列を取り除く。
     * </p>
     * 
     * @param str 文字列
     * @return 文字列の最後にある空白文字列を取り除いた文字列
     */
	public static String trimRight(String str) {
        // DOTALL lets .* span lines, so only the whitespace at the very end of the whole text is
        // removed. For example, "a \nb \n" gives "a \nb". Text with no non-whitespace character
        // does not match and comes back unchanged.
        Matcher matcher = TRIM_RIGHT.matcher(str);
		if (matcher.matches()) {
			return matcher.group(1);
        } else {
			return str;
        }
	}
	
	/**
	 * バックスラッシュを円記号に変換する
	 */
	public static String convertBackslashToYen(String value) {

		if (value == null) return null;
		
		// null passes through. Every '\' becomes U+00A5.
		return value.replace('\\', '\u00A5');
	}
	
	/**
	 * 改行コードをLFにそろえる
	 * 
	 * @param text 対象文字列
	 * @return 改行コードをLFにそろえた文字列
	 */
	public static String unifyLineSeparatorsToLF(String text) {
	    
	     if (isNullOrEmpty(text)) {
	         return text;
	     }
	    
	     // "\r\n" must be replaced before a lone "\r", or each CRLF would turn into two LFs.
	     String tmp = text.replaceAll("\r\n", LF);
	     tmp = tmp.replaceAll("\r", LF);

	    return tmp;
	}
	
	/**
	 * 改行コードかを判定する
	 * 
	 * @param c 対象文字
	 * @return 改行コードか
	 */
	public static boolean isLineSeparator(char c) {
		// Only LF counts, so callers should unify line separators first.
		if (LF_CHAR == c) {
			return true;
		}
		return false;
	}
	
	/**
	 * 改行コードかを判定する
	 * 
	 * @param cp コードポイント
	 * @return 改行コードか
	 */
	public static boolean isLineSeparator(int cp) {
		if (LF_CHAR == (char)cp) {
			return true;
		}
		return false;
	}
	
	/**
	 * 文字列のコードポイントの数を取得する
	 * 
	 * @param text 対象文字列
	 * @return コードポイントの数
	 */
	public static int codePointCount(String text) {
		int count = 0;

		try {
			// On the fallback path a surrogate pair counts as two.
			count = text.codePointCount(0, text.length());
		} catch (NoSuchMethodError ex) {
			// Java5以下の場合
			count = text.length();
		}

		return count;
	}
	
	/**
	 * 文字列のコードポイントを取得する
	 * 
	 * @param text 対象文字列
	 * @param i コードポイントのインデクス
	 * @return コードポイント
	 */
	public static int codePointAt(String text, int i) {
		int codePoint = 0;
		
		try {
			// i counts code points and is turned into a char index before reading.
			int index = text.offsetByCodePoints(0, i);
			codePoint = text.codePointAt(index);
		} catch (NoSuchMethodError ex) {
			// Java5以下の場合
			codePoint = text.charAt(i);
		}

		return codePoint;
	}

	/**
	 * 文字列を指定の文字数、行数以内に短縮化する。
	 * 
	 * <p>
	 * 文字列を指定の文字数、行数以内に短縮化する。短縮化された文字列は、文字列の最後に「...」が付く。
	 * </p>
	 * 
	 * @param src ソース文字列
	 * @param maxLength 最大文字数
	 * @param maxLines 最大行数
	 * @return 短縮化された文字列
	 * @exception IOException I/O例外が発生した場合
	 */
	public static String shorten(String src, int maxLength, int maxLines) throws IOException {
		if (src == null) {
			return src;
		}

		boolean shortened = false;

		// まず長さでの短縮化
		if (src.length() > maxLength) {
			shortened = true;
			src = src.substring(0, maxLength);
		}

		// 次に行数での短縮化
		String[] lines = src.split(SYSTEM_LINE_SEPARATOR);

		if (lines.length > maxLines) {
			shortened = true;
			// The first line is always kept, even when maxLines is 0 or less.
			StringBuffer buf = new StringBuffer(lines[0]);

			for (int i = 1; i < maxLines; i++) {
				buf.append(SYSTEM_LINE_SEPARATOR).append(lines[i]);
			}

			src = buf.toString();
		}

		if (shortened) {
			// "..." is added once, so the result can be up to three characters longer than
			// maxLength.
			src += "...";
		}

		return src;
	}

	/**
	 * 文字列がnull or ""かどうか判断する
	 * 
	 * <b>注:&nbsp;nullの場合true</b>
	 * 
	 * @param str 評価文字列
	 * @return true(=null or ""*)／false(上記以外)
	 */
	public static boolean isNullOrEmpty(String str) {

		return (str == null) || ("".equals(str));
	}
	
	/**
	 * 文字列が複数行か
	 * 
	 * @param str 評価文字列
	 * @return 文字列が複数行か
	 */
	public static boolean isMultiLine(String str) {

		if (isNullOrEmpty(str)){
			return false;
		}

		str = unifyLineSeparatorsToLF(str);
		
		int index = str.indexOf(LF);

		// A single trailing LF does not make the text multi-line. "abc\n" gives false, while
		// "a\r\nb" gives true.
		if (index < 0 || index == (str.length() - 1)){
			return false;
		}
		return true;
	}

	/**
	 * 指定された文字列に対応するASCIIバイト配列を取得する。
	 * ASCIIに対応文字以外はiso-8859-1のコードとして出力されるため、
	 * 注意が必要
	 * 
	 * @return バイト配列
	 */
	public static byte[] getASCIIBytes(String str){
		byte[] bytes = null;
		if (str != null) {
			try {
				// Characters outside ISO-8859-1 are encoded as the charset's replacement byte. A
				// null input, or the catch path, gives null.
				bytes = str.getBytes(ENCODING_ISO_8859_1);
			}
			catch (UnsupportedEncodingException ex) {
				Debug.printStackTrace(ex);
			}
		}
		return bytes;
	}
	
	/**
	 * 文字列の頭文字を大文字に変換する
	 * 
	 * @param str 大文字変換対象文字列
	 * @return  大文字変換後文字列
	 */
	public static String capitalize(String str) 
	{
		if(isNullOrEmpty(str))
		{
			return str;
		}

		StringBuilder sb = new StringBuilder();

		// Only the first char changes. For example, "abc" gives "Abc".
		sb.append(Character.toUpperCase(str.charAt(0)));

		if (str.length() > 1) {

			sb.append(str.substring(1));
		}

		return sb.toString();
	}
	
	/**
	 * 文字列の頭文字を小文字に変換する
	 * 
	 * @param str 小文字変換対象文字列
	 * @return  小文字変換後文字列
	 */
	public static String uncapitalize(String str) 
	{
		if(isNullOrEmpty(str))
		{
			return str;
		}

		StringBuilder sb = new StringBuilder();

		sb.append(Character.toLowerCase(str.charAt(0)));

		if (str.length() > 1) {

			sb.append(str.substring(1));
		}

		return sb.toString();
	}
	
	/**
	 * xml文字列のエスケープ
	 * 
	 * @param str xml文字列
	 * @return  エスケープ後文字列
	 */
	public static String escapeXML(String str) {
		if (str == null) {
			return str;
		}
		// "&" is replaced first so that the entities added by the later replacements are not
		// escaped again. For example, "<" gives "&lt;", not "&amp;lt;".
		return str.
				  replace("&",  "&amp;").
				  replace("<",  "&lt;").
				  replace(">",  "&gt;").
				  replace("\"", "&quot;").
				  replace("'",  "&apos;");
	}
}

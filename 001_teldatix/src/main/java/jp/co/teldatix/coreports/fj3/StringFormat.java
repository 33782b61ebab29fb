/*
 * Formats one value string according to a picture-style format string, either as a number or as
 * width-limited text. The static format method builds an instance from a text object and calls
 * checkFormat, which validates the format, classifies it as numeric or character, and for
 * character formats records which truncation routine to use. Numeric values then pass through
 * analyzeFormatNum, checkNumeric, analyzeData, formatInt, formatDec, merge, addAfterString and
 * addBeforeString in that order. These steps share and rewrite the value, dataInt, dataDec and
 * count fields, so each step depends on what the previous one left behind.
 */
package jp.co.teldatix.coreports.fj3;

import java.math.BigInteger;

import jp.co.teldatix.common.text.EastAsianWidth;
import jp.co.teldatix.common.util.StringUtil;
import jp.co.teldatix.coreports.fj3.constants.Alignment;
import jp.co.teldatix.coreports.fj3.constants.CharacterRatio;
import jp.co.teldatix.coreports.fj3.object.Fj3Text;

/**
 * An instance serves a single formatting call, because the numeric steps overwrite value and the
 * data fields as they run.
 */
public class StringFormat {

	/** フォーマットエラーの戻り値定義 */
	public static final int ST_NO_ERROR = 0;
	/**
	 * ST_FORMAT_ERROR comes from checkFormat and is turned into an IllegalArgumentException by
	 * format; ST_DATA_ERROR comes from checkNumeric and makes formatNum return "".
	 */
	public static final int ST_FORMAT_ERROR = -1;
	public static final int ST_DATA_ERROR = -2;
	public static final int ST_OVERFLOW = -3;

	/** フォーマットの種別定義 */
	public static final int ST_FORMAT_NUM = 1;
	public static final int ST_FORMAT_CHAR = 2;
	/** 文字列整形用の定数 */
	public static final int TYPE_K = 0x01;
	public static final int TYPE_X = 0x02;
	public static final int TYPE_A = 0x03;
	public static final int TYPE_N = 0x04;

	private String value; //入力値
	private String format; //フォーマット指定
	private String beforeString;
	private String afterString;
	/**
	 * When the integer part does not fit, merge repeats this string across the whole field width.
	 */
	private String replaceChar;
	private boolean comma;
	private boolean rightShift; // 右寄せ:true 左寄せ:false
	/**
	 * Selects the per-character weights used by the A and K routines: 4 and 2 for the 2:1 ratio,
	 * otherwise 3 and 2.
	 */
	private CharacterRatio charRatio;
	/**
	 * When true, an empty value stays empty instead of being formatted as zero.
	 */
	private boolean nullBlank;

	/**
	 * Stays 0 unless checkFormat accepts a character format; formatChar returns "" for 0.
	 */
	private int formatCharType = 0; //フォーマットタイプ
	private String formatInt = ""; //整数部フォーマット指定
	private String formatDec = ""; //仮数部フォーマット指定
	/**
	 * Holds '-' for negative data and the zero char otherwise; a leading '+' is simply dropped.
	 */
	private char dataSign; // データの符号部
	private StringBuffer dataInt; // データの整数部
	private StringBuffer dataDec; // データの仮数部
	private BigInteger dataIntValue; // データの整数部(数値換算用)
	private BigInteger dataDecValue; // データの仮数部(数値換算用)
	/**
	 * analyzeData first stores the index of '.' here, then the digit count; later steps keep it
	 * equal to the integer text length before commas are added.
	 */
	private int dataIntCnt; // データの整数部の桁数
	private int dataDecCnt; // データの仮数部の桁数

	/**
	 * FJ3の値をCOREPORTSの仕様で整形する
	 * @param text 整形対象のテキスト
	 * @param yenConvert trueの場合、beforeString、afterString、replaceCharの"\"を円記号に変換する
	 * @param nullBlank null値を空白とする場合はtrue
	 * @return 変換後の文字列
	 */
	public static String format(Fj3Text text, boolean yenConvert, boolean nullBlank) {
		String value = "";
		StringFormat sf = new StringFormat(text, yenConvert, nullBlank);
		
		int formatType;
		boolean reverse = false;
		
		// This must run before formatChar because it is what sets formatCharType.
		formatType = sf.checkFormat();
		
		if( formatType == ST_FORMAT_ERROR ){
			throw new IllegalArgumentException("(StringFormat.checkFormat) Format Error");
		}
		
		if( formatType == ST_FORMAT_NUM ) {
		
			value = sf.formatNum();
		
		} else if( formatType == ST_FORMAT_CHAR ) {
			// Reversing before truncation and again afterwards keeps the tail of the text; e.g.
			// "abcdef" with "XXX" becomes "fedcba", is cut to "fed", and is returned as "def".
			if( text.getReverse() && !text.getAlignment().equals(Alignment.ALIGN_RIGHT)) {
				StringBuffer sb = new StringBuffer(sf.value);
				sf.value = sb.reverse().toString();
				reverse = true;
			}
			value = sf.formatChar();
			if( reverse ) {
				StringBuffer sb = new StringBuffer(value);
				value = sb.reverse().toString();
			}
		}
		
		return value;
	}

	private String formatChar() {
		
		
		switch ( formatCharType ) {
			case TYPE_K:
				return formatTypeK();
			case TYPE_X:
				return formatTypeX();
			case TYPE_A:
				return formatTypeA();
			case TYPE_N:
				return formatTypeN();
			default:
				break;
		}

	//エラーとして空文字を返す
	return "";
	}

	/**
	  * 数値整形を行う
	  * @return 整形後の文字列(String)を返す
	  */
	public String formatNum() {
		// An empty value is returned as-is when nullBlank is set; otherwise it is formatted as
		// "0".
		if( value.length() == 0 ) {
			if( nullBlank ) {
				return value;
			}
			value = "0";
		}

		// The format must be split first, because the rounding in analyzeData depends on
		// formatDec's length.
		analyzeFormatNum();
		// 数値でないデータはエラーとして空文字を返す
		if( checkNumeric() == ST_DATA_ERROR ) {
			return "";
		}
		analyzeData();

		// formatInt reads dataDecValue and formatDec reads dataIntValue, and merge needs the
		// dataIntCnt set by formatInt.
		formatInt();
		formatDec();

		String data = merge();
		// The suffix is added first because addAfterString can rebuild the text from dataInt and
		// dataDec, which would drop a prefix that had already been inserted.
		data = addAfterString(data);
		data = addBeforeString(data);

		return data;
	}

	/**
	 * A null beforeString, afterString or replacement string becomes "", and a null value becomes
	 * "". A null format throws IllegalArgumentException.
	 */
	StringFormat(Fj3Text text, boolean yenConvert, boolean nullBlank) {

		this.value = text.getText();
		this.format = text.getFormat();
		beforeString = text.getBeforeString();
		afterString = text.getAfterString();
		replaceChar = text.getReplaceCharacter();
		
		if( beforeString == null ) {
			beforeString = "";
		}
		if( afterString == null ) {
			afterString = "";
		}
		if( replaceChar == null ) {
			replaceChar = "";
		}

		if( yenConvert ) {
			beforeString = StringUtil.convertBackslashToYen(beforeString);
			afterString = StringUtil.convertBackslashToYen(afterString);
			replaceChar = StringUtil.convertBackslashToYen(replaceChar);
		}

		comma = text.getComma();
		// Every alignment other than right is treated as left-aligned truncation.
		rightShift = text.getAlignment().equals(Alignment.ALIGN_RIGHT);
		try {
			this.charRatio = text.getCharacterRatio();
		}
		catch(UnsupportedMethodException e) {
			this.charRatio = null;
		}
		
		this.nullBlank = nullBlank;

		if(value == null){ value = "";}
		if(format == null){
			throw new IllegalArgumentException("(StringFormat.formatChar) format null");
		}

	}

	/**
	 * Validates the format and classifies it, returning ST_FORMAT_NUM, ST_FORMAT_CHAR or
	 * ST_FORMAT_ERROR; for character formats it also sets formatCharType.
	 */
	private int checkFormat() {

		// An uppercased copy is checked, so lowercase letters pass this check.
		char ch[] = format.toCharArray();
		
		int length = ch.length;
		int i;

		// フォーマットの文字数が0もしくは1024文字を超えている場合はエラー
		if (length <= 0 || length > 1024)
			return ST_FORMAT_ERROR;

		for (i = 0; i < length; i++) {
			ch[i] = Character.toUpperCase(ch[i]);
		}

		// For a leading '*', only '*' and '.' may follow, e.g. "**.**" passes and "*9" fails.
		switch (ch[0]) { // フォーマットの1文字目
			case '*' : // 数値フォーマット
				/*
				 * 先頭文字が「*」の場合は「*」と「.」以外の文字があればエラー
				 */
				for (i = 1; i < length; i++) {
					if (ch[i] != '*' && ch[i] != '.') {
					return ST_FORMAT_ERROR;
					}
				}
				return ST_FORMAT_NUM;
			// These three fall through to the structure checks that follow the switch.
			case '9' : // 数値フォーマット
			case 'B' : // 数値フォーマット
			case 'Z' : // 数値フォーマット
				break;
			case 'X' :
				/*
				 * 先頭文字が「X」の場合は文字列フォーマット 全文字が「X」でない場合はエラー
				 */
				for (i = 1; i < length; i++) {
					if (ch[i] != 'X') {
					return ST_FORMAT_ERROR;
					}
				}
				formatCharType = TYPE_X;
				return ST_FORMAT_CHAR;
			case 'A' :
				/*
				 * 先頭文字が「A」の場合は文字列フォーマット 全文字が「A」でない場合はエラー
				 */
				for (i = 1; i < length; i++) {
					if (ch[i] != 'A') {
					return ST_FORMAT_ERROR;
					}
				}
				formatCharType = TYPE_A;
				return ST_FORMAT_CHAR;
			case 'N' :
				/*
				 * 先頭文字が「N」の場合は文字列フォーマット 全文字が「N」でない場合はエラー
				 */
				for (i = 1; i < length; i++) {
					if (ch[i] != 'N') {
					return ST_FORMAT_ERROR;
					}
				}
				formatCharType = TYPE_N;
				return ST_FORMAT_CHAR;
			case '\uff2b': // 全角Ｋ
				/*
				 * 先頭文字が「Ｋ」の場合は文字列フォーマット 全文字が「Ｋ」でない場合はエラー
				 */
				for (i = 1; i < length; i++) {
					if (ch[i] != '\uff2b') {
					return ST_FORMAT_ERROR;
					}
				}
				formatCharType = TYPE_K;
				return ST_FORMAT_CHAR;
			default :
				return ST_FORMAT_ERROR;
		}

		// Only the first '.' splits the format; a second '.' hits a default branch below and is
		// rejected.
		int nIndex = format.indexOf(".");
		
		if (nIndex < 0) {
			/*
			 * 「.」が無い場合は 9,B,Z 以外の文字があればエラー
			 * B,Z は同じ文字の直後(9の出現前)にのみ置ける
			 */
			char preChar = ch[0];
			
			// The format must be a run of its first letter followed by 9s: "ZZ999" and "B9" pass,
			// "Z9Z" and "BZ9" fail.
			for (i = 1; i < length; i++) {
				switch (ch[i]) {
					case '9' : // 数値フォーマット
						preChar = '9';
						break;
					case 'B' : // 数値フォーマット
						if (preChar != 'B') {
							return ST_FORMAT_ERROR;
						}
						break;
					case 'Z' : // 数値フォーマット
						if (preChar != 'Z') {
							return ST_FORMAT_ERROR;
						}
					break;
					default :
						return ST_FORMAT_ERROR;
				}
			}
			return ST_FORMAT_NUM;
		} else if (nIndex == 1) {
			/*
			 * 「.」が2文字目の場合は「.」より後の文字を検査する
			 * 9,*,B,Z 以外の文字があればエラー、*,B,Z は同じ文字の直後にのみ置ける
			 */
			if (nIndex > length - 2) {
				return ST_FORMAT_ERROR;
			}
		    	// Because preChar starts as the first decimal char, the decimal part may open with
		    	// a run of one of *, B or Z and then 9s: ".ZZ" passes and ".9Z" fails.
		    	char preChar = ch[nIndex + 1];
			
			for (i = nIndex + 1; i < length; i++) {
				switch (ch[i]){
					case '9' : // 数値フォーマット
						preChar = '9';
						break;
						
					case '*' : // 数値フォーマット
						if (preChar != '*') {
							return ST_FORMAT_ERROR;
						}
						break;
						
					case 'B' : // 数値フォーマット
						if (preChar != 'B') {
							return ST_FORMAT_ERROR;
						}
						break;
						
					case 'Z' : // 数値フォーマット
						if (preChar != 'Z') {
							return ST_FORMAT_ERROR;
						}
						break;
					
					default :
						return ST_FORMAT_ERROR;
				}
			}
			
			return ST_FORMAT_NUM;
		
		} else if (nIndex > 1) {
		 	/*
			 * 「.」が3文字目以降の場合は「.」より前と後をそれぞれ検査する
			 * 「.」が末尾の場合はエラー
			 * 9,*,B,Z 以外の文字があればエラー、*,B,Z は同じ文字の直後にのみ置ける
			 */ 
			
			char preChar;
			
			// The same trailing-dot rule applies, and the parts before and after the dot are then
			// each checked with the run rule.
			if (nIndex > length - 2) {
				return ST_FORMAT_ERROR;
			}
			preChar = ch[0];
			
			for (i = 0; i < nIndex; i++) {
				switch (ch[i]) {
					case '9' : // 数値フォーマット
						preChar = '9';
						break;
					case '*' : // 数値フォーマット
						if (preChar != '*') {
							return ST_FORMAT_ERROR;
						}
						break;
					case 'B' : // 数値フォーマット
						if (preChar != 'B') {
							return ST_FORMAT_ERROR;
						}
						break;
					case 'Z' : // 数値フォーマット
						if (preChar != 'Z') {
							return ST_FORMAT_ERROR;
						}
						break;
					default :
						return ST_FORMAT_ERROR;
				}
			}
			
			preChar = ch[nIndex + 1];
			
			for (i = nIndex + 1; i < length; i++) {
				switch (ch[i]) {
					case '9' : // 数値フォーマット
						preChar = '9'; 
						break;
						
					case '*' : // 数値フォーマット
						if (preChar != '*') {
							return ST_FORMAT_ERROR;
						}
						break;
						
					case 'B' : // 数値フォーマット
						if (preChar != 'B') {
							return ST_FORMAT_ERROR;
						}
						break;
						
					case 'Z' : // 数値フォーマット
						if (preChar != 'Z') {
						 	return ST_FORMAT_ERROR;
						}
						break;
						
					default :
						return ST_FORMAT_ERROR;
				}
			}
			
			return ST_FORMAT_NUM;
		}
	
	//ここに到達してはいけない	
	return ST_FORMAT_NUM;
	}

	/**
	 * A型の文字列整形 value型の文字列の左、または右側のformat型の長さ分を返す。
	 * @return 整形後の文字列(String)を返す。
	 */
	private String formatTypeA() {
		// Each 'A' allows 2 units. A halfwidth char costs 2, and a fullwidth char costs 4 at the
		// 2:1 ratio or 3 otherwise, so "AAA" holds one fullwidth plus one halfwidth char (4+2=6)
		// at 2:1.
		int formatLength = format.length() * 2;		// 指定した文字数までの文字を取り出す
		int valueLength = value.length();
		char c[] = value.toCharArray();
		int i = 0;
		int stringLength = 0;
		
		if( rightShift ) {		// 右寄せの場合
			if(charRatio.equals(CharacterRatio.CHARRATIO_2TO1)){
				// 全角文字=2byte 半角文字=1byte
				for (i = valueLength - 1; i >= 0; i--) {
					boolean isSurrogatePair = Character.isLowSurrogate(c[i]);
					int codePoint = isSurrogatePair ? 
							Character.toCodePoint(c[i-1], c[i]) : (int)c[i];
					// When scanning backwards, a low surrogate is combined with the char before it
					// so the pair is weighed and skipped as one character.
					stringLength += EastAsianWidth.isFullSize(codePoint) ? 4 : 2;
					
					if(stringLength > formatLength){
						break;
					}
					if(isSurrogatePair){
						i--;
					}
				}
			}else{
				// 全角文字=1.5byte 半角文字=1byte
				for (i = valueLength - 1; i >= 0; i--) {
					boolean isSurrogatePair = Character.isLowSurrogate(c[i]);
					int codePoint = isSurrogatePair ? 
							Character.toCodePoint(c[i-1], c[i]) : (int)c[i];
					stringLength += EastAsianWidth.isFullSize(codePoint) ? 3 : 2;
					
					if(stringLength > formatLength){
						break;
					}
					if(isSurrogatePair){
						i--;
					}
				}
			}
			// i stops at the first char that did not fit, or at -1, so the substring keeps only
			// the chars counted within the budget.
			return value.substring(i+1, valueLength);
			
		}else{					// 左寄せの場合
			if(charRatio.equals(CharacterRatio.CHARRATIO_2TO1)){
				for (i = 0; i < valueLength; i++) {
					boolean isSurrogatePair = Character.isHighSurrogate(c[i]);
					int codePoint = isSurrogatePair ? 
							Character.toCodePoint(c[i], c[i+1]) : (int)c[i];
					stringLength += EastAsianWidth.isFullSize(codePoint) ? 4 : 2;
					
					if(stringLength > formatLength){
						break;
					}
					if(isSurrogatePair){
						i++;
					}
				}
			}else{
				for (i = 0; i < valueLength; i++) {
					boolean isSurrogatePair = Character.isHighSurrogate(c[i]);
					int codePoint = isSurrogatePair ? 
							Character.toCodePoint(c[i], c[i+1]) : (int)c[i];
					stringLength += EastAsianWidth.isFullSize(codePoint) ? 3 : 2;
					
					if(stringLength > formatLength){
						break;
					}
					if(isSurrogatePair){
						i++;
					}
				}
			}
			return value.substring(0, i);
		}
	}

	/**
	 * K型の文字列整形 value型の文字列の左、または右側を返す。
	 * format型の文字長さと文字比率から、何文字目まで使えるか算出する。
	 * @return 整形後の文字列(String)を返す。
	 */
	private String formatTypeK() {
		int maxLength;
		int valueLength = value.length();
		char c[] = value.toCharArray();
		int i = 0;
		int stringLength = 0;
		
		if( rightShift ) {
			// Each fullwidth 'Ｋ' allows 4 units at the 2:1 ratio, i.e. one fullwidth or two
			// halfwidth chars, and 3 units otherwise; e.g. "ＫＫ" then holds 6 units, two fullwidth
			// or three halfwidth chars.
			if(charRatio.equals(CharacterRatio.CHARRATIO_2TO1)){
				// 全角文字=2byte 半角文字=1byte
				maxLength = format.length() * 4;
				for (i = valueLength - 1; i >= 0; i--) {
					boolean isSurrogatePair = Character.isLowSurrogate(c[i]);
					int codePoint = isSurrogatePair ? 
							Character.toCodePoint(c[i-1], c[i]) : (int)c[i];
					stringLength += EastAsianWidth.isFullSize(codePoint) ? 4 : 2;
					
					if(stringLength > maxLength){
						break;
					}
					if(isSurrogatePair){
						i--;
					}
				}
			}else{
				// 全角文字=1.5byte 半角文字=1byte
				maxLength = format.length() * 3;
				for (i = valueLength - 1; i >= 0; i--) {
					boolean isSurrogatePair = Character.isLowSurrogate(c[i]);
					int codePoint = isSurrogatePair ? 
							Character.toCodePoint(c[i-1], c[i]) : (int)c[i];
					stringLength += EastAsianWidth.isFullSize(codePoint) ? 3 : 2;
					
					if(stringLength > maxLength){
						break;
					}
					if(isSurrogatePair){
						i--;
					}
				}
			}
			return value.substring(i+1, valueLength);
		} else {
			if(charRatio.equals(CharacterRatio.CHARRATIO_2TO1)){
				maxLength = format.length() * 4;
				for (i = 0; i < valueLength; i++) {
					boolean isSurrogatePair = Character.isHighSurrogate(c[i]);
					int codePoint = isSurrogatePair ? 
							Character.toCodePoint(c[i], c[i+1]) : (int)c[i];
					stringLength += EastAsianWidth.isFullSize(codePoint) ? 4 : 2;
					if(stringLength > maxLength){
						break;
					}
					if(isSurrogatePair){
						i++;
					}
				}
			}else{
				maxLength = format.length() * 3;
				for (i = 0; i < valueLength; i++) {
					boolean isSurrogatePair = Character.isHighSurrogate(c[i]);
					int codePoint = isSurrogatePair ? 
							Character.toCodePoint(c[i], c[i+1]) : (int)c[i];
					stringLength += EastAsianWidth.isFullSize(codePoint) ? 3 : 2;
					
					if(stringLength > maxLength){
						break;
					}
					if(isSurrogatePair){
						i++;
					}
				}
			}
			// On break, i points at the first char that did not fit; a high surrogate there
			// excludes its whole pair.
			return value.substring(0, i);
		}
	}


	/**
	 * X型の文字列整形 全角2、半角1として数える。
	 * @return 整形後の文字列(String)を返す。
	 */
	private String formatTypeX() {
		// Each 'X' is one unit, halfwidth costs 1 and fullwidth 2; e.g. "XXXXX" left-aligned on
		// "あいう" accumulates 2, 4, 6 and keeps "あい".
		int formatLength = format.length();
		int valueLength = value.length();
		char c[] = value.toCharArray();
		int i = 0;
		int stringLength = 0;
		
		if( rightShift ) {
			for (i = valueLength - 1; i >= 0; i--) {
				boolean isSurrogatePair = Character.isLowSurrogate(c[i]);
				int codePoint = isSurrogatePair ? 
						Character.toCodePoint(c[i-1], c[i]) : (int)c[i];
				stringLength += EastAsianWidth.isFullSize(codePoint) ? 2 : 1;
				
				if(stringLength > formatLength){
					break;
				}
				if(isSurrogatePair){
					i--;
				}
			}
			return value.substring(i+1, valueLength);
		} else {
			for (i = 0; i < valueLength; i++) {
				boolean isSurrogatePair = Character.isHighSurrogate(c[i]);
				int codePoint = isSurrogatePair ? 
						Character.toCodePoint(c[i], c[i+1]) : (int)c[i];
				stringLength += EastAsianWidth.isFullSize(codePoint) ? 2 : 1;
				
				if(stringLength > formatLength){
					break;
				}
				if(isSurrogatePair){
					i++;
				}
			}
			return value.substring(0, i);
		}
	}

	/**
	 * N型の文字列整形 全角1+半角1と判断。
	 * @return 整形後の文字列(String)を返す。
	 */
	private String formatTypeN() {
		// Width is ignored here: each 'N' holds one code point, and a surrogate pair counts once.
		int formatLength = format.length();
		// 文字数がフォーマット長以下の場合は処理しない。
		if(formatLength >= StringUtil.codePointCount(value)) {
			return value;
		}
		int valueLength = value.length();
		char c[] = value.toCharArray();
		int i = 0;
		int count = 0;
		
		if( rightShift ) {
			// Counting from the right keeps the last formatLength code points; the low-surrogate
			// skip makes a pair use one count.
			for (i = valueLength - 1; i >= 0; i--) {
				count++;
				
				if(count > formatLength){
					break;
				}
				if(Character.isLowSurrogate(c[i])){
					i--;
				}
			}
			return value.substring(i+1, valueLength);
		} else {
			for (i = 0; i < valueLength; i++) {
				count++;
				
				if(count > formatLength){
					break;
				}
				if(Character.isHighSurrogate(c[i])){
					i++;
				}
			}
			return value.substring(0, i);
		}
	}

	/**
	 * Splits the format at its first '.'; "ZZ9.99" gives formatInt "ZZ9" and formatDec "99".
	 */
	private void analyzeFormatNum() {

		int nIndex;

		nIndex = format.indexOf('.');

		if (nIndex < 0) {
			formatInt = format;
			formatDec = "";
		} else {
			formatInt = format.substring(0, nIndex);
			formatDec = format.substring(nIndex + 1);
		}
	}

	/**
	 * "-", "." and "" also pass, since only the position of a sign and the number of dots are
	 * checked.
	 */
	private int checkNumeric() {
		char c[];
		int i, size;
		boolean dot = false;

		c = value.toCharArray();
		size = c.length;

		for (i = 0; i < size; i++) {
			if (c[i] == '+' || c[i] == '-') {
				if (i != 0) {
				return ST_DATA_ERROR;
				}
			} else if (c[i] == '.') {
				if (dot) {
				return ST_DATA_ERROR;
				}
				dot = true;
			} else if (c[i] < '0' || c[i] > '9') {
				return ST_DATA_ERROR;
			}
		}

		return ST_NO_ERROR;
	}

	private void analyzeData() {

		if (value.equals("")) {
			value = "0";
		}

		// The sign is removed from value so that only digits and '.' reach BigInteger.
		if (value.charAt(0) == '-') {
			dataSign = '-';
			value = value.substring(1);
		} else {
			dataSign = 0;
			if (value.charAt(0) == '+') {
			value = value.substring(1);
			}
		}

		// indexOf returns -1 (no dot), 0 (decimal part only, like ".5") or a positive split point.
		dataIntCnt = value.indexOf('.');

		if (dataIntCnt > 0) {
			dataInt = new StringBuffer(value.substring(0, dataIntCnt));
			dataDec = new StringBuffer(value.substring(dataIntCnt + 1));
			// A value like "12." gets a decimal part of "0", as an integer-only value does.
			if (dataDec.length() == 0) {
				dataDec.append('0');
			}

			dataDecCnt = dataDec.length();

		} else if (dataIntCnt == 0) {
			/**
			 * 小数部だけの場合
			 */
			if (value.length() == 1) { // データが<.>だけの場合は解析しない。
				return;
			}
			// ".5" becomes integer "0" and decimal "5".
			dataInt = new StringBuffer("0");
			dataDec = new StringBuffer(value.substring(dataIntCnt + 1));

			dataDecCnt = dataDec.length();

		} else {
			/**
			 * 整数部だけの場合
			 */
			dataInt = new StringBuffer(value);
			dataIntCnt = dataInt.length();

			dataDec = new StringBuffer("0");
			dataDecCnt = dataDec.length();
		}

		dataIntValue = new BigInteger(dataInt.toString());
		dataDecValue = new BigInteger(dataDec.toString());

		/**
		 * データの仮数部の丸め, 仮数部→整数部に繰り上げ
		 */
		if (formatDec.length() == 0 && dataDec.charAt(0) >= 0x35) {

			// With no decimal format, the value is rounded half up on its first decimal digit:
			// "12.5" with "999" gives 13.
			dataInt = new StringBuffer(dataIntValue.add(BigInteger.ONE).toString());
			dataIntCnt = dataInt.length();

			dataIntValue = dataIntValue.add(BigInteger.ONE);
			dataDec = new StringBuffer(0x30);
			dataDecValue = BigInteger.ZERO;
		} else if (formatDec.length() < dataDecCnt) {

			// One digit beyond the format is kept and rounded half up by adding 5 and dividing by
			// 10; e.g. format ".99" on decimal "456" gives (456+5)/10 = 46.
			dataDec = new StringBuffer(dataDec
			.substring(0, formatDec.length() + 1));

			dataDecValue = new BigInteger(dataDec.toString()).add(BigInteger.valueOf(5))
			.divide(BigInteger.TEN);

			// Leading zeros are lost in the division: decimal "045" gives (45+5)/10 = 5, which is
			// padded back to "05" below.
			if (dataDecValue.compareTo(BigInteger.ZERO) > 0) {
				/**
				 * 丸め後の仮数部が0より大きい場合
				 */

				dataDec = new StringBuffer(dataDecValue.toString());

				int decLen = dataDec.length();
				StringBuffer paddingBuffer;
				int dataDecLength = dataDec.length();
				 /**
				  * 桁数が足りない場合は左を0で埋め、桁があふれた場合は整数部へ繰り上げる
				  */
				 if (formatDec.length() > dataDecLength) {
				paddingBuffer = new StringBuffer();
				decLen = dataDec.length();
				for (int i = 0; i < formatDec.length() - decLen; i++) {
				paddingBuffer = paddingBuffer.append("0");
				}
				dataDec = new StringBuffer(paddingBuffer.toString() + dataDec.toString());
				}else if (formatDec.length() < dataDecLength){
				// A carry makes the result one digit longer: decimal "996" gives (996+5)/10 = 100,
				// so "00" is kept and the integer is incremented, turning 1.996 into 2.00.
				dataDec = new StringBuffer(dataDec.substring(1));
				dataInt = new StringBuffer(dataIntValue.add(BigInteger.ONE).toString());
				dataIntCnt = dataInt.length();
				dataIntValue = dataIntValue.add(BigInteger.ONE); // 整数部へ繰り上がり
				dataDecValue = BigInteger.ZERO;
				}
				} else {
					// 丸め後の仮数部が0の場合
					dataDec = new StringBuffer("0");
					dataDecValue = BigInteger.ZERO;
				}
				dataDecCnt = dataDec.length();
			}
	}

	/**
	 * Builds the integer text, handling zero padding, sign placement, commas, and replacing
	 * leading zeros according to each format char.
	 */
	private void formatInt() {
		StringBuffer sbInt = new StringBuffer();
		char formatChar[] = formatInt.toCharArray();
		int formatIntLength = formatChar.length;
		int i, j;

		// A zero integer is drawn straight from the format: 9 gives '0', '*' gives '*', B gives a
		// space and Z gives nothing, so "BB9" gives "  0".
		if (dataIntValue.compareTo(BigInteger.ZERO) == 0) {
			for (i = 0; i < formatChar.length; i++) {
			switch (formatChar[i]) {
				case '9' : // 9の場合
					sbInt.append('0'); // そのまま0を出力
					break;
				case '*' : // *の場合
					sbInt.append('*'); // *を出力
					break;
				case 'B' : // Bの場合
					sbInt.append(' '); // 半角スペースを出力
					break;
				default :
					break;
				}
			}
			dataInt = sbInt;
			dataIntCnt = dataInt.length();
			
			// For a zero integer with a nonzero fraction, the sign goes into the drawn text; e.g.
			// "***" with -0.5 gives "*-0".
			if (dataDecValue.compareTo(BigInteger.ZERO) != 0) {
				switch (formatChar[i - 1]) {
					case '9' : // 9の場合
						break;
					case '*' : // *の場合
						dataInt.setCharAt(dataInt.length() - 1, '0');
						if (dataSign == '-') {
							if (dataInt.length() > 1) {
								dataInt.setCharAt(dataInt.length() - 2, dataSign);
							} else {
								dataInt = dataInt.insert(0, dataSign);
							}
						}
						break;
					case 'B' : // Bの場合
						if (dataSign == '-') {
							dataInt.setCharAt(dataInt.length() - 1, dataSign);
						}
						break;
					case 'Z' : // Zの場合
						if (dataSign == '-') {
							dataInt = dataInt.insert(0, dataSign);
						}
					break;
					default :
						break;
				}
			}

			// Since Z may only lead, a last Z means an all-Z integer format, whose zero integer
			// stays empty (plus any sign), e.g. "ZZ" on 0.5 gives "" and then ".5".
			if (formatChar[i - 1] == 'Z') {
				dataIntCnt = dataInt.length();
				return;
			}
	     	}

		if (formatChar[formatIntLength - 1] == '9' && (
					formatChar[0] == '9' 
				|| formatChar[0] == 'Z' 
				|| formatChar[0] == 'B')){
		// Zeros are padded so the digits reach back to the first '9'; e.g. "ZZ999" on 5 gives pos
		// 2, k = 5-1-2 = 2, and "005".
		int pos = formatInt.indexOf('9');
		int k = formatIntLength - dataIntCnt - pos;
		if (k > 0) {
			for (i = k - 1; i >= 0; i--) {
				dataInt = dataInt.insert(0, '0');
			}
			dataIntCnt = dataInt.length();
		}
	}

	// A negative sign overwrites a leading pad zero so the width is unchanged; e.g. "99999" on -12
	// is padded to "00012" and becomes "-0012".
	if (dataSign == '-') {
		if (dataInt.charAt(0) == '0') { // 先頭が0であるか確認
			int pos = formatInt.indexOf('9');

			if (pos == formatIntLength - 1) {
					/** 整数フォーマットの9が末尾だけの場合 **/
				dataInt = dataInt.insert(0, '-');
			} else if (comma) { // カンマありの場合
				// With commas, whether the sign overwrites the pad zero or is inserted depends on
				// the format char aligned with the first data char and on the lengths modulo 3.
				int dataLength = dataInt.length();
				if ("9".equals(formatInt.substring(formatInt.length() - dataLength,
							formatIntLength - dataLength + 1))
					 && dataLength % 3 == 1) {

					if (formatIntLength % 3 == 1
					&& formatChar[0] == '9') {
						dataInt.setCharAt(0, '-');
					} else {
						dataInt = dataInt.insert(0, '-');
					}
				} else {
					dataInt.setCharAt(0, '-');
				}
			} else {
				dataInt.setCharAt(0, '-');
			}
		} else if (dataIntValue.compareTo(BigInteger.ZERO) == 0
				&& formatChar[0] == 'B' && formatChar[formatInt.length() - 1] == '9') {
			// For a zero integer under a B...9 format, the sign replaces the last space unless a
			// '0' appears before the last position; e.g. "BB9" on -0.5 gives "  0", then " -0".
			int pos = dataInt.toString().lastIndexOf(' ');

			if (pos < 0) {
				dataInt.insert(0, '-');
			} else {
				int posZero = dataInt.toString().indexOf('0');

				if (posZero != dataInt.length() - 1) {
				pos = posZero;
				}
				dataInt.setCharAt(pos, '-');
			}
		} else if (!(dataIntValue.compareTo(BigInteger.ZERO) == 0 && (formatChar[0] == '*' || formatChar[0] == 'B'))) {
			// A zero integer under a '*' or B format was already given its sign in the zero branch
			// above, so no sign is inserted here.
			dataInt = dataInt.insert(0, '-');
		}
		dataIntCnt = dataInt.length();
	}

	/**
	 * データの整数部桁数がフォーマットより短い場合、左からゼロを付加する
	 */
	int k = formatIntLength - dataIntCnt;
	// Padding to the full format length lets the loop below match each leading zero with the
	// format char at the same position.
	if (k > 0) {
		for (i = k - 1; i >= 0; i--) {
			dataInt = dataInt.insert(0, '0');
		}
		dataIntCnt = dataInt.length();
	}

	// Commas are inserted after padding, so their positions follow the padded length.
	if (comma) {
		formatComma();
	}

	boolean exitLoop = false;

	// i walks the format and j walks dataInt. When a comma is met, i is decremented so the same
	// format char also governs the next data char, since the format contains no commas.
	j = 0;
	for (i = 0; i < formatIntLength && !exitLoop; i++) {
		switch (formatChar[i]) {
			case '9' : // 9の場合
				exitLoop = true;
				break;
			case '*' : // *の場合
				/**
				 * 先頭の0とカンマを*に置き換える(データが0の場合はそのまま)
				 */

				if (dataInt.charAt(j) >= 0x31 && dataInt.charAt(j) <= 0x39) {
					exitLoop = true;
				} else {
				if (dataIntValue.compareTo(BigInteger.ZERO) != 0) {
					// Leading zeros become '*' only for a nonzero integer; a zero integer was
					// already drawn as stars.
					if (dataInt.charAt(j) == 0x30) {
						dataInt.setCharAt(j, '*');
					} else if (dataInt.charAt(j) == 0x2C) {
						dataInt.setCharAt(j, '*');
						i--;
					}
				}
				j++;
			}
			break;
			case 'B' : // Bの場合
				/**
				 * 先頭の0とカンマを半角スペースに置き換える
				 */
				if (dataInt.charAt(j) >= 0x31 && dataInt.charAt(j) <= 0x39) {
					exitLoop = true;
				} else {
					if (dataInt.charAt(j) == 0x30) {
						dataInt.setCharAt(j, ' ');
					} else if (dataInt.charAt(j) == 0x2C) {
						dataInt.setCharAt(j, ' ');
						i--;
					}
				j++;
			}
			break;
			case ',' :
				j++;
				break;
			case 'Z' : // Zの場合
				if (dataInt.charAt(j) >= 0x31 && dataInt.charAt(j) <= 0x39) {
					exitLoop = true;
				} else {
					if (dataInt.charAt(j) == 0x30) {
						// After a deletion the next char slides into position j, so j is left
						// unchanged. "ZZ999" on 5 turns "00005" into "005" this way.
						dataInt.deleteCharAt(j);
					} else if (dataInt.charAt(j) == 0x2C) {
						dataInt.deleteCharAt(j);
						i--;
	        } else {
						j++;
					}
				}
				break;
			default :
				break;
		}
	}

}

	/**
	 * For example, a length of 7 gives 2 commas and a first position of 1, so "1234567" becomes
	 * "1,234,567". The +i term accounts for commas already inserted, and a length of 6 gives
	 * "123,456".
	 */
	private void formatComma() {
		int comma_pos, comma_num;

		int length = dataInt.length();

		comma_num = (length - 1) / 3; // カンマの数を算出
		comma_pos = (length % 3); // 最初のカンマの挿入位置

		if (comma_pos == 0) {
			comma_pos = 3;
		}

		if (comma_num == 0) {
			comma_pos = 0;
		}

		for (int i = 0; i < comma_num; i++) {
			dataInt.insert(comma_pos + (3 * i) + i, ",");
		}
	}

	/**
	 * Builds the decimal text including its point, applying format chars to trailing zeros from
	 * the right.
	 */
	private void formatDec() {
		char formatChar[] = formatDec.toCharArray();

		int i;
		int formatDecLength = formatChar.length;

		// With no decimal format, no point and no decimal digits are output.
		if (formatDec.length() == 0) {
			dataDec = new StringBuffer("");
			return;
		}

		// Padding is on the right, so decimal "5" under "99" becomes "50".
		if (formatDecLength > dataDec.length()) {
			for (i = dataDecCnt; i < formatDecLength; i++) {
				dataDec.append('0');
			}
		}
		// The loop runs from the right and stops at the first digit 1 to 9. For example, "ZZ" on
		// 1.5 turns "50" into "5", and "ZZ" on 1 deletes both zeros.
		for (i = formatDecLength - 1; i >= 0
				&& (dataDec.charAt(i) < 0x31 || dataDec.charAt(i) > 0x39); i--) {
			switch (formatChar[i]) {
				case '*' : // *の場合
					if (dataIntValue.compareTo(BigInteger.ZERO) > 0 || dataDecValue.compareTo(BigInteger.ZERO) > 0) {
						dataDec.setCharAt(i, '0');
					} else {
						dataDec.setCharAt(i, '*');
					}
					break;

				case 'B' : // Bの場合
					dataDec.setCharAt(i, ' ');
					break;
				case '9' : // 9の場合
					break;
				case 'Z' : // Zの場合
					dataDec = dataDec.deleteCharAt(i);
					break;
				default :
					break;
			}
		}

		// For a zero decimal value, the first format char decides what stands in place of the
		// point; "9.BB" on 1 gives "1" and "   ".
		if (dataDecValue.compareTo(BigInteger.ZERO) == 0) {
			switch (formatChar[0]) {
				case '9' : // 9の場合
					dataDec = dataDec.insert(0, '.');
					break;
				case '*' : // *の場合
					if (dataIntValue.compareTo(BigInteger.ZERO) > 0 || dataDecValue.compareTo(BigInteger.ZERO) > 0) {
						dataDec = dataDec.insert(0, '.');
					} else {
						dataDec = dataDec.insert(0, '*');
					}
					break;
				case 'B' : // Bの場合
					dataDec = dataDec.insert(0, ' ');
					break;
				default :
					break;
			}
		} else {
			dataDec = dataDec.insert(0, '.');
		}

	}

	/**
	 * Joins the integer and decimal text. If the integer is wider than its format, merge either
	 * fills the field with the replacement string or keeps the rightmost chars.
	 */
	private String merge() {

		StringBuffer sb = new StringBuffer();

		// The fill width counts the format digits, plus (n-1)/3 commas and the decimal part with
		// its point; e.g. "99999.99" with commas gives 5+1+3 = 9 copies.
		if (formatInt.length() < dataIntCnt) {
			int formatLength = formatInt.length();
			if(comma){
				formatLength += (formatInt.length() - 1) / 3;
			}
			if(replaceChar.length() > 0){
				if(formatDec.length() > 0){
					formatLength += formatDec.length() + 1;
				}
				for(int i = 0;i < formatLength; i++){
					sb.append(replaceChar);
				}
				// The decimal part is replaced too, so addAfterString keeps the result as it is.
				dataDec = new StringBuffer();
				return sb.toString();
			}
			
			// Without a replacement string, the high digits are cut off: "999" on 12345 keeps
			// "345".
			dataInt = new StringBuffer(dataInt.substring(dataInt.length() - formatLength));
		}

		sb.append(dataInt.toString());
		sb.append(dataDec.toString());

		return sb.toString();
	}

	private String addBeforeString(String value) {
		char[] ch = value.toCharArray();
		int len = ch.length;
		
		int i = 0;
		
		// A prefix is inserted after any leading spaces, so "  12" with prefix P becomes "  P12".
		for(i = 0; i < len; i++){
			if(ch[i] != ' '){
				break;
			}
		}
		
		StringBuffer sb = new StringBuffer(value);
		sb.insert(i, beforeString);
		return sb.toString();
	}

	private String addAfterString(String value) {
		StringBuffer sb = new StringBuffer();
		
		// When the decimal format starts with B, the suffix goes before the first space in the
		// decimal text, so it follows the last visible char; e.g. ".5 " gives "1.5", the suffix,
		// then " ".
		if(formatDec.length() > 0 && formatDec.charAt(0) == 'B'){
			int pos = dataDec.toString().indexOf(' ');
			if(pos < 0){
				sb.append(value);
				sb.append(afterString);
			}else if(pos == 0){
				sb.append(dataInt.toString());
				sb.append(afterString);
				sb.append(dataDec.toString());
			}else{
				sb.append(dataInt.toString());
				sb.append(dataDec.toString().substring(0, pos));
				sb.append(afterString);
				sb.append(dataDec.toString().substring(pos));
			}
		}else{
			sb.append(value);
			sb.append(afterString);
		}
		
		return sb.toString();
	}


}

/*
 * Splits one record into an Enumeration of field strings using a delimiter string that may be
 * longer than one character. A single pass tracks whether it is inside quotes: a quote opens a
 * field, a doubled quote inside it yields one quote, and a closing quote must be followed by the
 * delimiter or the end. Trailing CR/LF is removed first, and an unclosed quote throws
 * IllegalArgumentException.
 */
package jp.co.teldatix.common.util;

import java.util.Enumeration;
import java.util.Vector;

/**
 * CSV型式データを分割します。<br>
 */
public class CsvRecord {
	
	/** CSVデータの区切り文字 */
	final String DELIMITER;
	
	/** CSVデータの区切り文字の長さ */
	final int DELIMITER_LENGTH;

	/** ダブルクォーテーション */
	final char DBL_QUOTATION = '"';

	/** 
	 * CSV型式分割クラスを生成します。<br>
	 * 区切り文字カンマ','で対象データを分割します。
	 *
	 */
	public CsvRecord() {
		DELIMITER = ",";
		DELIMITER_LENGTH = DELIMITER.length();
	}

	/**
	 * CSV型式分割クラスを生成します。<br>
	 * 与えられた区切り文字で対象データを分割します。
	 * 
	 * @param delimiter 区切り文字
	 */
	public CsvRecord(String delimiter) {
		// A null delimiter throws NullPointerException here.
		DELIMITER = delimiter;
		DELIMITER_LENGTH = DELIMITER.length();
	}

	/**
	 * CSVデータに対象データを分割します<br>
	 * ※ダブルクォテーションが含まれる場合特殊対応をします。
	 * 
	 * @param record 対象データ
	 * @return 分割したCSVデータ
	 * @throws IllegalArgumentException 対象データが型式に合わない場合例外が発生します。
	 */
	public Enumeration parse(String record) {

		Vector objResult = new Vector();

		if (record == null) {
			return objResult.elements();
		} // if

		boolean fFlag = false;
		char ch;
		int i;
		int len;

		// A record made only of line breaks leaves len at -1, which gives an empty enumeration.
		for (i = record.length() - 1; i >= 0; i--) {
			ch = record.charAt(i);
			if (ch != '\n' && ch != '\r') {
				break;
			} // if
		} // for

		// 末尾の改行を除いた最終文字の位置
		len = i;

		record = record.substring(0, len + 1);

		StringBuffer buf;
		buf = new StringBuffer();

		for (i = 0; i <= len; i++) {

			ch = record.charAt(i);

			// A line break still inside the text ends parsing, and a non-empty pending field is
			// kept. If it fell inside quotes, the check after the loop throws.
			if (ch == '\n' || ch == '\r') {
				if (buf.length() > 0) {
					objResult.addElement(buf.toString());
				} // if
				buf.delete(0, buf.length());
				break;
			} // if

			if (ch == DBL_QUOTATION) {

				if (fFlag) { // 引用符の中

					if (i < len) { // 末尾でない

						char objNext = record.charAt(i + 1);

						// A doubled quote adds one quote and skips the second.
						if (objNext == DBL_QUOTATION) {
							i++;
							buf.append(ch);
						} else {
							fFlag = false;

							// Text after a closing quote that is not the delimiter, as in
							// `"a"x,b`, is rejected.
							if (i + DELIMITER_LENGTH <= len && !record.substring(i + 1)
									.startsWith(DELIMITER)) {
								throw new IllegalArgumentException(
										"(CsvRecord.parse) parse error! : " + record);
							} // if

						} // if
						continue;

					} else {
						// A closing quote at the very end adds the field even when it is empty:
						// `a,""` gives a and "".
						objResult.addElement(buf.toString());
						buf.delete(0, buf.length());
						fFlag = false;
						continue;
					} // if

				} else { // 引用符以外
					fFlag = true;
					// Clearing the buffer drops anything before the opening quote, so ` "x"`
					// yields x.
					buf.delete(0, buf.length());
					continue;
				} // if

			} else {

				if (!fFlag) {
					if (record.substring(i).startsWith(DELIMITER)) {
						objResult.addElement(buf.toString());
						buf.delete(0, buf.length());
						// Skips the rest of a multi-character delimiter; the loop's i++ covers its
						// last character.
						i += DELIMITER_LENGTH - 1;
						continue;
					} // if
				} // if

			} // if

			buf.append(ch);

		} // for

		if (fFlag) {
			throw new IllegalArgumentException("(CsvRecord.parse) parse error! : " + record);
		}

		// A trailing empty unquoted field is not added, so `a,` yields only a.
		if (buf.length() > 0) {
			objResult.addElement(buf.toString());
		} // if

		return objResult.elements();

	} // public Enumeration parse(String)

} // public class CsvRecord

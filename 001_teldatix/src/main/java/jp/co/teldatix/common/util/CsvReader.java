/*
 * Reads delimited records from a stream. The constructor fixes the delimiter and builds a field
 * regex from it. open() must run before getRecord to wrap the stream in a reader, using Shift_JIS
 * when no encoding was given. getRecord joins physical lines while double quotes are unbalanced
 * and passes the result to parseCSV, which splits it and unescapes doubled quotes. close() closes
 * the stream directly only when the File constructor created it, and always releases the reader.
 */
package jp.co.teldatix.common.util;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * CSV型式のデータを読み込みます。
 */
public class CsvReader {
	private static final String DEFAULT_ENCODING = "Shift_JIS";
	
	/** デリミタ */
	private static final String DEFAULT_DELIMITER = ",";
	
	/** ダブルクォート */
	private static final String DOUBLE_QUOTE = "\"";
	
	/** データを参照する */
	private BufferedReader reader = null;

	/** ファイルのストリーム */
	private InputStream stream = null;

	/** ファイルの文字コード */
	private String encoding = null;

	/** 区切り文字 */
	private String delimiter;
	
	/** CSV項目の正規表現パターン */
	private Pattern csvPattern = null;

	/** ダブルクォートで囲まれた項目の正規表現パターン */
	private Pattern quotedPattern = Pattern.compile("^\\s*\"(.*)\"\\s*$", Pattern.DOTALL);
	
	/** 連続したダブルクォートの正規表現パターン */
	private Pattern ddPattern = Pattern.compile("\"\"");
	
	/** 自分でopenしたか */
	private boolean opened = false;

	/**
	 * CSV型式読み込みオブジェクトを生成します。
	 * 
	 * @param stream 読み込み先のstream
	 * @param encoding 文字コード
	 * @param delimiter 区切り文字
	 */
	public CsvReader(InputStream stream, String encoding, String delimiter) {
		super();
		this.stream = stream;
		// A blank encoding is left null so that open() substitutes the default.
		if (encoding != null && !encoding.trim().equals("")) {
			this.encoding = encoding.trim();
		}
		
		// Tab is checked before any trimming, because trim would turn "\t" into "" and select the
		// comma default.
		if ("\t".equals(delimiter)) {
			this.delimiter = "\t";
		} else if (delimiter == null || "".equals(delimiter.trim())) {
			this.delimiter = DEFAULT_DELIMITER;
		} else {
			if (delimiter.equals("\"")) {
				throw new IllegalArgumentException(delimiter);
			}
			// Only the first character after trimming is used, so " ;x" becomes ";".
			this.delimiter = delimiter.trim().substring(0, 1);
		}
		
		// A field is either a quoted item, with doubled quotes inside and optional surrounding
		// whitespace, or a run of non-delimiter characters. Every field must be followed by the
		// delimiter, which is why parseCSV appends one.
		String quoted = "\\s*\"[^\"]*(?:\"\"[^\"]*)*\"\\s*";
		String notquoted = "[^" + Pattern.quote(this.delimiter) + "]*";
		csvPattern = Pattern.compile("(" + quoted + "|" + notquoted + ")" + Pattern.quote(this.delimiter));
	}

	/**
	 * CSV型式読み込みオブジェクトを生成します。
	 * 
	 * @param file 読み込み先のファイル
	 * @param encoding 文字コード
	 * @param delimiter 区切り文字
	 * @throws IOException IO例外
	 */
	public CsvReader(File file, String encoding, String delimiter) throws IOException {
		this(new FileInputStream(file), encoding, delimiter);
		// Marks the stream as created here so close() closes it.
		opened = true;
	}
	
	/**
	 * ファイルを開きます。
	 * 
	 * @throws IOException
	 *             IO例外
	 */
	public void open() throws IOException {
		if (StringUtil.isNullOrEmpty(encoding)) {
			encoding = DEFAULT_ENCODING;
		}
		reader = new BufferedReader(new InputStreamReader(stream, encoding));
	}

	/**
	 * ファイルストリームを閉じます。
	 * 
	 * @throws IOException IO例外
	 */
	public void close() throws IOException {
		if (opened && stream != null) {
			try {
				stream.close();
			} finally {
				stream = null;
			}
		}
		if (reader != null) {
			try {
				reader.close();
			} finally {
				reader = null;
			}
		}
	}

	/**
	 * 戻り値のArrayListの各要素はCSVレコードの各項目を表したStringオブジェクトです。
	 * 
	 * @return レコードがnullの場合はnullが返ります。
	 * @throws IOException IO例外
	 * @throws EOFException CSV型式が読み込み中に途切れている場合
	 */
	public ArrayList getRecord() throws IOException {

		ArrayList list = null;
		String line = null;

		// Throws NullPointerException if open() has not been called, because reader is still null.
		if ((line = reader.readLine()) != null) {
			
			// An odd quote count means a quoted field runs on, so lines are appended with "\n"
			// until a line with an odd count closes it. For example, `a,"x` and `y",b` become
			// `a,"x\ny",b`. Reaching the end first throws EOFException.
			if (count(line, DOUBLE_QUOTE) % 2 != 0) {
				//ダブルクォートが改行にあるかもしれない
				String tmp;
				do {
					if ((tmp = reader.readLine()) == null) {
						throw new EOFException();
					}
					line += "\n" + tmp;
				} while (count(tmp, DOUBLE_QUOTE) % 2 == 0);
			}
			
			list = parseCSV(line);
		}
		return list;
	}

	/**
	 * 与えられた文字列をCSVデータと判断し、
	 * 文字列の配列に変換します。
	 * 
	 * @param csvString 変換する文字列 改行を含んでもいいが、ダブルクォーテーション内のみ有効
	 * @return 変換した文字列配列
	 */
	public ArrayList parseCSV(String csvString) {
		if (csvString == null) {
			return null;
		}
		ArrayList list = new ArrayList();
		if ("".equals(csvString)) { 
			return list; 
		}
		
		// The appended delimiter lets the last field match. For `a,"b""c"` the matches are `a` and
		// `"b""c"`, which give a and b"c.
		String tmp = csvString + delimiter;
		Matcher csvData = csvPattern.matcher(tmp);
		while (csvData.find()) {
		    Matcher quoted = quotedPattern.matcher(csvData.group(1));
		    Matcher ddQuote = null;
		    if (quoted.matches()) {
		    	ddQuote = ddPattern.matcher(quoted.group(1));
		    } else {
		    	ddQuote = ddPattern.matcher(csvData.group(1));
		    }
		    // Doubled quotes are collapsed in unquoted fields too.
		    list.add(ddQuote.replaceAll("\""));
		}
		return list;
	}

	/**
	 * Counts non-overlapping occurrences. The start value makes the first search begin at index 0,
	 * and an empty needle counts 0.
	 */
	private int count(String str, String c) {
		int count = 0;
		if ("".equals(c)) {
			return count;
		}
		
		int pos = -1 - c.length();
		while ((pos = str.indexOf(c, pos + c.length())) != -1) {
			count++;
		}
		return count;
	}
}

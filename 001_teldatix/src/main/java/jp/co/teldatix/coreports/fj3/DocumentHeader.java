/*
 * Holds the header fields of an output document and computes their serialized byte size;
 * initialize() resets every field, taking the application string from CoReports. The FLG_
 * constants are single bits in the top byte of flag, which are set, cleared and tested through
 * addFlag, removeFlag and isFlag.
 */
package jp.co.teldatix.coreports.fj3;

import java.util.Date;

import jp.co.teldatix.coreports.CoReports;

/**
 * ドキュメントヘッダを表します。
 * 
 */
public class DocumentHeader {

	/** ヘッダーバージョン */
	public static final int DOCUMENT_HEADER_VERSION = 7;

	/** ヘッダアイデンティファイア */
	public static final long DOCUMENT_HEADER_ID = 1936876570L;

	public static final int FLG_COMPRESSION = 0x01000000;

	public static final int FLG_ENCRYPTION = 0x02000000;

	public static final int FLG_NULL_BLANK = 0x04000000;

	public static final int FLG_PASSWORD = 0x08000000;

	public static final int FLG_USER_DEFINE = 0x10000000;

	public static final int FLG_TRIAL = 0x20000000;

	/** ドキュメント名称 */
	public String documentName;

	/** 作成日 */
	public Date create;

	/** フラグ */
	public int flag;

	/** 総ページ数 */
	public int totalPage;

	/** フォーム定義情報ポインタ */
	public int formIndexPointer;

	/** ページ情報ポインタ */
	public int pageIndexPointer;

	/** フォント定義情報ポインタ */
	public int fontIndexPointer;

	/** 特殊文字定義情報ポインタ */
	public int extCharListPointer;

	/** 作成者 */
	public String author;

	/** ドキュメントキーワード */
	public String keywords;

	/** アプリケーション文字列 */
	public String application;

	public void initialize() {
		documentName = "";
		create = new Date();
		flag = 0;
		totalPage = 0;
		formIndexPointer = 0;
		pageIndexPointer = 0;
		fontIndexPointer = 0;
		extCharListPointer = 0;
		author = "";
		keywords = "";
		application = CoReports.getAppicationString();
	}

	/**
	 * Sums fixed four-byte slots plus two bytes per char of each string, and a null string adds
	 * zero; with every string empty or null the result is 16 + 8 + 7*4 + 4 + 4 = 60 bytes.
	 */
	public int size() {
		return 4 * 4
				// Document Name
				+ ((documentName == null) ? 0
				: documentName.length() * 2)
				// Date create
				+ 4 * 2
				// version
				+ 4
				// Flag
				+ 4
				// Total Page
				+ 4
				// Form Index Pointer
				+ 4
				// Page Index Pointer
				+ 4
				// Font Index Pointer
				+ 4
				// Extend Char List Pointer
				+ 4
				// Author name
				+ ((author == null) ? 0 : author.length() * 2)
				// Keywords
				+ 4 + ((keywords == null) ? 0
				: keywords.length() * 2)
				// Application
				+ 4 + ((application == null) ? 0
						: application.length() * 2);
	}

	public boolean isFlag(int target) {
		// True when any bit of target is set, so a mask combining several FLG_ constants matches
		// if just one of them is on.
		if ((flag & target) != 0) {
			return true;
		} else {
			return false;
		}
	}

	public void addFlag(int target) {
		flag |= target;
	}

	public void removeFlag(int target) {
		// Clears only the bits in target and leaves the other flags as they are; e.g. flag
		// 0x03000000 with FLG_ENCRYPTION removed becomes 0x01000000.
		flag &= ~target;
	}

}

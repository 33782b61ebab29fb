package jp.co.teldatix.common.pdf.font;

import jp.co.teldatix.common.pdf.PdfException;

/**
 * 文章を装飾するフォントで発生した例外に対応.
 */
public class PdfFontException extends PdfException {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	/**
	 * 
	 * コンストラクタ.
	 */
	PdfFontException() {
		// All constructors are package-private, so only classes in this font package can create
		// this exception.
		super();
	}

	/**
	 * 
	 * @param e
	 *            親階層の例外オブジェクト
	 */
	PdfFontException(Throwable e) {
		super(e);
	}


	/**
	 * コンストラクタ.
	 * @param s
	 *            詳細内容
	 */
	PdfFontException(String s) {
		super(s);
	}


	/**
	 * 
	 * コンストラクタ.
	 * @param s
	 *            詳細内容
	 * @param e
	 *            親階層の例外オブジェクト
	 */
	PdfFontException(String s, Throwable e) {
		super(s, e);
	}

}

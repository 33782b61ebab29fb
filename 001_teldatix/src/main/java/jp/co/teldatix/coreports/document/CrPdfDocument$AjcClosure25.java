/*
 * Defers CrPdfDocument.setJpegQuality_aroundBody24 until run is called, then returns null.
 */
package jp.co.teldatix.coreports.document;

import jp.co.teldatix.coreports.constants.CorPdfJpegQuality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPdfDocument$AjcClosure25 extends AroundClosure {
	public CrPdfDocument$AjcClosure25(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Casts follow the stored layout: document in slot 0, the CorPdfJpegQuality in slot 1, the
		// JoinPoint last in slot 2.
		CrPdfDocument.setJpegQuality_aroundBody24(
				(CrPdfDocument)state[0],
				(CorPdfJpegQuality)state[1],
				(JoinPoint)state[2]);
		return null;
	}
}

/*
 * Returns CrPdfDocument.getJpegQuality_aroundBody22 for the document in slot 0, passing the
 * JoinPoint in slot 1; the argument given to run goes unused.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPdfDocument$AjcClosure23 extends AroundClosure {
	public CrPdfDocument$AjcClosure23(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		return CrPdfDocument.getJpegQuality_aroundBody22((CrPdfDocument)state[0], (JoinPoint)state[1]);
	}
}

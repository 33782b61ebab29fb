/*
 * Calls CrPdfDocument.setCreator_aroundBody12 with the stored document, the String in slot 1 and
 * the JoinPoint in slot 2, then returns null.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPdfDocument$AjcClosure13 extends AroundClosure {
	public CrPdfDocument$AjcClosure13(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		CrPdfDocument.setCreator_aroundBody12((CrPdfDocument)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}

/*
 * Returns CrPdfDocument.getCMap_aroundBody58, passing three stored slots: the document, a String
 * in slot 1 and the JoinPoint now moved to slot 2.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPdfDocument$AjcClosure59 extends AroundClosure {
	public CrPdfDocument$AjcClosure59(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		return CrPdfDocument.getCMap_aroundBody58((CrPdfDocument)state[0], (String)state[1], (JoinPoint)state[2]);
	}
}

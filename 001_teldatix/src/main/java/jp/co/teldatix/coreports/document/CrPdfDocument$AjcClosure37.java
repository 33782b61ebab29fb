/*
 * Calls CrPdfDocument.setProducer_aroundBody36 with the stored document, the String held in slot 1
 * and the JoinPoint in slot 2, and returns null.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPdfDocument$AjcClosure37 extends AroundClosure {
	public CrPdfDocument$AjcClosure37(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		CrPdfDocument.setProducer_aroundBody36((CrPdfDocument)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}

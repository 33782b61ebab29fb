/*
 * Calls CrPdfDocument.setSubject_aroundBody48 with the stored document, the String from slot 1 and
 * the JoinPoint from slot 2, returning null afterwards.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPdfDocument$AjcClosure49 extends AroundClosure {
	public CrPdfDocument$AjcClosure49(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		CrPdfDocument.setSubject_aroundBody48((CrPdfDocument)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}

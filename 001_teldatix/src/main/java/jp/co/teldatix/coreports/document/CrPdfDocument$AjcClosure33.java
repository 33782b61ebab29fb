/*
 * Calls CrPdfDocument.setOpenPassword_aroundBody32 with the stored document, the String from slot
 * 1 and the JoinPoint from slot 2, then returns null.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPdfDocument$AjcClosure33 extends AroundClosure {
	public CrPdfDocument$AjcClosure33(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		CrPdfDocument.setOpenPassword_aroundBody32((CrPdfDocument)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}

/*
 * Returns CrPdfDocument.getSecurityPassword_aroundBody42 for the document stored in slot 0,
 * passing the JoinPoint from slot 1; run's argument is ignored.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPdfDocument$AjcClosure43 extends AroundClosure {
	public CrPdfDocument$AjcClosure43(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		return CrPdfDocument.getSecurityPassword_aroundBody42((CrPdfDocument)state[0], (JoinPoint)state[1]);
	}
}

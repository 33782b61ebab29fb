/*
 * Returns CrPdfDocument.getAccess_aroundBody74 for the document in state slot 0, handing over the
 * JoinPoint stored in slot 1; run's argument is ignored.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPdfDocument$AjcClosure75 extends AroundClosure {
	public CrPdfDocument$AjcClosure75(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		return CrPdfDocument.getAccess_aroundBody74((CrPdfDocument)state[0], (JoinPoint)state[1]);
	}
}

/*
 * Invokes CrPdfDocument.getCreator_aroundBody10 from the constructor's array, casting slot 0 to
 * CrPdfDocument and slot 1 to JoinPoint, and returns its result.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPdfDocument$AjcClosure11 extends AroundClosure {
	public CrPdfDocument$AjcClosure11(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		return CrPdfDocument.getCreator_aroundBody10((CrPdfDocument)state[0], (JoinPoint)state[1]);
	}
}

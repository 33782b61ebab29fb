/*
 * Returns CrPdfDocument.getAccessFlags_aroundBody2 for the document in state slot 0, handing over
 * the JoinPoint in slot 1; run's own argument is ignored.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPdfDocument$AjcClosure3 extends AroundClosure {
	public CrPdfDocument$AjcClosure3(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		return CrPdfDocument.getAccessFlags_aroundBody2((CrPdfDocument)state[0], (JoinPoint)state[1]);
	}
}

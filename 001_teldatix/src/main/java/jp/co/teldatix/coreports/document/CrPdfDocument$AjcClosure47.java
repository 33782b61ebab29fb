/*
 * Returns CrPdfDocument.getSubject_aroundBody46 for the document in state slot 0, handing over the
 * JoinPoint in slot 1; the argument to run is unused.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPdfDocument$AjcClosure47 extends AroundClosure {
	public CrPdfDocument$AjcClosure47(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		return CrPdfDocument.getSubject_aroundBody46((CrPdfDocument)state[0], (JoinPoint)state[1]);
	}
}

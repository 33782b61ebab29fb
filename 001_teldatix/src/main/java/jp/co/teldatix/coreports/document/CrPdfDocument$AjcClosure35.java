/*
 * Returns CrPdfDocument.getProducer_aroundBody34 for the document in slot 0, passing the JoinPoint
 * in slot 1; the array passed to run is not used.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPdfDocument$AjcClosure35 extends AroundClosure {
	public CrPdfDocument$AjcClosure35(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		return CrPdfDocument.getProducer_aroundBody34((CrPdfDocument)state[0], (JoinPoint)state[1]);
	}
}

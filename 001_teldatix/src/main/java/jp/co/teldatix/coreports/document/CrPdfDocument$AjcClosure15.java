/*
 * Returns CrPdfDocument.getCryptoType_aroundBody14 for the document in state slot 0, passing the
 * JoinPoint from slot 1; run's own argument is never read.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPdfDocument$AjcClosure15 extends AroundClosure {
	public CrPdfDocument$AjcClosure15(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		return CrPdfDocument.getCryptoType_aroundBody14((CrPdfDocument)state[0], (JoinPoint)state[1]);
	}
}

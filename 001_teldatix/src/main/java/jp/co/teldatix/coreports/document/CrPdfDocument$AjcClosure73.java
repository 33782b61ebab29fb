/*
 * Invokes CrPdfDocument.getCMap_aroundBody72, the variant without a String argument, using the
 * document and JoinPoint from slots 0 and 1.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPdfDocument$AjcClosure73 extends AroundClosure {
	public CrPdfDocument$AjcClosure73(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		return CrPdfDocument.getCMap_aroundBody72((CrPdfDocument)state[0], (JoinPoint)state[1]);
	}
}

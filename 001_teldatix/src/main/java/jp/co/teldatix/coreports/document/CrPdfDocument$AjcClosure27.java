/*
 * Invokes CrPdfDocument.getMonochroImageCompMode_aroundBody26 with the document and JoinPoint from
 * slots 0 and 1 of the array passed to the constructor.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPdfDocument$AjcClosure27 extends AroundClosure {
	public CrPdfDocument$AjcClosure27(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		return CrPdfDocument.getMonochroImageCompMode_aroundBody26(
				(CrPdfDocument)state[0], (JoinPoint)state[1]);
	}
}

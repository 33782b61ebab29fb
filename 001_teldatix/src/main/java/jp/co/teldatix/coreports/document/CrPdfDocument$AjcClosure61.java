/*
 * Calls CrPdfDocument.setCMap_aroundBody60 with the stored document and two Strings, then returns
 * null.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPdfDocument$AjcClosure61 extends AroundClosure {
	public CrPdfDocument$AjcClosure61(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		// With two String arguments the JoinPoint is pushed to slot 3; slots 1 and 2 keep their
		// stored order.
		CrPdfDocument.setCMap_aroundBody60(
				(CrPdfDocument)state[0],
				(String)state[1],
				(String)state[2],
				(JoinPoint)state[3]);
		return null;
	}
}

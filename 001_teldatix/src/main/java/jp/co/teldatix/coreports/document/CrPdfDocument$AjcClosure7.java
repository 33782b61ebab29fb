/*
 * Returns CrPdfDocument.getColorImageCompMode_aroundBody6 for the document in state slot 0,
 * passing the JoinPoint from slot 1; run's argument goes unused.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPdfDocument$AjcClosure7 extends AroundClosure {
	public CrPdfDocument$AjcClosure7(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		return CrPdfDocument.getColorImageCompMode_aroundBody6((CrPdfDocument)state[0], (JoinPoint)state[1]);
	}
}

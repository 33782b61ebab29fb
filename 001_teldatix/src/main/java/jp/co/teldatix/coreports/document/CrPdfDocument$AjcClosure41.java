/*
 * Calls CrPdfDocument.setResolution_aroundBody40 with the stored document and JoinPoint, then
 * returns null.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrPdfDocument$AjcClosure41 extends AroundClosure {
	public CrPdfDocument$AjcClosure41(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 1 holds a boxed number; Conversions.intValue unboxes it to the int the body takes,
		// so an Integer 300 arrives as 300.
		CrPdfDocument.setResolution_aroundBody40((CrPdfDocument)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
		return null;
	}
}

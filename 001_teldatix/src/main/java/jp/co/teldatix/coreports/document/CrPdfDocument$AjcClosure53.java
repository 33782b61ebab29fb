/*
 * Calls CrPdfDocument.setYenConvert_aroundBody52 with the stored document and JoinPoint, then
 * returns null.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrPdfDocument$AjcClosure53 extends AroundClosure {
	public CrPdfDocument$AjcClosure53(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 1 holds a boxed flag; Conversions.booleanValue unwraps it to the primitive boolean
		// the body expects.
		CrPdfDocument.setYenConvert_aroundBody52((CrPdfDocument)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
		return null;
	}
}

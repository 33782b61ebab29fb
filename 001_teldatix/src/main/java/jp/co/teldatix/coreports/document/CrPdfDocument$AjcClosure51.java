/*
 * Invokes CrPdfDocument.getYenConvert_aroundBody50 on the stored document and JoinPoint.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrPdfDocument$AjcClosure51 extends AroundClosure {
	public CrPdfDocument$AjcClosure51(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The body yields a boolean, which Conversions.booleanObject boxes so run can return it as
		// an Object such as Boolean.TRUE.
		return Conversions.booleanObject(CrPdfDocument.getYenConvert_aroundBody50((CrPdfDocument)state[0], (JoinPoint)state[1]));
	}
}

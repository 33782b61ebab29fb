/*
 * Invokes CrPdfDocument.getResolution_aroundBody38 on the stored document and JoinPoint.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrPdfDocument$AjcClosure39 extends AroundClosure {
	public CrPdfDocument$AjcClosure39(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The body yields an int, which Conversions.intObject boxes so run can return it as
		// Object; a value of 300 comes back as Integer 300.
		return Conversions.intObject(CrPdfDocument.getResolution_aroundBody38((CrPdfDocument)state[0], (JoinPoint)state[1]));
	}
}

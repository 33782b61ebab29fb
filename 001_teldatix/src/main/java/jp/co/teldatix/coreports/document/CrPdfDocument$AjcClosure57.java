/*
 * Calls CrPdfDocument.setCompress_aroundBody56 with the stored document and JoinPoint, then
 * returns null.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrPdfDocument$AjcClosure57 extends AroundClosure {
	public CrPdfDocument$AjcClosure57(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Conversions.booleanValue unboxes slot 1 so the body receives a primitive boolean rather
		// than the stored wrapper.
		CrPdfDocument.setCompress_aroundBody56((CrPdfDocument)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
		return null;
	}
}

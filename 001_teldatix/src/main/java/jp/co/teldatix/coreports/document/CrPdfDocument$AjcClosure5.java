/*
 * Calls CrPdfDocument.setAccessFlags_aroundBody4 with the stored document and JoinPoint, then
 * returns null.
 */
package jp.co.teldatix.coreports.document;

import java.util.EnumSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPdfDocument$AjcClosure5 extends AroundClosure {
	public CrPdfDocument$AjcClosure5(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 1 is cast to a raw EnumSet, so its element type is not checked here, only that it
		// is an EnumSet.
		CrPdfDocument.setAccessFlags_aroundBody4((CrPdfDocument)state[0], (EnumSet)state[1], (JoinPoint)state[2]);
		return null;
	}
}

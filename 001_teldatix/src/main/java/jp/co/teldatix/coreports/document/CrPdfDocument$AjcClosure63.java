/*
 * Calls CrPdfDocument.setCMap_aroundBody62 with the stored document and JoinPoint, then returns
 * null.
 */
package jp.co.teldatix.coreports.document;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPdfDocument$AjcClosure63 extends AroundClosure {
	public CrPdfDocument$AjcClosure63(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 1 is cast to a raw Map, so neither key nor value types are checked at this point.
		CrPdfDocument.setCMap_aroundBody62(
				(CrPdfDocument)state[0],
				(Map)state[1],
				(JoinPoint)state[2]);
		return null;
	}
}

/*
 * Calls CrPdfDocument.setAccess_aroundBody76 with the stored document, the CorPdfAccess in slot 1
 * and the JoinPoint in slot 2, then returns null instead of a result.
 */
package jp.co.teldatix.coreports.document;

import jp.co.teldatix.coreports.constants.CorPdfAccess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPdfDocument$AjcClosure77 extends AroundClosure {
	public CrPdfDocument$AjcClosure77(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		CrPdfDocument.setAccess_aroundBody76((CrPdfDocument)state[0], (CorPdfAccess)state[1], (JoinPoint)state[2]);
		return null;
	}
}

/*
 * Invokes CrPdfDocument.getOpenPassword_aroundBody30 with the document and JoinPoint taken from
 * slots 0 and 1 of the array stored at construction.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPdfDocument$AjcClosure31 extends AroundClosure {
	public CrPdfDocument$AjcClosure31(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		return CrPdfDocument.getOpenPassword_aroundBody30((CrPdfDocument)state[0], (JoinPoint)state[1]);
	}
}

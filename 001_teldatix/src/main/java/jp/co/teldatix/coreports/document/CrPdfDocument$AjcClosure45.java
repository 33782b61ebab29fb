/*
 * Calls CrPdfDocument.setSecurityPassword_aroundBody44 with the stored document, the String in
 * slot 1 and the JoinPoint in slot 2, then returns null.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPdfDocument$AjcClosure45 extends AroundClosure {
	public CrPdfDocument$AjcClosure45(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		CrPdfDocument.setSecurityPassword_aroundBody44((CrPdfDocument)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}

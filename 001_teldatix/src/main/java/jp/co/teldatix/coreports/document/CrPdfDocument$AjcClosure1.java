/*
 * Runs CrPdfDocument.getFileExtension_aroundBody0 on demand: run ignores its own argument and uses
 * the document and JoinPoint stored at construction.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPdfDocument$AjcClosure1 extends AroundClosure {
	public CrPdfDocument$AjcClosure1(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		return CrPdfDocument.getFileExtension_aroundBody0((CrPdfDocument)state[0], (JoinPoint)state[1]);
	}
}

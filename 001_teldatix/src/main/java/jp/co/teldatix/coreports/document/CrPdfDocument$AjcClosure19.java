/*
 * Invokes CrPdfDocument.getImageProcessingLibrary_aroundBody18 with the document and JoinPoint
 * held in slots 0 and 1 of the stored array.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPdfDocument$AjcClosure19 extends AroundClosure {
	public CrPdfDocument$AjcClosure19(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		return CrPdfDocument.getImageProcessingLibrary_aroundBody18((CrPdfDocument)state[0], (JoinPoint)state[1]);
	}
}

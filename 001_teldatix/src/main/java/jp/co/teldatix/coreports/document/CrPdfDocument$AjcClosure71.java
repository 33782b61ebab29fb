/*
 * Invokes CrPdfDocument.getEmbeddingFont_aroundBody70, the variant taking only the document and
 * JoinPoint from slots 0 and 1, and returns its result.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPdfDocument$AjcClosure71 extends AroundClosure {
	public CrPdfDocument$AjcClosure71(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		return CrPdfDocument.getEmbeddingFont_aroundBody70((CrPdfDocument)state[0], (JoinPoint)state[1]);
	}
}

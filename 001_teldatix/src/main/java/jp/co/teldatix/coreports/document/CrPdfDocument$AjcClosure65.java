/*
 * Returns CrPdfDocument.getEmbeddingFont_aroundBody64 using the stored document, the String held
 * in slot 1 and the JoinPoint in slot 2; run's argument is ignored.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPdfDocument$AjcClosure65 extends AroundClosure {
	public CrPdfDocument$AjcClosure65(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		return CrPdfDocument.getEmbeddingFont_aroundBody64((CrPdfDocument)state[0], (String)state[1], (JoinPoint)state[2]);
	}
}

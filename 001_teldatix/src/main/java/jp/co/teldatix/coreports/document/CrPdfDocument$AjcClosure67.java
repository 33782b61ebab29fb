/*
 * Calls CrPdfDocument.setEmbeddingFont_aroundBody66 with the stored document and two Strings, then
 * returns null.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPdfDocument$AjcClosure67 extends AroundClosure {
	public CrPdfDocument$AjcClosure67(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The two Strings sit in slots 1 and 2 in stored order, which leaves the JoinPoint in slot
		// 3.
		CrPdfDocument.setEmbeddingFont_aroundBody66(
				(CrPdfDocument)state[0],
				(String)state[1],
				(String)state[2],
				(JoinPoint)state[3]);
		return null;
	}
}

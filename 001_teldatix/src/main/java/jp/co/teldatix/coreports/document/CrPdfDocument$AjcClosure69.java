/*
 * Calls CrPdfDocument.setEmbeddingFont_aroundBody68 with the stored document and JoinPoint, then
 * returns null.
 */
package jp.co.teldatix.coreports.document;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPdfDocument$AjcClosure69 extends AroundClosure {
	public CrPdfDocument$AjcClosure69(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 1 is taken as a raw Map, so the types of its entries are not checked by this cast.
		CrPdfDocument.setEmbeddingFont_aroundBody68(
				(CrPdfDocument)state[0],
				(Map)state[1],
				(JoinPoint)state[2]);
		return null;
	}
}

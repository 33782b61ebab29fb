/*
 * Applies CrPdfDocument.setCryptoType_aroundBody16 using the stored array: slot 0 is the document,
 * slot 1 a CorPdfCryptoType, slot 2 the JoinPoint; run then returns null.
 */
package jp.co.teldatix.coreports.document;

import jp.co.teldatix.coreports.constants.CorPdfCryptoType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPdfDocument$AjcClosure17 extends AroundClosure {
	public CrPdfDocument$AjcClosure17(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		CrPdfDocument.setCryptoType_aroundBody16((CrPdfDocument)state[0], (CorPdfCryptoType)state[1], (JoinPoint)state[2]);
		return null;
	}
}

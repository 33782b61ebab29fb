/*
 * Invokes CrPdfDocument.getCompress_aroundBody54 on the stored document and JoinPoint.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrPdfDocument$AjcClosure55 extends AroundClosure {
	public CrPdfDocument$AjcClosure55(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The primitive boolean from the body is boxed by Conversions.booleanObject because run
		// must return an Object.
		return Conversions.booleanObject(CrPdfDocument.getCompress_aroundBody54((CrPdfDocument)state[0], (JoinPoint)state[1]));
	}
}

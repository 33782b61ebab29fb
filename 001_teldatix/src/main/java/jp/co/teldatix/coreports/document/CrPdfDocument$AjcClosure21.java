/*
 * Defers CrPdfDocument.setImageProcessingLibrary_aroundBody20 until run is called, then returns
 * null.
 */
package jp.co.teldatix.coreports.document;

import jp.co.teldatix.coreports.constants.CorPdfImageProcessingLibrary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPdfDocument$AjcClosure21 extends AroundClosure {
	public CrPdfDocument$AjcClosure21(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot order must match how the constructor's array was built (document,
		// CorPdfImageProcessingLibrary, JoinPoint), or a cast fails with ClassCastException.
		CrPdfDocument.setImageProcessingLibrary_aroundBody20(
				(CrPdfDocument)state[0],
				(CorPdfImageProcessingLibrary)state[1],
				(JoinPoint)state[2]);
		return null;
	}
}

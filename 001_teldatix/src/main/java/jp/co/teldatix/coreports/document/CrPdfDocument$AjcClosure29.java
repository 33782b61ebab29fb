/*
 * Defers CrPdfDocument.setMonochroImageCompMode_aroundBody28 until run is called; it returns null
 * afterwards.
 */
package jp.co.teldatix.coreports.document;

import jp.co.teldatix.coreports.constants.CorPdfMonochroImageCompMode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPdfDocument$AjcClosure29 extends AroundClosure {
	public CrPdfDocument$AjcClosure29(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 1 must hold a CorPdfMonochroImageCompMode between the document and the JoinPoint,
		// otherwise the cast throws ClassCastException.
		CrPdfDocument.setMonochroImageCompMode_aroundBody28(
				(CrPdfDocument)state[0],
				(CorPdfMonochroImageCompMode)state[1],
				(JoinPoint)state[2]);
		return null;
	}
}

/*
 * Replays a CrPdf417Field.setWidth_aroundBody10 call for AspectJ around advice from captured
 * state.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrPdf417Field$AjcClosure11 extends AroundClosure {
	public CrPdf417Field$AjcClosure11(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Conversions.intValue unboxes the width held in state[1] as an Object.
		CrPdf417Field.setWidth_aroundBody10((CrPdf417Field)state[0],Conversions.intValue(state[1]),(JoinPoint)state[2]);
		return null;
	}

}

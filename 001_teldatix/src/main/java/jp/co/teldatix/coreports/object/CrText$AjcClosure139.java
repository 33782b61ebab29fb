/*
 * Lets AspectJ advice proceed into CrText's vertical-alignment setter body, passing the
 * CorVerticalAlignment value kept in slot 1.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorVerticalAlignment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure139 extends AroundClosure {

	public CrText$AjcClosure139(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The run argument is unused, and the stored state supplies every value.
		CrText.setVerticalAlignment_aroundBody138((CrText)state[0], (CorVerticalAlignment) state[1], (JoinPoint)state[2]);
		return null;
	}

}

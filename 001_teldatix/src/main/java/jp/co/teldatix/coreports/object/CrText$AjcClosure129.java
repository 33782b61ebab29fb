/*
 * Lets AspectJ advice proceed into CrText's underline getter body and returns its object result
 * directly.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure129 extends AroundClosure {

	public CrText$AjcClosure129(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// state was fixed at construction.
		return CrText.getUnderLine_aroundBody128((CrText)state[0],(JoinPoint)state[1]);
	}

}

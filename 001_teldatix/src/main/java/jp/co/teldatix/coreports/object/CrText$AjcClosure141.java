/*
 * Lets AspectJ advice proceed into CrText's word-wrap getter body, boxing the boolean result.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrText$AjcClosure141 extends AroundClosure {

	public CrText$AjcClosure141(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// booleanObject is needed because run must return an Object.
		return Conversions.booleanObject(CrText.getWordwrap_aroundBody140((CrText)state[0],(JoinPoint)state[1]));
	}

}

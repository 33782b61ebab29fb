/*
 * An AspectJ AroundClosure whose run passes the CrText in state[0], the CorAlignment cast from
 * state[1] and the JoinPoint in state[2] to setAlignment_aroundBody30, then returns null.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorAlignment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure31 extends AroundClosure {

	public CrText$AjcClosure31(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		CrText.setAlignment_aroundBody30((CrText) state[0], (CorAlignment) state[1], (JoinPoint) state[2]);
		return null;
	}

}

/*
 * An AspectJ AroundClosure whose run passes the CrText in state[0], the CorAngle cast from
 * state[1] and the JoinPoint in state[2] to setAngle_aroundBody34, then returns null.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorAngle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure35 extends AroundClosure {

	public CrText$AjcClosure35(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		CrText.setAngle_aroundBody34((CrText) state[0], (CorAngle) state[1], (JoinPoint) state[2]);
		return null;
	}

}

/*
 * An AspectJ AroundClosure whose run passes the CrText in state[0], the CorLineStyle cast from
 * state[1] and the JoinPoint in state[2] to setLineStyle_aroundBody224, then returns null to the
 * advice.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorLineStyle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure225 extends AroundClosure {

	public CrText$AjcClosure225(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		CrText.setLineStyle_aroundBody224((CrText) state[0], (CorLineStyle) state[1], (JoinPoint) state[2]);
		return null;
	}

}

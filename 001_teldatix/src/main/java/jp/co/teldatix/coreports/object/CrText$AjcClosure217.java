/*
 * An AspectJ AroundClosure whose run passes the CrText in state[0], the CorFillPattern cast from
 * state[1] and the JoinPoint in state[2] to setFillPattern_aroundBody216, then returns null to the
 * advice.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorFillPattern;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure217 extends AroundClosure {

	public CrText$AjcClosure217(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		CrText.setFillPattern_aroundBody216((CrText) state[0], (CorFillPattern) state[1], (JoinPoint) state[2]);
		return null;
	}

}

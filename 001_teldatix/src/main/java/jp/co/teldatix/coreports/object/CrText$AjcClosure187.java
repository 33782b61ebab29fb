/*
 * An AspectJ AroundClosure whose run calls getNumColumns_aroundBody186 with the CrText in state[0]
 * and the JoinPoint in state[1], boxing the int result so the advice gets an Object.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrText$AjcClosure187 extends AroundClosure {

	public CrText$AjcClosure187(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.intObject(CrText.getNumColumns_aroundBody186((CrText) state[0], (JoinPoint) state[1]));
	}

}

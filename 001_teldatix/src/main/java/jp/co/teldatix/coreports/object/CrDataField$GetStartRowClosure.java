/*
 * Closure for getStartRow's around advice. Its run calls getStartRowBody with the captured field
 * and join point, then boxes the int with Conversions.intObject because the advice returns Object.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrDataField$GetStartRowClosure extends AroundClosure {

	public CrDataField$GetStartRowClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.intObject(CrDataField.getStartRowBody((CrDataField) state[0], (JoinPoint)state[1]));
	}

}

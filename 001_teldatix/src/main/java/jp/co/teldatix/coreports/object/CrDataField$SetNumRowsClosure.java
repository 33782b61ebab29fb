/*
 * Closure for setNumRows's around advice. The state holds the field, the boxed count and the join
 * point, and run unboxes state[1] with Conversions.intValue before calling setNumRowsBody.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrDataField$SetNumRowsClosure extends AroundClosure {

	public CrDataField$SetNumRowsClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		CrDataField.setNumRowsBody((CrDataField) state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
		return null;
	}

}

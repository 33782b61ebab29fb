/*
 * Closure for setNullBlank's around advice. The state holds the field, the CorNullBlank value and
 * the join point in that order, and run casts them by position and calls setNullBlankBody.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorNullBlank;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrDataField$SetNullBlankClosure extends AroundClosure {

	public CrDataField$SetNullBlankClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		CrDataField.setNullBlankBody((CrDataField) state[0], (CorNullBlank)state[1], (JoinPoint)state[2]);
		return null;
	}

}

/*
 * Closure for setFormat's around advice. The state holds the field, the format string and the join
 * point in that order, and run passes them to setFormatBody.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrDataField$SetFormatClosure extends AroundClosure {

	public CrDataField$SetFormatClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		CrDataField.setFormatBody((CrDataField)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}

}

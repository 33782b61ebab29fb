/*
 * Closure for setReplaceCharacter's around advice. The state holds the field, the candidate string
 * and the join point in that order, and run passes them to setReplaceCharacterBody.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrDataField$SetReplaceCharacterClosure extends AroundClosure {

	public CrDataField$SetReplaceCharacterClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		CrDataField.setReplaceCharacterBody((CrDataField)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}

}

/*
 * Closure for getReplaceCharacter's around advice. Its run ignores args and returns
 * getReplaceCharacterBody's result for the field in state[0] and the join point in state[1].
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrDataField$GetReplaceCharacterClosure extends AroundClosure {

	public CrDataField$GetReplaceCharacterClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return CrDataField.getReplaceCharacterBody((CrDataField)state[0], (JoinPoint)state[1]);
	}

}

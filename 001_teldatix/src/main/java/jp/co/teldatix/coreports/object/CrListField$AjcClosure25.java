/*
 * AspectJ around advice uses this closure to proceed into CrListField.setHanFontName_aroundBody24,
 * replaying the target, the string and the join point saved at construction.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrListField$AjcClosure25 extends AroundClosure {

	public CrListField$AjcClosure25(Object[] state) {
		super(state);
	}

	/**
	 * The _state parameter is ignored; the array captured by the constructor is used instead.
	 */
	public Object run(Object[] _state) {
		Object[] state = this.state;
		CrListField.setHanFontName_aroundBody24((CrListField) state[0],(String) state[1], (JoinPoint) state[2]);
		return null;
	}
}

/*
 * Lets around advice proceed into the CrLine start-arrow-type setter body, using values captured
 * at construction.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorArrowType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrLine$AjcClosure91 extends AroundClosure {
	public CrLine$AjcClosure91(Object[] args) {
		super(args);
	}

	/**
	 * Ignores args and reads line, new type and join point from state; returns null.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		CrLine.setStartArrowType_aroundBody90((CrLine) state[0],
			(CorArrowType) state[1], (JoinPoint) state[2]);
		return null;
	}
}

/*
 * Lets around advice proceed into the CrLine start-arrow-length setter body, using values captured
 * at construction.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorArrowLength;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrLine$AjcClosure87 extends AroundClosure {
	public CrLine$AjcClosure87(Object[] args) {
		super(args);
	}

	/**
	 * Ignores args and reads line, new length and join point from state; returns null.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		CrLine.setStartArrowLength_aroundBody86((CrLine) state[0],
			(CorArrowLength) state[1], (JoinPoint) state[2]);
		return null;
	}
}

/*
 * Lets around advice proceed into the CrLine start-arrow-extent setter body, using values captured
 * at construction.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorArrowExtent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrLine$AjcClosure83 extends AroundClosure {
	public CrLine$AjcClosure83(Object[] args) {
		super(args);
	}

	/**
	 * Ignores args and reads line, new extent and join point from state; returns null.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		CrLine.setStartArrowExtent_aroundBody82((CrLine) state[0],
			(CorArrowExtent) state[1], (JoinPoint) state[2]);
		return null;
	}
}

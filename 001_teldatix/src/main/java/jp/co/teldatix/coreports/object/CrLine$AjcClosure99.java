/*
 * Lets around advice proceed into the CrLine fill-pattern setter body, using values captured at
 * construction.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorFillPattern;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrLine$AjcClosure99 extends AroundClosure {
	public CrLine$AjcClosure99(Object[] args) {
		super(args);
	}

	/**
	 * Ignores args and reads line, new pattern and join point from state; returns null.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		CrLine.setFillPattern_aroundBody98((CrLine) state[0],
			(CorFillPattern) state[1], (JoinPoint) state[2]);
		return null;
	}
}

/*
 * Replays a CrPdf417Field.setTransparent_aroundBody108 call for AspectJ around advice from the
 * target, flag and join point stored in state.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * CrPdf417Field.javaのaroundBodyクラス
 *
 */
public class CrPdf417Field$AjcClosure109 extends AroundClosure {
	/**
	 * コンストラクタ
	 * @param args 引数
	 */
	public CrPdf417Field$AjcClosure109(Object[] args) {
		super(args);
	}

	/**
	 *  実行メソッド
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = this.state;
		// The flag sits boxed in state[1]; Conversions.booleanValue unboxes it for the primitive
		// parameter.
		CrPdf417Field.setTransparent_aroundBody108((CrPdf417Field)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
		return null;
	}

}

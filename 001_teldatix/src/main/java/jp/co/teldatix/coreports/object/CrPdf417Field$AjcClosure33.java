/*
 * Replays a CrPdf417Field.setCorrectHeight_aroundBody32 call for AspectJ around advice from the
 * target, height and join point stored in state.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * CrPdf417Field.javaのaroundBodyクラス
 *
 */
public class CrPdf417Field$AjcClosure33 extends AroundClosure {

	/**
	 * コンストラクタ
	 * @param args 引数
	 */
	public CrPdf417Field$AjcClosure33(Object[] args) {
		super(args);
	}

	/**
	 *  実行メソッド
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = this.state;
		// state[1] arrives boxed and Conversions.intValue unboxes it.
		CrPdf417Field.setCorrectHeight_aroundBody32((CrPdf417Field)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
		return null;
	}

}

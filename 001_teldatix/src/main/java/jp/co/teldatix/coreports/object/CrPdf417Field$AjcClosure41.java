/*
 * Replays a CrPdf417Field.setData_aroundBody40 call for AspectJ around advice from the target,
 * value and join point held in state.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 *
 *  jp.co.teldatix.coreports.object.CrPdf417Field#setData 用アスペクトクロージャ。
 *
 */
public class CrPdf417Field$AjcClosure41 extends AroundClosure {
	/**
	 * コンストラクタ
	 * @param args 引数
	 */
	public CrPdf417Field$AjcClosure41(Object[] args) {
		super(args);
	}

	/**
	 *  実行メソッド
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = this.state;
		// state[1] is passed without a cast, so an object of any type reaches the body.
		CrPdf417Field.setData_aroundBody40((CrPdf417Field)state[0], state[1], (JoinPoint)state[2]);
		return null;
	}

}

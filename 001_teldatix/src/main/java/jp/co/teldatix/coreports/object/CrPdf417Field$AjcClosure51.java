/*
 * Replays a CrPdf417Field.setEccLevel_aroundBody50 call for AspectJ around advice from the target,
 * level and join point captured in state.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * 
 *  jp.co.teldatix.coreports.object.CrPdf417Field#setEccLevel 用アスペクトクロージャ。
 *
 */
public class CrPdf417Field$AjcClosure51 extends AroundClosure {
	/**
	 * コンストラクタ
	 * @param args 引数
	 */
	public CrPdf417Field$AjcClosure51(Object[] args) {
		super(args);
	}

	/**
	 *  実行メソッド
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = this.state;
		// Conversions.intValue unboxes the level held as an Object in state[1].
		CrPdf417Field.setEccLevel_aroundBody50((CrPdf417Field)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
		return null;
	}

}

/*
 * Resumes CrPdf417Field.getEccPercent_aroundBody52 for AspectJ around advice with the target and
 * join point from state.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 *
 *  jp.co.teldatix.coreports.object.CrPdf417Field#getEccPercent 用アスペクトクロージャ。
 *
 */
public class CrPdf417Field$AjcClosure53 extends AroundClosure {
	/**
	 * コンストラクタ
	 * @param args 引数
	 */
	public CrPdf417Field$AjcClosure53(Object[] args) {
		super(args);
	}

	/**
	 *  実行メソッド
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = this.state;
		// Boxes the int result with Conversions.intObject so run can return it as an Object.
		return Conversions.intObject(CrPdf417Field.getEccPercent_aroundBody52((CrPdf417Field)state[0], (JoinPoint)state[1]));
	}

}

/*
 * Resumes CrPdf417Field.getHeight_aroundBody4 for AspectJ around advice, reading the target and
 * join point from the stored state.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 *
 *  jp.co.teldatix.coreports.object.CrPdf417Field#getHeight 用アスペクトクロージャ。
 *
 */
public class CrPdf417Field$AjcClosure5 extends AroundClosure {
	/**
	 * コンストラクタ
	 * @param args 引数
	 */
	public CrPdf417Field$AjcClosure5(Object[] args) {
		super(args);
	}

	/**
	 *  実行メソッド
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = this.state;
		// Conversions.intObject boxes the int height because run can only return an Object.
		return Conversions.intObject(CrPdf417Field.getHeight_aroundBody4((CrPdf417Field)state[0], (JoinPoint)state[1]));
	}

}

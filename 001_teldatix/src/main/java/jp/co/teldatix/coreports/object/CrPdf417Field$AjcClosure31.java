/*
 * Resumes CrPdf417Field.getCorrectHeight_aroundBody30 for AspectJ around advice with the target
 * and join point held in state.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * CrPdf417Field.javaのaroundBodyクラス
 *
 */
public class CrPdf417Field$AjcClosure31 extends AroundClosure {
	/**
	 * コンストラクタ
	 * @param args 引数
	 */
	public CrPdf417Field$AjcClosure31(Object[] args) {
		super(args);
	}

	/**
	 *  実行メソッド
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = this.state;
		// Conversions.intObject boxes the int result for run's Object return type.
		return Conversions.intObject(CrPdf417Field.getCorrectHeight_aroundBody30((CrPdf417Field)state[0], (JoinPoint)state[1]));
	}

}

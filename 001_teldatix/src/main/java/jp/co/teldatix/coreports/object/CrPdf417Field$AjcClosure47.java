/*
 * Resumes CrPdf417Field.getDummyCalcSize_aroundBody46 for AspectJ around advice using the target
 * and join point captured at construction.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * jp.co.teldatix.coreports.object.CrPdf417Field#getDummyCalcSize 用アスペクトクロージャ。
 *
 */
public class CrPdf417Field$AjcClosure47 extends AroundClosure {
	/**
	 * コンストラクタ
	 * @param args 引数
	 */
	public CrPdf417Field$AjcClosure47(Object[] args) {
		super(args);
	}

	/**
	 *  実行メソッド
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = this.state;
		// Conversions.booleanObject boxes the primitive boolean so it fits run's Object return
		// type.
		return Conversions.booleanObject(CrPdf417Field.getDummyCalcSize_aroundBody46((CrPdf417Field)state[0], (JoinPoint)state[1]));
	}

}

/*
 * Resumes CrPdf417Field.getAspectHeight_aroundBody22 for AspectJ around advice with the captured
 * target and join point.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 *
 *  jp.co.teldatix.coreports.object.CrPdf417Field#getAspectHeight 用アスペクトクロージャ。
 *
 */
public class CrPdf417Field$AjcClosure23 extends AroundClosure {
	/**
	 * コンストラクタ
	 * @param args 引数
	 */
	public CrPdf417Field$AjcClosure23(Object[] args) {
		super(args);
	}

	/**
	 *  実行メソッド
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = this.state;
		// Conversions.intObject boxes the primitive int result so it can travel back through run's
		// Object return.
		return Conversions.intObject(CrPdf417Field.getAspectHeight_aroundBody22((CrPdf417Field)state[0], (JoinPoint)state[1]));
	}

}

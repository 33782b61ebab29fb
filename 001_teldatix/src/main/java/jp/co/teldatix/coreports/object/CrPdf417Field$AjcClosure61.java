/*
 * Resumes CrPdf417Field.getElementHeight_aroundBody60 for AspectJ around advice with the target
 * and join point captured at construction.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 *
 *  jp.co.teldatix.coreports.object.CrPdf417Field#getElementHeight 用アスペクトクロージャ。
 *
 */
public class CrPdf417Field$AjcClosure61 extends AroundClosure {
	/**
	 * コンストラクタ
	 * @param args 引数
	 */
	public CrPdf417Field$AjcClosure61(Object[] args) {
		super(args);
	}

	/**
	 *  実行メソッド
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = this.state;
		// Conversions.intObject boxes the int result so it returns through run as an Object.
		return Conversions.intObject(CrPdf417Field.getElementHeight_aroundBody60((CrPdf417Field)state[0],
				(JoinPoint)state[1]));
	}

}

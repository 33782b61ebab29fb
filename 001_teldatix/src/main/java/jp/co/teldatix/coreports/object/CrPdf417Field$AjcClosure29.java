/*
 * Replays a CrPdf417Field.setAspectWidth_aroundBody28 call for AspectJ around advice using the
 * captured target, width and join point.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * 
 *  jp.co.teldatix.coreports.object.CrPdf417Field#setAspectWidth 用アスペクトクロージャ。
 *
 */
public class CrPdf417Field$AjcClosure29 extends AroundClosure {
	/**
	 * コンストラクタ
	 * @param args 引数
	 */
	public CrPdf417Field$AjcClosure29(Object[] args) {
		super(args);
	}

	/**
	 *  実行メソッド
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = this.state;
		// Conversions.intValue turns the boxed width in state[1] back into the int the body
		// expects.
		CrPdf417Field.setAspectWidth_aroundBody28((CrPdf417Field)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
		return null;
	}

}

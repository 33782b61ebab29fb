/*
 * Replays a CrPdf417Field.setEccPercent_aroundBody54 call for AspectJ around advice using the
 * target, percent and join point captured at construction.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * 
 *  jp.co.teldatix.coreports.object.CrPdf417Field#setEccPercent 用アスペクトクロージャ。
 *
 */
public class CrPdf417Field$AjcClosure55 extends AroundClosure {
	/**
	 * コンストラクタ
	 * @param args 引数
	 */
	public CrPdf417Field$AjcClosure55(Object[] args) {
		super(args);
	}

	/**
	 *  実行メソッド
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = this.state;
		// state[1] holds the percent boxed; Conversions.intValue unboxes it.
		CrPdf417Field.setEccPercent_aroundBody54((CrPdf417Field)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
		return null;
	}

}

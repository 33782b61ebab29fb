/*
 * Replays a CrPdf417Field.setAspectHeight_aroundBody24 call for AspectJ around advice from the
 * state captured at construction.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 *
 *  jp.co.teldatix.coreports.object.CrPdf417Field#setAspectHeight 用アスペクトクロージャ。
 *
 *
 */
public class CrPdf417Field$AjcClosure25 extends AroundClosure {
	/**
	 * コンストラクタ
	 * @param args 引数
	 */
	public CrPdf417Field$AjcClosure25(Object[] args) {
		super(args);
	}

	/**
	 *  実行メソッド
	 * 
	 */
	public Object run(final Object[] args) {
		Object[] state = this.state;
		// Slot 1 holds the height boxed; Conversions.intValue unboxes it before the call, and slot
		// 2 is the join point.
		CrPdf417Field.setAspectHeight_aroundBody24((CrPdf417Field)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
		return null;
	}

}

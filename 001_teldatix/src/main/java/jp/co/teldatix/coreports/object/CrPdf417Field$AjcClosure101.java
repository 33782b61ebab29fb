/*
 * Lets AspectJ around advice resume CrPdf417Field.setForeColor_aroundBody100 by replaying the
 * target, Color and join point captured at construction.
 */
package jp.co.teldatix.coreports.object;

import java.awt.Color;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 
 * jp.co.teldatix.coreports.object.CrPdf417Field#setForeColor 用アスペクトクロージャ。
 *
 */
public class CrPdf417Field$AjcClosure101 extends AroundClosure {
	/**
	 * コンストラクタ
	 * @param args 引数
	 */
	public CrPdf417Field$AjcClosure101(Object[] args) {
		super(args);
	}

	/**
	 *  実行メソッド
	 */
	@Override
	public Object run(final Object[] args) {
		// Uses the array stored by the constructor, not the run parameter.
		Object[] state = this.state;
		CrPdf417Field.setForeColor_aroundBody100((CrPdf417Field)state[0], (Color)state[1], (JoinPoint)state[2]);
		return null;
	}

}

/*
 * Replays a CrPdf417Field.setURL_aroundBody16 call for AspectJ around advice from the target,
 * String and join point captured in state.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * CrPdf417Field.javaのaroundBodyクラス
 *
 */
public class CrPdf417Field$AjcClosure17 extends AroundClosure {
	/**
	 * コンストラクタ
	 * @param args 引数
	 */
	public CrPdf417Field$AjcClosure17(Object[] args) {
		super(args);
	}

	/**
	 *  実行メソッド
	 */
	@Override
	public Object run(final Object[] args) {
        Object[] state = this.state;
        CrPdf417Field.setURL_aroundBody16((CrPdf417Field)state[0], (String)state[1], (JoinPoint)state[2]);
        // Returns null since the wrapped body yields nothing.
        return null;
	}

}

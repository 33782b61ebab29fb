/*
 * Run passes state[0] as the CrListField, state[1] as the font name String and state[2] as the
 * JoinPoint to setZenFontName_aroundBody100.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * around アドバイスから CrListField#setZenFontName の本体を呼び出すクロージャ。
 */
public class CrListField$AjcClosure101 extends AroundClosure {

    public CrListField$AjcClosure101(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        CrListField.setZenFontName_aroundBody100(((CrListField) state[0]), (String) state[1], ((JoinPoint) state[2]));
        // The body returns nothing, so run returns null.
        return null;
    }
}

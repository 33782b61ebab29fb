/*
 * Adapter for around advice: running it unboxes the captured int and calls
 * CrListField.setZenFontHeight_aroundBody98 with the field and the join point. It ignores the run
 * arguments and returns null.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrListField$AjcClosure99 extends AroundClosure {

    public CrListField$AjcClosure99(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts require the state array to be ordered as field, boxed int and join point.
        CrListField.setZenFontHeight_aroundBody98((CrListField) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}

/*
 * Adapter for around advice: running it takes the captured state, which is the list field, a boxed
 * boolean and the join point, and calls CrListField.setShrinkToFit_aroundBody94. It ignores the
 * run arguments and returns null.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrListField$AjcClosure95 extends AroundClosure {

    public CrListField$AjcClosure95(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts require the state array to be ordered as field, boolean and join point.
        CrListField.setShrinkToFit_aroundBody94((CrListField) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}

/*
 * Adapter for around advice: running it unboxes the captured int and calls
 * CrListField.setZenCharacterPitch_aroundBody96 with the field and the join point. It ignores the
 * run arguments and returns null.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrListField$AjcClosure97 extends AroundClosure {

    public CrListField$AjcClosure97(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts require the state array to be ordered as field, boxed int and join point.
        CrListField.setZenCharacterPitch_aroundBody96((CrListField) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}

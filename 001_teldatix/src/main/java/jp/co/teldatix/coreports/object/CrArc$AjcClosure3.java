/*
 * Around closure for the seven-int CrArc constructor. run unboxes slots 2 to 7 as centerX,
 * centerY, radiusX, radiusY, startAngle and endAngle, in the exact order CrArc boxed them. It
 * passes them, together with the arc, the type and the join point from slot 8, to
 * init$_aroundBody2.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorArcType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrArc$AjcClosure3 extends AroundClosure {
    public CrArc$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        {
           CrArc arc = (CrArc) state[0];
           CorArcType arcType = (CorArcType) state[1];
           int centerX = Conversions.intValue(state[2]);
           int centerY = Conversions.intValue(state[3]);
           int radiusX = Conversions.intValue(state[4]);
           int radiusY = Conversions.intValue(state[5]);
           int startAngle = Conversions.intValue(state[6]);
           int endAngle = Conversions.intValue(state[7]);
           CrArc.init$_aroundBody2(arc, arcType, centerX, centerY, radiusX, radiusY, startAngle, endAngle,
                   (JoinPoint) state[8]);
        }
        return null;
    }
}

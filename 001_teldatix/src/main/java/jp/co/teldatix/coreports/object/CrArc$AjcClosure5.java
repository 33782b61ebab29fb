/*
 * Around closure for the CrArc constructor that takes a center Point and a radius Point. run casts
 * slots 2 and 3 back to Point, unboxes the two angles from slots 4 and 5, and calls
 * init$_aroundBody4, whose body is empty.
 */
package jp.co.teldatix.coreports.object;

import java.awt.Point;

import jp.co.teldatix.coreports.constants.CorArcType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrArc$AjcClosure5 extends AroundClosure {
    public CrArc$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        {
           CrArc arc = (CrArc) state[0];
           CorArcType arcType = (CorArcType) state[1];
           Point center = (Point) state[2];
           Point radius = (Point) state[3];
           int startAngle = Conversions.intValue(state[4]);
           int endAngle = Conversions.intValue(state[5]);
           CrArc.init$_aroundBody4(arc, arcType, center, radius, startAngle, endAngle, (JoinPoint) state[6]);
        }
        return null;
    }
}

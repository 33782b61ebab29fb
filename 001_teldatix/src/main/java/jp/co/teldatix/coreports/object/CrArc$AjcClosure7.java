/*
 * Around closure for the CrArc constructor that takes a Point and a Dimension. run casts slots 2
 * and 3, unboxes startAngle and endAngle from slots 4 and 5, and calls init$_aroundBody6, which
 * sets the type and both angles.
 */
package jp.co.teldatix.coreports.object;

import java.awt.Dimension;
import java.awt.Point;

import jp.co.teldatix.coreports.constants.CorArcType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrArc$AjcClosure7 extends AroundClosure {
    public CrArc$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        {
           CrArc arc = (CrArc) state[0];
           CorArcType arcType = (CorArcType) state[1];
           Point start = (Point) state[2];
           Dimension size = (Dimension) state[3];
           int startAngle = Conversions.intValue(state[4]);
           int endAngle = Conversions.intValue(state[5]);
           CrArc.init$_aroundBody6(arc, arcType, start, size, startAngle, endAngle, (JoinPoint) state[6]);
        }
        return null;
    }
}

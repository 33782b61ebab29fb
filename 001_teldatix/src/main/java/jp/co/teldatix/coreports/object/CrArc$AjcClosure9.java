/*
 * Around closure for the CrArc constructor that takes a Rectangle. run casts slot 2 to Rectangle,
 * unboxes the angles from slots 3 and 4, and hands them with the join point from slot 5 to
 * init$_aroundBody8.
 */
package jp.co.teldatix.coreports.object;

import java.awt.Rectangle;

import jp.co.teldatix.coreports.constants.CorArcType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrArc$AjcClosure9 extends AroundClosure {
    public CrArc$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        {
           CrArc arc = (CrArc) state[0];
           CorArcType arcType = (CorArcType) state[1];
           Rectangle rect = (Rectangle) state[2];
           int startAngle = Conversions.intValue(state[3]);
           int endAngle = Conversions.intValue(state[4]);
           CrArc.init$_aroundBody8(arc, arcType, rect, startAngle, endAngle, (JoinPoint) state[5]);
        }
        return null;
    }
}

/*
 * Around closure for the CrArc constructor that takes an arc type and a CrCircle. run reads the
 * arc, the type, the circle and the join point from slots 0 to 3 and calls init$_aroundBody14.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorArcType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrArc$AjcClosure15 extends AroundClosure {
    public CrArc$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        {
           CrArc arc = (CrArc) state[0];
           CorArcType arcType = (CorArcType) state[1];
           CrCircle circle = (CrCircle) state[2];
           CrArc.init$_aroundBody14(arc, arcType, circle, (JoinPoint) state[3]);
        }
        return null;
    }
}

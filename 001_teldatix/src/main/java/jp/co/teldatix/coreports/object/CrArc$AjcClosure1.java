/*
 * Around closure for the CrArc constructor that takes only an arc type. run reads the arc, the arc
 * type and the join point from state slots 0 to 2 and calls init$_aroundBody0.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorArcType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrArc$AjcClosure1 extends AroundClosure {
    public CrArc$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        {
           CrArc arc = (CrArc) state[0];
           CorArcType arcType = (CorArcType) state[1];
           CrArc.init$_aroundBody0(arc, arcType, (JoinPoint) state[2]);
        }
        return null;
    }
}

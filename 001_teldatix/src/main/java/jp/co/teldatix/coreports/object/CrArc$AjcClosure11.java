/*
 * Around closure for the CrArc constructor that takes an arc type and a CrObject. run unpacks
 * slots 0 to 3 in the order CrArc filled them and calls init$_aroundBody10.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.CrObject;
import jp.co.teldatix.coreports.constants.CorArcType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrArc$AjcClosure11 extends AroundClosure {
    public CrArc$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        {
           CrArc arc = (CrArc) state[0];
           CorArcType arcType = (CorArcType) state[1];
           CrObject object = (CrObject) state[2];
           CrArc.init$_aroundBody10(arc, arcType, object, (JoinPoint) state[3]);
        }
        return null;
    }
}

/*
 * Around closure for setArcType. run reads the arc from slot 0, the new CorArcType from slot 1 and
 * the join point from slot 2, calls setArcType_aroundBody20 and returns null.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorArcType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrArc$AjcClosure21 extends AroundClosure {
    public CrArc$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        {
           CrArc arc = (CrArc) state[0];
           CorArcType arcType = (CorArcType) state[1];
           CrArc.setArcType_aroundBody20(arc, arcType, (JoinPoint) state[2]);
        }
        return null;
    }
}

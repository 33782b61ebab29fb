/*
 * Around closure for getArcType. run returns the CorArcType from getArcType_aroundBody18 as it is,
 * because an object needs no boxing to serve as the advice's Object result.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrArc$AjcClosure19 extends AroundClosure {
    public CrArc$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        {
           CrArc arc = (CrArc) state[0];
             return CrArc.getArcType_aroundBody18(arc, (JoinPoint) state[1]);
        }
    }
}

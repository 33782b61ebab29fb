/*
 * Around closure for the CrArc copy constructor. run passes the new arc, the source arc and the
 * join point to init$_aroundBody16, whose body is empty.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrArc$AjcClosure17 extends AroundClosure {
    public CrArc$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        {
           CrArc arc = (CrArc) state[0];
           CrArc source = (CrArc) state[1];
           CrArc.init$_aroundBody16(arc, source, (JoinPoint) state[2]);
        }
        return null;
    }
}

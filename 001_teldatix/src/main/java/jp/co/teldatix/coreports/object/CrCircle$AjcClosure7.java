/*
 * Runs the CrCircle(CrObject) constructor body under CrAspect's advice. That body is empty, since
 * super(object) has already copied the start and size through the overridden setters, turning them
 * into a centre and radius.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.CrObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds into init$_aroundBody6. state is {circle, CrObject, joinPoint}.
 */
public class CrCircle$AjcClosure7 extends AroundClosure {
    public CrCircle$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        {
           CrCircle circle = (CrCircle) state[0];
           CrObject object = (CrObject) state[1];
           CrCircle.init$_aroundBody6(circle, object, (JoinPoint) state[2]);
        }
        return null;
    }
}

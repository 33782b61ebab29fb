/*
 * Runs CrCircle's Rectangle constructor body under CrAspect's advice. That body turns the
 * rectangle into a centre and radius, size first, and a null rect throws NullPointerException
 * there.
 */
package jp.co.teldatix.coreports.object;

import java.awt.Rectangle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds into init$_aroundBody4. state is {circle, rect, joinPoint}.
 */
public class CrCircle$AjcClosure5 extends AroundClosure {
    public CrCircle$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        {
           CrCircle circle = (CrCircle) state[0];
           Rectangle rect = (Rectangle) state[1];
           CrCircle.init$_aroundBody4(circle, rect, (JoinPoint) state[2]);
        }
        return null;
    }
}

/*
 * Carries the Point and Dimension given to CrCircle's bounding-box constructor into its body when
 * CrAspect's advice proceeds. The body sets width and height before the start, so the start then
 * places the centre using the new radius.
 */
package jp.co.teldatix.coreports.object;

import java.awt.Dimension;
import java.awt.Point;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds into init$_aroundBody2. state is {circle, start, size, joinPoint}.
 */
public class CrCircle$AjcClosure3 extends AroundClosure {
    public CrCircle$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        {
           CrCircle circle = (CrCircle) state[0];
           Point start = (Point) state[1];
           Dimension size = (Dimension) state[2];
           CrCircle.init$_aroundBody2(circle, start, size, (JoinPoint) state[3]);
        }
        return null;
    }
}

/*
 * Around-advice closure that replays a captured CrLine and two java.awt.Point arguments into
 * CrLine.init$_aroundBody6.
 */
package jp.co.teldatix.coreports.object;

import java.awt.Point;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrLine$AjcClosure7 extends AroundClosure {
    public CrLine$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] and state[2] are cast to Point, so a value of another type there throws
        // ClassCastException when run is called.
        CrLine.init$_aroundBody6((CrLine) state[0], (Point) state[1], (Point) state[2], (JoinPoint) state[3]);
        return null;
    }
}

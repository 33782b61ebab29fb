/*
 * Closure that the CrObjectFactory constructor hands to CrAspect's around advice. Running it calls
 * the empty constructorBody with the factory and join point, then returns null.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrObjectFactory$AjcClosure1 extends AroundClosure {

    public CrObjectFactory$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CrObjectFactory.constructorBody((CrObjectFactory) state[0], (JoinPoint) state[1]);
        return null;
    }
}

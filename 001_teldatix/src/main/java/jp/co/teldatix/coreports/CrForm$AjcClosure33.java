/*
 * Its run unboxes state[1] as an int, passes it with the CrForm and JoinPoint to
 * CrForm.getCrObject_aroundBody32, and returns that result unchanged.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure33 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure33(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          return CrForm.getCrObject_aroundBody32((CrForm) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (org.aspectj.lang.JoinPoint) state[2]);
     }
}

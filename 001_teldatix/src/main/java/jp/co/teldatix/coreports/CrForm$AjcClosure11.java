/*
 * Its run unboxes state[1] as a boolean, calls CrForm.overlappedPrintOut_aroundBody10 with the
 * CrForm and JoinPoint, and boxes the int result, since run returns an Object.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure11 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure11(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          return org.aspectj.runtime.internal.Conversions.intObject(CrForm.overlappedPrintOut_aroundBody10((CrForm) state[0], org.aspectj.runtime.internal.Conversions.booleanValue(state[1]), (org.aspectj.lang.JoinPoint) state[2]));
     }
}

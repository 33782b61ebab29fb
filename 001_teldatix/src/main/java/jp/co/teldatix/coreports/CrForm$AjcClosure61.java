/*
 * Its run calls CrForm.getMarginTop_aroundBody60 with the CrForm and JoinPoint from state, and
 * boxes the int result so it can return an Object.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure61 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure61(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          return org.aspectj.runtime.internal.Conversions.intObject(CrForm.getMarginTop_aroundBody60((CrForm) state[0], (org.aspectj.lang.JoinPoint) state[1]));
     }
}

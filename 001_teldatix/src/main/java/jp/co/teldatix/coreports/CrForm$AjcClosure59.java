/*
 * Its run calls CrForm.getMarginRight_aroundBody58 with the CrForm and JoinPoint from state, and
 * boxes the int result so it can return an Object.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure59 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure59(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          return org.aspectj.runtime.internal.Conversions.intObject(CrForm.getMarginRight_aroundBody58((CrForm) state[0], (org.aspectj.lang.JoinPoint) state[1]));
     }
}

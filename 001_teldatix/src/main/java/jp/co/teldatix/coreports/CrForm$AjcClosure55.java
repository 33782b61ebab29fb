/*
 * Its run calls CrForm.getMarginBottom_aroundBody54 with the CrForm and JoinPoint from state, and
 * boxes the int result so it can return an Object.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure55 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure55(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          return org.aspectj.runtime.internal.Conversions.intObject(CrForm.getMarginBottom_aroundBody54((CrForm) state[0], (org.aspectj.lang.JoinPoint) state[1]));
     }
}

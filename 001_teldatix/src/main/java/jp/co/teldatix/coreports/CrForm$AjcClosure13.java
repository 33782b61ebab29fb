/*
 * Its run calls CrForm.clearAllFields_aroundBody12 with the CrForm and JoinPoint from state; that
 * body returns nothing, so run returns null.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure13 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure13(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          CrForm.clearAllFields_aroundBody12((CrForm) state[0], (org.aspectj.lang.JoinPoint) state[1]);
          return null;
     }
}

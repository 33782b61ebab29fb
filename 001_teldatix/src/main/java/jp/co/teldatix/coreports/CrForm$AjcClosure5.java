/*
 * Its run calls CrForm.close_aroundBody4 with the CrForm and JoinPoint from state, and returns
 * null since that body returns nothing.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure5 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure5(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          CrForm.close_aroundBody4((CrForm) state[0], (org.aspectj.lang.JoinPoint) state[1]);
          return null;
     }
}

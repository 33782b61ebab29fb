/*
 * Its run passes the CrForm, a CrObject and the JoinPoint from state to CrForm.draw_aroundBody14,
 * and returns null because the body is void.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure15 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure15(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          CrForm.draw_aroundBody14((CrForm) state[0], (CrObject) state[1], (org.aspectj.lang.JoinPoint) state[2]);
          return null;
     }
}

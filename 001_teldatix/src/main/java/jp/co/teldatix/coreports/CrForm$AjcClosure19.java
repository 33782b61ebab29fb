/*
 * Its run passes the CrForm, a CrLayer and the JoinPoint from state to
 * CrForm.setActiveLayer_aroundBody18, then returns null because that body returns nothing.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure19 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure19(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          CrForm.setActiveLayer_aroundBody18((CrForm) state[0], (CrLayer) state[1], (org.aspectj.lang.JoinPoint) state[2]);
          return null;
     }
}

/*
 * Runs CrForm's Y-offset setter body when advice proceeds; state holds the form, the boxed offset
 * and the join point in that order, and run returns null.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure77 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure77(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          CrForm.setOffsetY_aroundBody76((CrForm) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (org.aspectj.lang.JoinPoint) state[2]);
          return null;
     }
}

/*
 * Runs CrForm's dummy-data setter body when around advice proceeds; the state array holds only the
 * form and join point.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure79 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure79(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          CrForm.setDummyData_aroundBody78((CrForm) state[0], (org.aspectj.lang.JoinPoint) state[1]);
          return null;
     }
}

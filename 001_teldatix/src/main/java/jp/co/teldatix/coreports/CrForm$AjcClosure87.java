/*
 * Runs CrForm's initialize body when around advice proceeds; state holds the form and join point,
 * and run returns null.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure87 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure87(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          CrForm.initialize_aroundBody86((CrForm) state[0], (org.aspectj.lang.JoinPoint) state[1]);
          return null;
     }
}

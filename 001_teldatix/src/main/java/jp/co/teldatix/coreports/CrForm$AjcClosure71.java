/*
 * Runs CrForm's X-offset getter body when around advice proceeds; state[0] is the form and
 * state[1] its join point, and the result is boxed.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure71 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure71(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          return org.aspectj.runtime.internal.Conversions.intObject(CrForm.getOffsetX_aroundBody70((CrForm) state[0], (org.aspectj.lang.JoinPoint) state[1]));
     }
}

/*
 * Runs CrForm's Y-offset getter body when around advice proceeds, boxing the int result because
 * run must return an Object.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure75 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure75(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          return org.aspectj.runtime.internal.Conversions.intObject(CrForm.getOffsetY_aroundBody74((CrForm) state[0], (org.aspectj.lang.JoinPoint) state[1]));
     }
}

/*
 * Runs CrForm's index-based field lookup body when advice proceeds; the int index in state[1] is
 * unboxed before the call.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure83 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure83(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          return CrForm.getField_aroundBody82((CrForm) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (org.aspectj.lang.JoinPoint) state[2]);
     }
}

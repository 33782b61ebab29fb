/*
 * Runs CrForm's X-offset setter body when advice proceeds, unboxing the offset from state[1]; null
 * is returned because the setter yields nothing.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure73 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure73(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          CrForm.setOffsetX_aroundBody72((CrForm) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (org.aspectj.lang.JoinPoint) state[2]);
          return null;
     }
}

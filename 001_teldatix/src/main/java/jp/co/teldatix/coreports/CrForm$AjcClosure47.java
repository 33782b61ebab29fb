/*
 * Its run passes the CrForm, a String and the JoinPoint from state to
 * CrForm.setKinsokuString_aroundBody46, and returns null as that body is void.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure47 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure47(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          CrForm.setKinsokuString_aroundBody46((CrForm) state[0], (String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
          return null;
     }
}

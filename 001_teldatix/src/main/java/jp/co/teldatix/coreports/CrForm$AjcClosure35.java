/*
 * Its run casts state to a CrForm, a String and a JoinPoint and returns
 * CrForm.getCrObject_aroundBody34's result unchanged.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure35 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure35(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          return CrForm.getCrObject_aroundBody34((CrForm) state[0], (String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
     }
}

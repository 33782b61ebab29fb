/*
 * Its run casts state to a CrForm, a Class and a JoinPoint and returns
 * CrForm.getCrObjects_aroundBody28's result unchanged.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure29 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure29(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          return CrForm.getCrObjects_aroundBody28((CrForm) state[0], (Class) state[1], (org.aspectj.lang.JoinPoint) state[2]);
     }
}

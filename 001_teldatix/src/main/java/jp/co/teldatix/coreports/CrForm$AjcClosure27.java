/*
 * Its run casts state to a CrForm and a JoinPoint and returns CrForm.getCrObjects_aroundBody26's
 * result unchanged.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure27 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure27(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          return CrForm.getCrObjects_aroundBody26((CrForm) state[0], (org.aspectj.lang.JoinPoint) state[1]);
     }
}

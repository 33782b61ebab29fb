/*
 * Its run casts state to a CrForm and a JoinPoint and returns CrForm.getOrientation_aroundBody62's
 * result unchanged.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure63 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure63(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          return CrForm.getOrientation_aroundBody62((CrForm) state[0], (org.aspectj.lang.JoinPoint) state[1]);
     }
}

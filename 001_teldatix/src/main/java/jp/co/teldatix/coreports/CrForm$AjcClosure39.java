/*
 * Its run casts state to a CrForm and a JoinPoint and returns CrForm.getContents_aroundBody38's
 * result unchanged.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure39 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure39(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          return CrForm.getContents_aroundBody38((CrForm) state[0], (org.aspectj.lang.JoinPoint) state[1]);
     }
}

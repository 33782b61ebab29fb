/*
 * Its run casts state to a CrForm and a JoinPoint and returns CrForm.getActiveLayer_aroundBody16's
 * result unchanged.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure17 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure17(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          return CrForm.getActiveLayer_aroundBody16((CrForm) state[0], (org.aspectj.lang.JoinPoint) state[1]);
     }
}

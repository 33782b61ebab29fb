/*
 * Its run casts state to a CrForm and a JoinPoint and returns CrForm.getUpdateTime_aroundBody52's
 * result unchanged.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure53 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure53(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          return CrForm.getUpdateTime_aroundBody52((CrForm) state[0], (org.aspectj.lang.JoinPoint) state[1]);
     }
}

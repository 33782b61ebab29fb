/*
 * Its run casts state to a CrForm and a JoinPoint and returns
 * CrForm.getCreationTime_aroundBody40's result unchanged.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure41 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure41(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          return CrForm.getCreationTime_aroundBody40((CrForm) state[0], (org.aspectj.lang.JoinPoint) state[1]);
     }
}

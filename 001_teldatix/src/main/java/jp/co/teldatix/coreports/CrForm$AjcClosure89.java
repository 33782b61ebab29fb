/*
 * Lets AspectJ around advice proceed into CrForm.getPrintScale_aroundBody88 and get its result
 * back.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure89 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure89(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          // state holds the target form and then the join point, and the int result is boxed
          // because run must return Object.
          return org.aspectj.runtime.internal.Conversions.intObject(CrForm.getPrintScale_aroundBody88((CrForm) state[0], (org.aspectj.lang.JoinPoint) state[1]));
     }
}

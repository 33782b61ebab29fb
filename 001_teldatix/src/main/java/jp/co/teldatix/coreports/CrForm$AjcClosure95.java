/*
 * Lets AspectJ around advice proceed into CrForm.hashCode_aroundBody92 and get its result back.
 */
package jp.co.teldatix.coreports;

/**
 * Lets AspectJ around advice proceed into CrForm.equals_aroundBody94 and get its result back.
 */
public class CrForm$AjcClosure95 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure95(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          // state[0] is the form and state[1] the join point, and the int hash is boxed for the
          // Object return.
          return org.aspectj.runtime.internal.Conversions.booleanObject(CrForm.equals_aroundBody94((CrForm) state[0], state[1], (org.aspectj.lang.JoinPoint) state[2]));
     }
}

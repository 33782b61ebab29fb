/*
 * Lets AspectJ around advice proceed into CrForm.printOut_aroundBody8 and get its result back.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure9 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure9(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          // The form and join point are unpacked from state in that order, and the int result is
          // boxed for run's Object return.
          return org.aspectj.runtime.internal.Conversions.intObject(CrForm.printOut_aroundBody8((CrForm) state[0], (org.aspectj.lang.JoinPoint) state[1]));
     }
}

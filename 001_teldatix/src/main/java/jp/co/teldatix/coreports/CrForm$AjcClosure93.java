/*
 * Lets AspectJ around advice proceed into CrForm.setPrintScale_aroundBody90, which takes a form,
 * an int scale and a join point.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure93 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure93(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          // state[1] holds the scale as a boxed value, so Conversions.intValue unboxes it before
          // the call.
          Object[] state = this.state;
          // The wrapped body returns nothing, so run returns null.
          return org.aspectj.runtime.internal.Conversions.intObject(CrForm.hashCode_aroundBody92((CrForm) state[0], (org.aspectj.lang.JoinPoint) state[1]));
     }
}

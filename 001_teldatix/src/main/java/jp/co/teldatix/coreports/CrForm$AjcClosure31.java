/*
 * Its run casts state to a CrForm and a Class, unboxes state[2] as a boolean, and returns
 * CrForm.getCrObjects_aroundBody30's result using the JoinPoint in state[3].
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure31 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure31(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          return CrForm.getCrObjects_aroundBody30((CrForm) state[0], (Class) state[1], org.aspectj.runtime.internal.Conversions.booleanValue(state[2]), (org.aspectj.lang.JoinPoint) state[3]);
     }
}

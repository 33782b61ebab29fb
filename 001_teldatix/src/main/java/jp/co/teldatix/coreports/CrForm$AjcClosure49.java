/*
 * Its run casts state to a CrForm and a JoinPoint and returns CrForm.getName_aroundBody48's result
 * unchanged.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure49 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure49(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          return CrForm.getName_aroundBody48((CrForm) state[0], (org.aspectj.lang.JoinPoint) state[1]);
     }
}

/*
 * Its run casts state to a CrDraw, an InputStream and a JoinPoint and returns
 * CrForm.open_aroundBody2's result unchanged.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure3 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure3(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          return CrForm.open_aroundBody2((CrDraw) state[0], (java.io.InputStream) state[1], (org.aspectj.lang.JoinPoint) state[2]);
     }
}

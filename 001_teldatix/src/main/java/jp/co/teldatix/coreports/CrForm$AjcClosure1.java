/*
 * Its run casts state to a CrDraw, a String and a JoinPoint and returns CrForm.open_aroundBody0's
 * result unchanged.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure1 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure1(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          return CrForm.open_aroundBody0((CrDraw) state[0], (String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
     }
}

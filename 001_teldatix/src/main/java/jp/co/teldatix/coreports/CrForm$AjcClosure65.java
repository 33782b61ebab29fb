/*
 * Its run calls CrForm.getPaperLength_aroundBody64 with the CrForm and JoinPoint from state, and
 * boxes the int result so it can return an Object.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure65 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure65(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          return org.aspectj.runtime.internal.Conversions.intObject(CrForm.getPaperLength_aroundBody64((CrForm) state[0], (org.aspectj.lang.JoinPoint) state[1]));
     }
}

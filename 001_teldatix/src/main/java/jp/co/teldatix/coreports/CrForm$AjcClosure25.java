/*
 * Its run casts state to a CrForm, a String and a JoinPoint and returns
 * CrForm.getCrLayer_aroundBody24's result unchanged.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure25 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure25(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          return CrForm.getCrLayer_aroundBody24((CrForm) state[0], (String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
     }
}

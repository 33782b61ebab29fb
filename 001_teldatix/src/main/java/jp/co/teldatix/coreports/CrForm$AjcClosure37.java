/*
 * Its run casts state to a CrForm and a JoinPoint and returns CrForm.getAuthor_aroundBody36's
 * result unchanged.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure37 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure37(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          return CrForm.getAuthor_aroundBody36((CrForm) state[0], (org.aspectj.lang.JoinPoint) state[1]);
     }
}

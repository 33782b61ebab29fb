/*
 * Its run casts state to a CrForm and a JoinPoint and returns
 * CrForm.getEditorVersion_aroundBody42's result unchanged.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure43 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure43(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          return CrForm.getEditorVersion_aroundBody42((CrForm) state[0], (org.aspectj.lang.JoinPoint) state[1]);
     }
}

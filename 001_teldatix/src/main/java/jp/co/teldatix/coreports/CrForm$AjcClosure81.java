/*
 * Runs CrForm's field-list getter body when around advice proceeds and hands its result back to
 * the advice without boxing.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure81 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure81(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          return CrForm.getFields_aroundBody80((CrForm) state[0], (org.aspectj.lang.JoinPoint) state[1]);
     }
}

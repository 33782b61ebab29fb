/*
 * Its run casts state to a CrForm and a JoinPoint and returns CrForm.getPaperSize_aroundBody66's
 * result unchanged.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure67 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure67(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          return CrForm.getPaperSize_aroundBody66((CrForm) state[0], (org.aspectj.lang.JoinPoint) state[1]);
     }
}

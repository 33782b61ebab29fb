/*
 * Its run casts state to a CrForm and a JoinPoint and returns CrForm.getCrLayers_aroundBody20's
 * result unchanged.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure21 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure21(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          return CrForm.getCrLayers_aroundBody20((CrForm) state[0], (org.aspectj.lang.JoinPoint) state[1]);
     }
}

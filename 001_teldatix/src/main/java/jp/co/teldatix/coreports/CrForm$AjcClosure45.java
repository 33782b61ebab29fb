/*
 * Its run casts state to a CrForm and a JoinPoint and returns
 * CrForm.getKinsokuString_aroundBody44's result unchanged.
 */
package jp.co.teldatix.coreports;

public class CrForm$AjcClosure45 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure45(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          return CrForm.getKinsokuString_aroundBody44((CrForm) state[0], (org.aspectj.lang.JoinPoint) state[1]);
     }
}

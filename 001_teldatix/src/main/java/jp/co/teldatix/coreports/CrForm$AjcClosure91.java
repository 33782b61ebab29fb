package jp.co.teldatix.coreports;

public class CrForm$AjcClosure91 extends org.aspectj.runtime.internal.AroundClosure {

     public CrForm$AjcClosure91(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          // Slot 1 holds the boxed scale argument, so the join point moves to slot 2.
          CrForm.setPrintScale_aroundBody90((CrForm) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (org.aspectj.lang.JoinPoint) state[2]);
          return null;
     }
}

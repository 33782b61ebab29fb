/*
 * Runs CrDraw's initialize body when the around advice proceeds, and returns its int result boxed
 * as an Object.
 */
package jp.co.teldatix.coreports;

public class CrDraw$AjcClosure1 extends org.aspectj.runtime.internal.AroundClosure {

     public CrDraw$AjcClosure1(Object[] args) {
          super(args);
     }

     public Object run(Object[] args) {
          Object[] state = this.state;
          // The state array must hold the CrDraw first and then the join point, or these casts
          // fail.
          return org.aspectj.runtime.internal.Conversions.intObject(CrDraw.initialize_aroundBody0((CrDraw) state[0], (org.aspectj.lang.JoinPoint) state[1]));
     }
}

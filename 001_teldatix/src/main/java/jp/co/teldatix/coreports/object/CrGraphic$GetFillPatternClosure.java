/*
 * Lets CrAspect's around advice run CrGraphic.getFillPatternBody; the state array must hold the
 * graphic at index 0 and its JoinPoint at index 1.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrGraphic$GetFillPatternClosure extends AroundClosure {
   public CrGraphic$GetFillPatternClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      Object graphic = state[0];
      JoinPoint point = (JoinPoint) state[1];
      return CrGraphic.getFillPatternBody((CrGraphic) graphic, point);
   }
}

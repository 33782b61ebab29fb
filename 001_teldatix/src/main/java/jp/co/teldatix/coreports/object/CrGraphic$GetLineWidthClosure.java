/*
 * Lets CrAspect's around advice run CrGraphic.getLineWidthBody and boxes its int result with
 * Conversions.intObject; state holds the graphic at index 0 and its JoinPoint at 1.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrGraphic$GetLineWidthClosure extends AroundClosure {
   public CrGraphic$GetLineWidthClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      Object graphic = state[0];
      JoinPoint point = (JoinPoint) state[1];
      return Conversions.intObject(CrGraphic.getLineWidthBody((CrGraphic) graphic, point));
   }
}

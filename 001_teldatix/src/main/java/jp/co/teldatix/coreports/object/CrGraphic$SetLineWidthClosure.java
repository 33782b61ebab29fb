/*
 * Lets CrAspect's around advice run CrGraphic.setLineWidthBody; state holds the graphic, the width
 * boxed as an Integer, and the JoinPoint, and the width is unboxed before the call.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrGraphic$SetLineWidthClosure extends AroundClosure {
   public CrGraphic$SetLineWidthClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      Object graphic = state[0];
      int width = Conversions.intValue(state[1]);
      JoinPoint point = (JoinPoint) state[2];
      CrGraphic.setLineWidthBody((CrGraphic) graphic, width, point);
      return null;
   }
}

/*
 * Lets CrAspect's around advice run CrGraphic.setLineColorBody; state must hold the graphic, then
 * the Color, then the JoinPoint, and run returns null because the setter has no result.
 */
package jp.co.teldatix.coreports.object;

import java.awt.Color;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrGraphic$SetLineColorClosure extends AroundClosure {
   public CrGraphic$SetLineColorClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      Object graphic = state[0];
      Object color = state[1];
      JoinPoint point = (JoinPoint) state[2];
      CrGraphic.setLineColorBody((CrGraphic) graphic, (Color) color, point);
      return null;
   }
}

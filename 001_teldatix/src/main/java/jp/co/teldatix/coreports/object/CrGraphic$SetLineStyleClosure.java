/*
 * Lets CrAspect's around advice run CrGraphic.setLineStyleBody; state must hold the graphic, then
 * the CorLineStyle, then the JoinPoint, and run returns null because the setter has no result.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorLineStyle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrGraphic$SetLineStyleClosure extends AroundClosure {
   public CrGraphic$SetLineStyleClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      Object graphic = state[0];
      Object style = state[1];
      JoinPoint point = (JoinPoint) state[2];
      CrGraphic.setLineStyleBody((CrGraphic) graphic, (CorLineStyle) style, point);
      return null;
   }
}

/*
 * Lets CrAspect's around advice run CrGraphic.setFillPatternBody; state must hold the graphic,
 * then the CorFillPattern, then the JoinPoint, and run returns null because the setter has no
 * result.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorFillPattern;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrGraphic$SetFillPatternClosure extends AroundClosure {
   public CrGraphic$SetFillPatternClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      Object graphic = state[0];
      Object pattern = state[1];
      JoinPoint point = (JoinPoint) state[2];
      CrGraphic.setFillPatternBody((CrGraphic) graphic, (CorFillPattern) pattern, point);
      return null;
   }
}

/*
 * Runs the setColorImageCompMode body with the CrPdfDocument in state[0], the
 * CorPdfColorImageCompMode in state[1] and the join point in state[2]. A different slot order
 * fails its casts, and run returns null.
 */
package jp.co.teldatix.coreports.document;

import jp.co.teldatix.coreports.constants.CorPdfColorImageCompMode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPdfDocument$AjcClosure9 extends AroundClosure {

   public CrPdfDocument$AjcClosure9(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      CrPdfDocument.setColorImageCompMode_aroundBody8((CrPdfDocument)state[0],(CorPdfColorImageCompMode)state[1],(JoinPoint)state[2]);
      return null;
   }
}

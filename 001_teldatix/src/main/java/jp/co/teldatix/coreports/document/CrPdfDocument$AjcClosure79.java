/*
 * Holds a CrPdfDocument in state[0] and a join point in state[1], and runs the
 * getUnicodeNormalization body with them, boxing its boolean result because run must return an
 * Object.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrPdfDocument$AjcClosure79 extends AroundClosure {

   public CrPdfDocument$AjcClosure79(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      return Conversions.booleanObject(CrPdfDocument.getUnicodeNormalization_aroundBody78((CrPdfDocument)state[0],(JoinPoint)state[1]));
   }
}

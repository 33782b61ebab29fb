/*
 * Runs the setUnicodeNormalization body for the CrPdfDocument in state[0]. It unboxes state[1] as
 * the new flag and passes the join point from state[2], then returns null because the body returns
 * nothing.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrPdfDocument$AjcClosure81 extends AroundClosure {

   public CrPdfDocument$AjcClosure81(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      CrPdfDocument.setUnicodeNormalization_aroundBody80((CrPdfDocument)state[0],Conversions.booleanValue(state[1]),(JoinPoint)state[2]);
      return null;
   }
}

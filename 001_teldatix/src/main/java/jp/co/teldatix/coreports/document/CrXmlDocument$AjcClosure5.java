/*
 * Runs the setEmbedURL body. state[0] holds the CrXmlDocument, state[1] the boxed flag that is
 * unboxed here, and state[2] the join point, matching the array that setEmbedURL builds; run
 * returns null.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrXmlDocument$AjcClosure5 extends AroundClosure {

   public CrXmlDocument$AjcClosure5(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      CrXmlDocument.setEmbedURL_aroundBody4((CrXmlDocument)state[0],Conversions.booleanValue(state[1]),(JoinPoint)state[2]);
      return null;
   }
}

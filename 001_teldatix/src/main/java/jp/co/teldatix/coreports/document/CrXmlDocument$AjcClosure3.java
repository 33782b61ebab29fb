/*
 * Runs the getEmbedURL body for the CrXmlDocument in state[0] with the join point in state[1]. The
 * boolean result is boxed because run returns Object, and getEmbedURL unboxes it again.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrXmlDocument$AjcClosure3 extends AroundClosure {

   public CrXmlDocument$AjcClosure3(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      return Conversions.booleanObject(CrXmlDocument.getEmbedURL_aroundBody2((CrXmlDocument)state[0],(JoinPoint)state[1]));
   }
}

/*
 * Runs the getFileExtension body for the CrXmlDocument in state[0] with the join point in
 * state[1], the two-slot order getFileExtension uses when it fills the array.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrXmlDocument$AjcClosure1 extends AroundClosure {

   public CrXmlDocument$AjcClosure1(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      return CrXmlDocument.getFileExtension_aroundBody0((CrXmlDocument)state[0],(JoinPoint)state[1]);
   }
}

/*
 * Runs the getEncoding body for the CrXmlDocument in state[0], with the join point in state[1],
 * and returns the stored encoding string, which may be null.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrXmlDocument$AjcClosure7 extends AroundClosure {

   public CrXmlDocument$AjcClosure7(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      return CrXmlDocument.getEncoding_aroundBody6((CrXmlDocument)state[0],(JoinPoint)state[1]);
   }
}

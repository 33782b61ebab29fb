/*
 * Runs the setEncoding body with the CrXmlDocument, the new encoding string and the join point,
 * taken from state[0], state[1] and state[2] in the order setEncoding stores them.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrXmlDocument$AjcClosure9 extends AroundClosure {

   public CrXmlDocument$AjcClosure9(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      CrXmlDocument.setEncoding_aroundBody8((CrXmlDocument)state[0],(String)state[1],(JoinPoint)state[2]);
      return null;
   }
}

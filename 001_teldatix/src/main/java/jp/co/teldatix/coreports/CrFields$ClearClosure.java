/*
 * Lets the around advice proceed into CrFields.clearBody using the captured state {CrFields,
 * JoinPoint}; run returns null because the advised method is void.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrFields$ClearClosure
  extends AroundClosure
{
  public CrFields$ClearClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) { Object[] state = this.state;
    CrFields.clearBody((CrFields)state[0], (JoinPoint)state[1]);
    return null;
  }
}

/*
 * Lets the around advice proceed into CrFields.getItemIndexBody; the index sits boxed in state[1]
 * and is unboxed here, while the IField result needs no boxing.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrFields$GetItemIndexClosure
  extends AroundClosure
{
  public CrFields$GetItemIndexClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) { Object[] state = this.state;
    return CrFields.getItemIndexBody((CrFields)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
  }
}

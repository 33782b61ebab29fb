/*
 * Lets the around advice proceed into CrFields.toArrayArrayBody with state {CrFields, caller's
 * array, JoinPoint}; state[1] must be an Object[] or the cast fails.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrFields$ToArrayArrayClosure
  extends AroundClosure
{
  public CrFields$ToArrayArrayClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return CrFields.toArrayArrayBody((CrFields)state[0], (Object[])state[1], (JoinPoint)state[2]);
  }
}

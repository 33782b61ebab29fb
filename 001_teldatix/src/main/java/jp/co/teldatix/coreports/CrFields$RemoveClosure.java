/*
 * Lets the around advice proceed into CrFields.removeBody with state {CrFields, object to remove,
 * JoinPoint}, leaving the object uncast and boxing the boolean result.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrFields$RemoveClosure
  extends AroundClosure
{
  public CrFields$RemoveClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) { Object[] state = this.state;
    return Conversions.booleanObject(CrFields.removeBody((CrFields)state[0], state[1], (JoinPoint)state[2]));
  }
}

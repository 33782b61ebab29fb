/*
 * Lets the around advice proceed into CrFields.isEmptyBody with state {CrFields, JoinPoint}; any
 * exception the body throws passes straight out of run to the advice.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrFields$IsEmptyClosure
  extends AroundClosure
{
  public CrFields$IsEmptyClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return Conversions.booleanObject(CrFields.isEmptyBody((CrFields)state[0], (JoinPoint)state[1]));
  }
}

/*
 * Lets the around advice proceed into CrFields.sizeBody with state {CrFields, JoinPoint}; the int
 * size is boxed for the trip back through the advice.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrFields$SizeClosure
  extends AroundClosure
{
  public CrFields$SizeClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return Conversions.intObject(CrFields.sizeBody((CrFields)state[0], (JoinPoint)state[1]));
  }
}

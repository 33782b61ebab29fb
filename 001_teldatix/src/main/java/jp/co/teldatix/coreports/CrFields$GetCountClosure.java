/*
 * Lets the around advice proceed into CrFields.getCountBody using state {CrFields, JoinPoint},
 * boxing the int count so the advice can return it as an Object.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrFields$GetCountClosure
  extends AroundClosure
{
  public CrFields$GetCountClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return Conversions.intObject(CrFields.getCountBody((CrFields)state[0], (JoinPoint)state[1]));
  }
}

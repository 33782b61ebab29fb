/*
 * Lets the around advice proceed into CrFields.hashCodeBody with state {CrFields, JoinPoint},
 * boxing the int hash so it can travel back through the advice as an Object.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrFields$HashCodeClosure
  extends AroundClosure
{
  public CrFields$HashCodeClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return Conversions.intObject(CrFields.hashCodeBody((CrFields)state[0], (JoinPoint)state[1]));
  }
}

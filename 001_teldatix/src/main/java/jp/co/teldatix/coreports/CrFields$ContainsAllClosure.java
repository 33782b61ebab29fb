/*
 * Lets CrAspect's around advice proceed into CrFields.containsAllBody: run ignores its own args,
 * reads the captured state as CrFields, Collection, JoinPoint in that order, and boxes the boolean
 * result.
 */
package jp.co.teldatix.coreports;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrFields$ContainsAllClosure
  extends AroundClosure
{
  public CrFields$ContainsAllClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) { Object[] state = this.state;
    return Conversions.booleanObject(CrFields.containsAllBody((CrFields)state[0], (Collection<?>)state[1], (JoinPoint)state[2]));
  }
}

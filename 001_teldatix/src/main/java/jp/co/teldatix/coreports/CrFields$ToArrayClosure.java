/*
 * Lets the around advice proceed into CrFields.toArrayBody with state {CrFields, JoinPoint},
 * handing the resulting array back as a plain Object.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrFields$ToArrayClosure
  extends AroundClosure
{
  public CrFields$ToArrayClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return CrFields.toArrayBody((CrFields)state[0], (JoinPoint)state[1]);
  }
}

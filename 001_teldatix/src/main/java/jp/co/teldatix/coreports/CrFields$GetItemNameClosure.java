/*
 * Lets the around advice proceed into CrFields.getItemNameBody with state {CrFields, String name,
 * JoinPoint}, returning the IField that is found without conversion.
 */
package jp.co.teldatix.coreports;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrFields$GetItemNameClosure
  extends AroundClosure
{
  public CrFields$GetItemNameClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return CrFields.getItemNameBody((CrFields)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}

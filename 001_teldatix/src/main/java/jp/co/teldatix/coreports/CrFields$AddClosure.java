/*
 * Lets CrAspect's around advice proceed into CrFields.addBody: run ignores its own args, casts the
 * captured state as CrFields, IField, JoinPoint in that order, and boxes the boolean.
 */
package jp.co.teldatix.coreports;

import jp.co.teldatix.coreports.object.IField;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrFields$AddClosure
  extends AroundClosure
{
  public CrFields$AddClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) { Object[] state = this.state;
    return Conversions.booleanObject(CrFields.addBody((CrFields)state[0], (IField)state[1], (JoinPoint)state[2]));
  }
}

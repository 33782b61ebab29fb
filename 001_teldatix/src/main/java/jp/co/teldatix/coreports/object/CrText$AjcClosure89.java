/*
 * Lets around advice proceed into CrText.getKinsoku_aroundBody88. run reads the CrText from state
 * slot 0 and the JoinPoint from slot 1, makes the call, and boxes the boolean result for the
 * Object return.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrText$AjcClosure89 extends AroundClosure {
  public CrText$AjcClosure89(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] vtData) {
    CrText ajc$this_ = (CrText) this.state[0];
    JoinPoint ajc$thisJoinPoint = (JoinPoint) this.state[1];
    return Conversions.booleanObject(CrText.getKinsoku_aroundBody88(ajc$this_, ajc$thisJoinPoint));}
}

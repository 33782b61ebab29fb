/*
 * Lets around advice proceed into CrText.getFrame_aroundBody64. run reads the CrText from state
 * slot 0 and the JoinPoint from slot 1, makes the call, and boxes the boolean result for the
 * Object return.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrText$AjcClosure65 extends AroundClosure {
  public CrText$AjcClosure65(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] vtData) {
    CrText ajc$this_ = (CrText) this.state[0];
    JoinPoint ajc$thisJoinPoint = (JoinPoint) this.state[1];
    return Conversions.booleanObject(CrText.getFrame_aroundBody64(ajc$this_, ajc$thisJoinPoint));}
}

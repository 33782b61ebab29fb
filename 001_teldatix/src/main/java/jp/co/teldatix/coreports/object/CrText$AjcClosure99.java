/*
 * Lets around advice proceed into CrText.setMarginBottom_aroundBody98. run reads the CrText from
 * state slot 0 and unboxes the int in slot 1, then passes both with the slot 2 JoinPoint. It
 * returns null because the call yields nothing.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrText$AjcClosure99 extends AroundClosure {
  public CrText$AjcClosure99(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] vtData) {
    CrText ajc$this_ = (CrText) this.state[0];
    int marginBottom = Conversions.intValue(this.state[1]);
    JoinPoint ajc$thisJoinPoint = (JoinPoint) this.state[2];
    CrText.setMarginBottom_aroundBody98(ajc$this_, marginBottom, ajc$thisJoinPoint);
    return null;}
}

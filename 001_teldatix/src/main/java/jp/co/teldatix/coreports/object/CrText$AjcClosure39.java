/*
 * Lets around advice proceed into CrText.setAutoLineFeed_aroundBody38. run reads the CrText from
 * state slot 0 and unboxes the boolean in slot 1, then passes both with the slot 2 JoinPoint. It
 * returns null because the call yields nothing.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrText$AjcClosure39 extends AroundClosure {
  public CrText$AjcClosure39(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] vtData) {
    CrText ajc$this_ = (CrText) this.state[0];
    boolean autoLineFeed = Conversions.booleanValue(this.state[1]);
    JoinPoint ajc$thisJoinPoint = (JoinPoint) this.state[2];
    CrText.setAutoLineFeed_aroundBody38(ajc$this_, autoLineFeed, ajc$thisJoinPoint);
    return null;}
}

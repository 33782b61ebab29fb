/*
 * Lets around advice proceed into CrText.setFrame_aroundBody66. run reads the CrText from state
 * slot 0 and unboxes the boolean in slot 1, then passes both with the slot 2 JoinPoint and returns
 * null.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrText$AjcClosure67 extends AroundClosure {
  public CrText$AjcClosure67(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] vtData) {
    CrText ajc$this_ = (CrText) this.state[0];
    boolean frame = Conversions.booleanValue(this.state[1]);
    JoinPoint ajc$thisJoinPoint = (JoinPoint) this.state[2];
    CrText.setFrame_aroundBody66(ajc$this_, frame, ajc$thisJoinPoint);
    return null;}
}

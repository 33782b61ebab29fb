/*
 * Lets around advice proceed into CrText.setLinePitch_aroundBody94. run reads the CrText from
 * state slot 0 and unboxes the int in slot 1, then passes both with the slot 2 JoinPoint and
 * returns null.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrText$AjcClosure95 extends AroundClosure {
  public CrText$AjcClosure95(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] vtData) {
    CrText ajc$this_ = (CrText) this.state[0];
    int linePitch = Conversions.intValue(this.state[1]);
    JoinPoint ajc$thisJoinPoint = (JoinPoint) this.state[2];
    CrText.setLinePitch_aroundBody94(ajc$this_, linePitch, ajc$thisJoinPoint);
    return null;}
}

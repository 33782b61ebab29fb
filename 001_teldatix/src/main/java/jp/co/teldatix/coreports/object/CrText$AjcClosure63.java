/*
 * Lets around advice proceed into CrText.setDirection_aroundBody62. run casts state slot 0 to
 * CrText and slot 1 to CorDirection, then passes both with the slot 2 JoinPoint. It returns null
 * because the call yields nothing.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorDirection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure63 extends AroundClosure {
  public CrText$AjcClosure63(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] vtData) {
    CrText ajc$this_ = (CrText) this.state[0];
    CorDirection direction = (CorDirection) this.state[1];
    JoinPoint ajc$thisJoinPoint = (JoinPoint) this.state[2];
    CrText.setDirection_aroundBody62(ajc$this_, direction, ajc$thisJoinPoint);
    return null;}
}

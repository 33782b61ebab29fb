/*
 * Lets around advice proceed into CrText.setCharacterRatio_aroundBody46. run casts state slot 0 to
 * CrText and slot 1 to CorCharacterRatio, then passes both with the slot 2 JoinPoint. It returns
 * null because the call yields nothing.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorCharacterRatio;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure47 extends AroundClosure {
  public CrText$AjcClosure47(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] vtData) {
    CrText ajc$this_ = (CrText) this.state[0];
    CorCharacterRatio characterRatio = (CorCharacterRatio) this.state[1];
    JoinPoint ajc$thisJoinPoint = (JoinPoint) this.state[2];
    CrText.setCharacterRatio_aroundBody46(ajc$this_, characterRatio, ajc$thisJoinPoint);
    return null;}
}

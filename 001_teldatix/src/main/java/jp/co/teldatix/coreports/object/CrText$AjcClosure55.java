/*
 * Lets around advice proceed into CrText.setDeleteLine_aroundBody54. run casts state slot 0 to
 * CrText and slot 1 to CorDecorateLine, then passes both with the slot 2 JoinPoint. It returns
 * null because the call yields nothing.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorDecorateLine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure55 extends AroundClosure {
  public CrText$AjcClosure55(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] vtData) {
    CrText ajc$this_ = (CrText) this.state[0];
    CorDecorateLine deleteLine = (CorDecorateLine) this.state[1];
    JoinPoint ajc$thisJoinPoint = (JoinPoint) this.state[2];
    CrText.setDeleteLine_aroundBody54(ajc$this_, deleteLine, ajc$thisJoinPoint);
    return null;}
}

/*
 * Lets around advice proceed into CrText.setDeleteLineColor_aroundBody58. run casts state slot 0
 * to CrText and slot 1 to a Color, then passes both with the slot 2 JoinPoint and returns null.
 */
package jp.co.teldatix.coreports.object;

import java.awt.Color;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure59 extends AroundClosure {
  public CrText$AjcClosure59(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] vtData) {
    CrText ajc$this_ = (CrText) this.state[0];
    Color color = (Color) this.state[1];
    JoinPoint ajc$thisJoinPoint = (JoinPoint) this.state[2];
    CrText.setDeleteLineColor_aroundBody58(ajc$this_, color, ajc$thisJoinPoint);
    return null;}
}

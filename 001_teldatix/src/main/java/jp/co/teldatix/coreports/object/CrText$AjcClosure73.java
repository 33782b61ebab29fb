/*
 * Lets around advice proceed into CrText.getHanFontHeight_aroundBody72. run reads the CrText from
 * state slot 0 and the JoinPoint from slot 1, makes the call, and boxes the int result for the
 * Object return.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrText$AjcClosure73 extends AroundClosure {
  public CrText$AjcClosure73(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] vtData) {
    CrText ajc$this_ = (CrText) this.state[0];
    JoinPoint ajc$thisJoinPoint = (JoinPoint) this.state[1];
    return Conversions.intObject(CrText.getHanFontHeight_aroundBody72(ajc$this_, ajc$thisJoinPoint));}
}

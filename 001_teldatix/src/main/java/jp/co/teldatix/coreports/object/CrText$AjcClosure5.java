/*
 * Lets around advice proceed into CrText.init$_aroundBody4. run reads the CrText from state slot
 * 0, unboxes x, y, width and height from slots 1 to 4, and casts slot 5 to the String text. It
 * passes all of them with the slot 6 JoinPoint and returns null. The slot order must match the
 * array given to the constructor.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrText$AjcClosure5 extends AroundClosure {
  public CrText$AjcClosure5(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] vtData) {
    CrText ajc$this_ = (CrText) this.state[0];
    int x = Conversions.intValue(this.state[1]);
    int y = Conversions.intValue(this.state[2]);
    int width = Conversions.intValue(this.state[3]);
    int height = Conversions.intValue(this.state[4]);
    String text = (String) this.state[5];
    JoinPoint ajc$thisJoinPoint = (JoinPoint) this.state[6];
    CrText.init$_aroundBody4(ajc$this_, x, y, width, height, text, ajc$thisJoinPoint);
    return null;}
}

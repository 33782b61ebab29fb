/*
 * Lets around advice proceed into CrText.init$_aroundBody6. run reads the CrText from state slot
 * 0, unboxes x, y, width and height from slots 1 to 4, and casts slot 5 to the String text. It
 * then unboxes fontSize and stroke from slots 6 and 7 and passes everything with the slot 8
 * JoinPoint. The slots must keep this order, or values land in the wrong parameters or a cast
 * fails.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrText$AjcClosure7 extends AroundClosure {
  public CrText$AjcClosure7(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] vtData) {
    CrText ajc$this_ = (CrText) this.state[0];
    int x = Conversions.intValue(this.state[1]);
    int y = Conversions.intValue(this.state[2]);
    int width = Conversions.intValue(this.state[3]);
    int height = Conversions.intValue(this.state[4]);
    String text = (String) this.state[5];
    int fontSize = Conversions.intValue(this.state[6]);
    int stroke = Conversions.intValue(this.state[7]);
    JoinPoint ajc$thisJoinPoint = (JoinPoint) this.state[8];
    CrText.init$_aroundBody6(ajc$this_, x, y, width, height, text, fontSize, stroke, ajc$thisJoinPoint);
    return null;}
}

/*
 * Lets around advice proceed into CrText.init$_aroundBody8. run reads the CrText from state slot 0
 * and casts slot 1 to a Point, slot 2 to a Dimension and slot 3 to the String text. It passes them
 * with the slot 4 JoinPoint and returns null.
 */
package jp.co.teldatix.coreports.object;

import java.awt.Dimension;
import java.awt.Point;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure9 extends AroundClosure {
  public CrText$AjcClosure9(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] vtData) {
    CrText ajc$this_ = (CrText) this.state[0];
    Point point = (Point) this.state[1];
    Dimension size = (Dimension) this.state[2];
    String text = (String) this.state[3];
    JoinPoint ajc$thisJoinPoint = (JoinPoint) this.state[4];
    CrText.init$_aroundBody8(ajc$this_, point, size, text, ajc$thisJoinPoint);
    return null;}
}

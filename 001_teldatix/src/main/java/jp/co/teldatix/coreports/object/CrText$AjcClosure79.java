/*
 * Lets around advice proceed into CrText.setHanFontName_aroundBody78. run casts state slot 0 to
 * CrText and slot 1 to String, then passes both with the slot 2 JoinPoint and returns null.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure79 extends AroundClosure {
  public CrText$AjcClosure79(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] vtData) {
    CrText ajc$this_ = (CrText) this.state[0];
    String hanFontName = (String) this.state[1];
    JoinPoint ajc$thisJoinPoint = (JoinPoint) this.state[2];
    CrText.setHanFontName_aroundBody78(ajc$this_, hanFontName, ajc$thisJoinPoint);
    return null;}
}
